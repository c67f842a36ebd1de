/*
 * Lets the user pick filter values in several tag groups and returns the picks to the calling
 * screen. The company group is filled here with four fixed entries. The other three groups get
 * their adapters and entry lists through the view contract's setters. Earlier picks arrive as
 * intent extras gc, bz, ks and pl and are preselected by matching entry values. Confirm maps each
 * group's selected index back to its value and finishes with result code 1.
 */
package com.welrato.market.shoppingguide.module.filtrate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.filtrate.adapter.FlowAdapter;
import com.welrato.market.shoppingguide.module.filtrate.bean.DataBean;
import com.welrato.market.shoppingguide.module.filtrate.contract.FiltrateContract;
import com.welrato.market.shoppingguide.module.filtrate.presenter.FiltratePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FiltrateActivity extends BaseView<FiltratePresenter, FiltrateContract.View> {

    @BindView(R.id.flowgc)
    TagFlowLayout flowgc;
    @BindView(R.id.flowbz)
    TagFlowLayout flowbz;
    @BindView(R.id.flowks)
    TagFlowLayout flowks;
    @BindView(R.id.flowpl)
    TagFlowLayout flowpl;
    @BindView(R.id.flowlx)
    TagFlowLayout flowlx;
    @BindView(R.id.tvReset)
    TextView tvReset;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_tab_right)
    LinearLayout llTabRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right_number)
    TextView tvRightNumber;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;

    /**
     * Lists behind the tag groups. Confirm turns a selected position into a value by looking it up
     * here, so each list must keep the same order as its adapter.
     */
    private List<DataBean.Data> tabgc = new ArrayList<>();
    private List<DataBean.Data> tabbz = new ArrayList<>();
    private List<DataBean.Data> tabks = new ArrayList<>();
    private List<DataBean.Data> tabpl = new ArrayList<>();
    private Context context;
    /**
     * Incoming selections for the three contract-fed groups, kept until their entry lists arrive
     * through the select callbacks.
     */
    private String bz;
    private String ks;
    private String pl;
    /**
     * Always empty; handing it to an adapter clears that group's selection.
     */
    private Set<Integer> set = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtrate);
        ButterKnife.bind(this);
        context = this;
        //公司
        tabgc.add(new DataBean.Data("无锡公司", "1"));
        tabgc.add(new DataBean.Data("东莞公司", "2"));
        tabgc.add(new DataBean.Data("天津公司", "3"));
        tabgc.add(new DataBean.Data("成都公司", "4"));
        FlowAdapter dataFlowAdapterGc = new FlowAdapter(this, tabgc);
        flowgc.setAdapter(dataFlowAdapterGc);
        String gc = getIntent().getStringExtra("gc");
        bz = getIntent().getStringExtra("bz");
        ks = getIntent().getStringExtra("ks");
        pl = getIntent().getStringExtra("pl");
        // Selects the first entry whose value equals the incoming gc. For example, gc "3" selects
        // index 2. With no extra, equals(null) is false and nothing is selected.
        for (int i = 0; i < tabgc.size(); i++) {
            if (tabgc.get(i).getCB_VALUE().equals(gc)) {
                dataFlowAdapterGc.setSelectedList(i);
                break;
            }
        }
        // Runs after bz, ks and pl are read, so any select callback it leads to compares against
        // the incoming values.
        presenter.init();
    }

    @Override
    public FiltratePresenter getPresenter() {
        return new FiltratePresenter();
    }

    @Override
    public FiltrateContract.View getContract() {
        return new FiltrateContract.View() {

            @Override
            public void setBZAdapter(FlowAdapter bzAdapter) {
                flowbz.setAdapter(bzAdapter);
            }

            @Override
            public void setKSAdapter(FlowAdapter ksAdapter) {
                flowks.setAdapter(ksAdapter);
            }

            @Override
            public void setPLAdapter(FlowAdapter plAdapter) {
                flowpl.setAdapter(plAdapter);
            }

            @Override
            public void setBZselect(List<DataBean.Data> databeen) {
                // Replaces the list that confirm reads from, then selects through flowbz's
                // adapter, so setBZAdapter has to run first. The same holds for the KS and PL
                // pairs below.
                tabbz = databeen;
                for (int i = 0; i < tabbz.size(); i++) {
                    if (tabbz.get(i).getCB_VALUE().equals(bz)) {
                        flowbz.getAdapter().setSelectedList(i);
                        break;
                    }
                }
            }

            @Override
            public void setKSselect(List<DataBean.Data> databeen) {
                tabks = databeen;
                for (int i = 0; i < tabks.size(); i++) {
                    if (tabks.get(i).getCB_VALUE().equals(ks)) {
                        flowks.getAdapter().setSelectedList(i);
                        break;
                    }
                }
            }

            @Override
            public void setPLselect(List<DataBean.Data> databeen) {
                tabpl = databeen;
                for (int i = 0; i < tabpl.size(); i++) {
                    if (tabpl.get(i).getCB_VALUE().equals(pl)) {
                        flowpl.getAdapter().setSelectedList(i);
                        break;
                    }
                }
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.tvConfirm, R.id.tvReset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvReset:
                // Clears the four groups by setting an empty selection on each adapter; values are
                // only sent back on confirm.
                flowgc.getAdapter().setSelectedList(set);
                flowbz.getAdapter().setSelectedList(set);
                flowks.getAdapter().setSelectedList(set);
                flowpl.getAdapter().setSelectedList(set);
                break;
            case R.id.tvConfirm:
                // 选中的数据在set里存着
                Set<Integer> setGc = flowgc.getSelectedList();
                String gc = "";
                // A null or empty selection leaves gc as an empty string. Otherwise only the first
                // index the set yields is used; for example, a selection of {1} gives
                // tabgc.get(1), value "2".
                if (setGc!=null && !setGc.isEmpty()){
                    for (Integer i : setGc) {
                        gc = tabgc.get(i).getCB_VALUE();
                        break;
                    }
                }

                // The other groups follow the same rule, reading values from the lists stored by
                // the select callbacks.
                Set<Integer> setbz = flowbz.getSelectedList();
                String bz="";
                if (setbz!=null && !setbz.isEmpty()){
                    for (Integer i : setbz) {
                        bz = tabbz.get(i).getCB_VALUE();
                        break;
                    }
                }

                Set<Integer> setks = flowks.getSelectedList();
                String ks="";
                if (setks!=null && !setks.isEmpty()){
                    for (Integer i : setks) {
                        ks = tabks.get(i).getCB_VALUE();
                        break;
                    }
                }

                Set<Integer> setpl = flowpl.getSelectedList();
                String pl = "";
                if (setpl!=null && !setpl.isEmpty()){
                    for (Integer i : setpl) {
                        pl = tabpl.get(i).getCB_VALUE();
                        break;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("gc", gc);
                // lx is always sent as an empty string, since no group's selection is read for it
                // here.
                intent.putExtra("lx", "");
                intent.putExtra("bz", bz);
                intent.putExtra("ks", ks);
                intent.putExtra("pl", pl);
                // Result code 1 carries all five extras. Groups with no selection send empty
                // strings rather than leaving their extras out.
                setResult(1, intent);
                finish();
                break;
        }
    }

}
