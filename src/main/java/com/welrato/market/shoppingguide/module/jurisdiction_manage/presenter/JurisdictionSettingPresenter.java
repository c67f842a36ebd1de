/*
 * Backs the permission settings screen by filling three lists (quick keys, menu items and staff)
 * and sending the user's toggles and removals onward. init reads the list index and tag title from
 * the launching intent, wires one adapter per list to the view and asks m's contract for data via
 * exeData. The anonymous contract returned by getContract receives the replies: responseData and
 * responseStaffData refill the shared lists in place and notify their adapters, while responseSet
 * and responseCancel toast the server message and either reload or broadcast a staff change.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.activity.JurisdictionSettingActivity;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionSettingMenuAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionSettingQuickAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionStaffManageAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurManageBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.contract.JurisdictionSettingContract;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.model.JurisdictionSettingModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.video_play.bean.ResponseBean;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:权限设置Presenter
 */
public class JurisdictionSettingPresenter extends BasePresenter<JurisdictionSettingModel
        , JurisdictionSettingActivity, JurisdictionSettingContract.Presenter> {

    /**
     * Each list is handed to its adapter once in init and later only cleared and refilled, never
     * replaced, so the adapter keeps the same list instance.
     */
    private List<JurSettingBean.Date.DateContent> mQuickBeans = new ArrayList<>();
    private List<JurSettingBean.Date.DateContent> mMenuBeans = new ArrayList<>();
    private List<JurManageBean.Date.DateContent> mStaffBeans = new ArrayList<>();
    private JurisdictionSettingQuickAdapter quickAdapter;
    private JurisdictionSettingMenuAdapter menuAdapter;
    private JurisdictionStaffManageAdapter staffAdapter;
    /**
     * Index into the staff groups returned to responseStaffData; it defaults to 0 when the intent
     * has no "position" extra.
     */
    private int position = 0;//数据所在的下标
    public String tagTitle;//标签名字

    @Override
    public JurisdictionSettingModel getMode() {
        return new JurisdictionSettingModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.jurisdiction_setting_title));

        // The intent extra is read into the field here; the click callbacks below declare their
        // own position parameter, which hides this field inside them.
        position = getView().getIntent().getIntExtra("position", 0);
        tagTitle = getView().getIntent().getStringExtra("title");

        //快捷键适配器
        quickAdapter = new JurisdictionSettingQuickAdapter(getView(), mQuickBeans);
        getView().getContract().setQuickAdapter(quickAdapter);
        // A tap sends 0 when the item comes back checked and 1 when not, with the item id; for
        // example, checking item 7 sends (0, 7).
        quickAdapter.setOnItemClickListener(new JurisdictionSettingQuickAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position, JurSettingBean.Date.DateContent bean, boolean check) {
                m.getContract().setDistributorJur(check ? 0 : 1, bean.getId());
            }
        });

        //菜单栏适配器
        menuAdapter = new JurisdictionSettingMenuAdapter(getView(), mMenuBeans);
        getView().getContract().setMenuAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new JurisdictionSettingMenuAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position, JurSettingBean.Date.DateContent bean, boolean check) {
                m.getContract().setDistributorJur(check ? 0 : 1, bean.getId());
            }
        });

        //人员管理适配器
        staffAdapter = new JurisdictionStaffManageAdapter(getView(), mStaffBeans);
        getView().getContract().setStaffAdapter(staffAdapter);
        // Tapping a staff row asks to cancel that person; the list is only refreshed later through
        // the JURISDICTION_STAFF_CHANGE event posted in responseCancel.
        staffAdapter.setOnItemClickListener(new JurisdictionStaffManageAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position, JurManageBean.Date.DateContent bean) {
                m.getContract().cancelDistributor(bean.getId());
            }
        });

        // The intent must carry a "bean" parcelable list, since ArrayList.addAll throws
        // NullPointerException on a null argument.
        mStaffBeans.clear();
        mStaffBeans.addAll(getView().getIntent().<JurManageBean.Date.DateContent>getParcelableArrayListExtra("bean"));
        staffAdapter.notifyDataSetChanged();

        // Runs only after all three adapters exist, so responseData can notify them.
        m.getContract().exeData(tagTitle);
    }

    @Override
    public JurisdictionSettingContract.Presenter getContract() {
        // A new contract object is made on each call; it holds no state of its own and works only
        // on the presenter's fields.
        return new JurisdictionSettingContract.Presenter() {

            @Override
            public void refushData() {
                m.getContract().exeData(tagTitle);
            }

            @Override
            public void responseData(JurSettingBean bean) {
                // The reply must hold at least two groups: group 0 fills the quick-key list and
                // group 1 the menu list, otherwise get throws IndexOutOfBoundsException.
                mQuickBeans.clear();
                mQuickBeans.addAll(bean.getData().get(0).getDate());
                quickAdapter.notifyDataSetChanged();

                mMenuBeans.clear();
                mMenuBeans.addAll(bean.getData().get(1).getDate());
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void refush() {
                m.getContract().exeStaff();
            }

            @Override
            public void responseStaffData(List<JurManageBean.Date> bean) {
                mStaffBeans.clear();
                // Picks the group at the index taken from the intent, so with position 2 the reply
                // needs at least three groups.
                mStaffBeans.addAll(bean.get(position).getDate());
                staffAdapter.notifyDataSetChanged();
            }

            @Override
            public void responseSet(ResponseBean bean) {
                ToastUtil.show(getView(), bean.getMsg());
                // A nonzero status reloads the settings through exeData so the checkboxes match
                // the server again.
                if (bean.getStatus() != 0) {
                    m.getContract().exeData(tagTitle);
                }
            }

            @Override
            public void responseCancel(ResponseBean bean) {
                ToastUtil.show(getView(), bean.getMsg());
                // Only status 0 posts the change event; any other status just shows the message.
                if (bean.getStatus() == 0) {
                    EventBusVideoBean busBean = new EventBusVideoBean();
                    busBean.setSignName("JURISDICTION_STAFF_CHANGE");
                    EventBus.getDefault().post(busBean);
                }
            }
        };
    }


}
