/*
 * Presenter for a store photo task screen that keeps three photo lists, each shown by its own
 * TaskDirectorPhotoAdapter, and submits them as comma-joined URLs. init reads the store id, asks
 * the model for the store's existing photos (handled in responsePic) and builds the adapters.
 * Adding a photo runs onClickAdd, the action sheet, onClickItem, the camera activity, then
 * onActivityResult, execUploadFile and responseUploadFileFinish. clickPhotoIndex is the state
 * shared across that chain, and the three request codes carry the target list through it.
 * submitPic checks that each list holds exactly its required count before calling submit, and succ
 * then broadcasts the saved URLs over EventBus and closes the screen.
 */
package com.welrato.market.shoppingguide.module.my_task.presenter;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusLocationBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskCameraActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskDirectorPhotoActivity;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskDirectorPhotoAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessPhotoListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskDirectorPhotoBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskDirectorPhotoContract;
import com.welrato.market.shoppingguide.module.my_task.model.TaskDirectorPhotoModel;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.StrUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.ActionSheet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskDirectorPhotoPresenter extends BasePresenter<TaskDirectorPhotoModel, TaskDirectorPhotoActivity, TaskDirectorPhotoContract.Presenter>
        implements ActionSheet.OnItemClickListener{


    /**
     * Request codes for the camera activity, also passed with each upload so its response reaches
     * the right list. They must stay consecutive: code - CODE_HEADER yields 0, 1 or 2, matching
     * clickPhotoIndex and the listIndex switches.
     */
    public final static int CODE_HEADER = 1001;
    public final static int CODE_INDOOR = 1002;
    public final static int CODE_OUTDOOR = 1003;

    /**
     * Read from the launching Intent in init and sent with both the photo query and the final
     * submit.
     */
    private String mStoreId;

    /**
     * Created once in the constructor and never reassigned, only changed in place. Each change is
     * followed by notifyDataSetChanged on the adapter built over the same list.
     */
    private List<ImageBean> mHeaderPhotoBean;
    private List<ImageBean> mOutdoorPhotoBean;
    private List<ImageBean> mIndoorPhotoBean;

    /**
     * Assigned in initAdapter, which must run before any response handler calls
     * notifyDataSetChanged on them.
     */
    TaskDirectorPhotoAdapter mHeaderAdapter;
    TaskDirectorPhotoAdapter mIndoorAdapter;
    TaskDirectorPhotoAdapter mOutdoorAdapter;

    /**
     * Shared scratch list for previews, rebuilt from scratch by whichever adapter's onShowImage
     * runs.
     */
    ArrayList<Image> photos = new ArrayList<>();

    /**
     * Set by onClickAdd before the action sheet opens. It is later read by onClickItem to pick the
     * request code.
     */
    private int clickPhotoIndex;//0:门头 1：室内 2：户外


    /**
     * The lists are created here rather than in init, so the adapters built later and the response
     * handlers all work on the same three objects.
     */
    public TaskDirectorPhotoPresenter(){
        clickPhotoIndex = 0;
        mHeaderPhotoBean = new ArrayList<>();
        mOutdoorPhotoBean = new ArrayList<>();
        mIndoorPhotoBean = new ArrayList<>();
    }

    /**
     * Builds a new model bound to this presenter on every call, so init's execPic goes through a
     * fresh model instance.
     */
    @Override
    public TaskDirectorPhotoModel getMode() {
        return new TaskDirectorPhotoModel(this);
    }

    /**
     * Call order matters: the title and store id are set first, the existing photos are requested,
     * and then the adapters are bound over the still-empty lists that responsePic fills.
     */
    public void init(){
        getView().getContract().setTitle(getView().getResources().getString(R.string.task_business_photo_title));

        // Null if the launching Intent has no "storeId" extra, and that null is passed on to
        // execPic and submit.
        mStoreId = getView().getIntent().getStringExtra("storeId");

        getMode().getContract().execPic(mStoreId);

        initAdapter();
    }

    @Override
    public TaskDirectorPhotoContract.Presenter getContract() {
        // A new contract object is returned on each call. All of its callbacks work on the
        // presenter's shared lists and adapters, not on state of their own.
        return new TaskDirectorPhotoContract.Presenter() {
            @Override
            public void responseAppointDirector(ResultBean bean) {
                // Shows the message from the response. Any exception, such as a null bean, is
                // caught and printed instead of crashing the screen.
                try {
                    ToastUtil.showToast(getView(), bean.getData());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // The three cases differ only in the code they forward. A result that is not
                // RESULT_OK, such as a cancelled capture, returns without uploading, and unknown
                // request codes are ignored.
                switch(requestCode){
                    case CODE_HEADER:
                        if (resultCode != Activity.RESULT_OK){
                            return;
                        }

                        // The captured file's path comes back in the "file" extra. The request
                        // code travels with the upload so the response can be routed.
                        String fileUrl = data.getStringExtra("file");
                        m.getContract().execUploadFile(fileUrl, CODE_HEADER);

                        break;
                    case CODE_INDOOR:
                        if (resultCode != Activity.RESULT_OK){
                            return;
                        }

                        String fileUrl1 = data.getStringExtra("file");
                        m.getContract().execUploadFile(fileUrl1, CODE_INDOOR);

                        break;
                    case CODE_OUTDOOR:
                        if (resultCode != Activity.RESULT_OK){
                            return;
                        }

                        String fileUrl2 = data.getStringExtra("file");
                        m.getContract().execUploadFile(fileUrl2, CODE_OUTDOOR);

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void responseUploadFileFinish(AvatarBean avatarBean, int code) {

                ImageBean bean = new ImageBean();
                // Only the first URL of the upload response is used, so the response must contain
                // at least one entry.
                bean.setUrl(avatarBean.getData().getData().get(0));

                // drop the "add" placeholder at the end of the list the upload belongs to
                int listIndex = code - CODE_HEADER;
                switch(listIndex){
                    case 0:
                        // remove(size - 1) expects a non-empty list whose last entry is the
                        // placeholder. An empty list here would throw IndexOutOfBoundsException.
                        mHeaderPhotoBean.remove(mHeaderPhotoBean.size() - 1);
                        break;
                    case 1:
                        mIndoorPhotoBean.remove(mIndoorPhotoBean.size() - 1);
                        break;
                    case 2:
                        mOutdoorPhotoBean.remove(mOutdoorPhotoBean.size() -1);
                        break;
                }

                // The new photo goes to the list chosen by the request code, as do the removal
                // above and the re-add below.
                switch (code){
                    case CODE_HEADER:
                        mHeaderPhotoBean.add(bean);
                        mHeaderAdapter.notifyDataSetChanged();
                        break;
                    case CODE_INDOOR:
                        mIndoorPhotoBean.add(bean);
                        mIndoorAdapter.notifyDataSetChanged();
                        break;
                    case CODE_OUTDOOR:
                        mOutdoorPhotoBean.add(bean);
                        mOutdoorAdapter.notifyDataSetChanged();
                        break;
                }

                // The placeholder is re-added only while the list is under its cap (3 header, 4
                // indoor, 1 outdoor). Example: header [a, add] becomes [a], then [a, b], then [a,
                // b, add] since 2 < 3. The next upload gives [a, b, c] and no placeholder.
                switch(listIndex){
                    case 0:
                        if (mHeaderPhotoBean.size() < 3){
                            mHeaderPhotoBean.add(m.getContract().getAddPhotoBean());
                        }

                        mHeaderAdapter.notifyDataSetChanged();

                        break;
                    case 1:
                        if (mIndoorPhotoBean.size() < 4){
                            mIndoorPhotoBean.add(m.getContract().getAddPhotoBean());
                        }

                        mIndoorAdapter.notifyDataSetChanged();

                        break;
                    case 2:
                        // The outdoor cap is one, so after any upload the list holds just that
                        // photo and the add entry disappears.
                        if (mOutdoorPhotoBean.size() < 1){
                            mOutdoorPhotoBean.add(m.getContract().getAddPhotoBean());
                        }

                        mOutdoorAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void responsePic(TaskBusinessPhotoListBean.DataBean dataBean) {

                // Existing photos arrive as one string per category, split by StrUtil.getPicList.
                // StoreOutdoors fills the header list, StoreFrontDoor fills the outdoor list and
                // StoreIndoor fills the indoor list.
                if (dataBean != null){
                    if (dataBean.getStoreOutdoors() != null && !"".equals(dataBean.getStoreOutdoors())){
                        List<String> picList = StrUtil.getPicList(dataBean.getStoreOutdoors());
                        for (String s : picList) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setUrl(s);
                            mHeaderPhotoBean.add(imageBean);
                        }
                    }else {
                        mHeaderPhotoBean.add(m.getContract().getAddPhotoBean());
                    }

                    if (dataBean.getStoreFrontDoor() != null && !"".equals(dataBean.getStoreFrontDoor())){
                        List<String> picList = StrUtil.getPicList(dataBean.getStoreFrontDoor());
                        for (String s : picList) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setUrl(s);
                            mOutdoorPhotoBean.add(imageBean);
                        }
                    }else {
                        mOutdoorPhotoBean.add(m.getContract().getAddPhotoBean());
                    }

                    if (dataBean.getStoreIndoor() != null && !"".equals(dataBean.getStoreIndoor())){
                        List<String> picList = StrUtil.getPicList(dataBean.getStoreIndoor());
                        for (String s : picList) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setUrl(s);
                            mIndoorPhotoBean.add(imageBean);
                        }
                    }else {
                        mIndoorPhotoBean.add(m.getContract().getAddPhotoBean());
                    }
                }else {
                    // With no data at all, each list starts as a single placeholder.
                    mHeaderPhotoBean.add(m.getContract().getAddPhotoBean());
                    mIndoorPhotoBean.add(m.getContract().getAddPhotoBean());
                    mOutdoorPhotoBean.add(m.getContract().getAddPhotoBean());
                }

                // All three adapters are refreshed together, since any of the lists may have
                // changed.
                mHeaderAdapter.notifyDataSetChanged();
                mIndoorAdapter.notifyDataSetChanged();
                mOutdoorAdapter.notifyDataSetChanged();
            }

            @Override
            public void submitPic() {
                //门头外
                String mHeaderStr = "";
                //室内
                String mOutdoorStr = "";
                //户外
                String mIndoorStr = "";

                // Header photos are submitted only when the list has exactly three entries and the
                // third has a non-empty URL, so a trailing placeholder fails the check unless it
                // carries a URL. On failure a toast is shown and nothing is sent.
                if (mHeaderPhotoBean != null && mHeaderPhotoBean.size() == 3 &&
                        mHeaderPhotoBean.get(2).getUrl() != null &&
                        !"".equals(mHeaderPhotoBean.get(2).getUrl())){
                    // Joins the URLs with commas, with no leading comma: [a, b, c] gives "a,b,c".
                    for (ImageBean imageBean : mHeaderPhotoBean) {
                        if (mHeaderStr == null || mHeaderStr.equals("")){
                            mHeaderStr = imageBean.getUrl();
                        }else {
                            mHeaderStr = mHeaderStr + "," + imageBean.getUrl();
                        }
                    }
                }else {
                    ToastUtil.show(getView(), "请检查户外照片是否是三张！");
                    return;
                }

                // The outdoor list must hold exactly one entry with a non-empty URL, and that URL
                // is stored in mIndoorStr.
                if (mOutdoorPhotoBean != null && mOutdoorPhotoBean.size() == 1 &&
                mOutdoorPhotoBean.get(0).getUrl() != null &&
                        !"".equals(mOutdoorPhotoBean.get(0).getUrl())){
                    mIndoorStr = mOutdoorPhotoBean.get(0).getUrl();
                }else {
                    ToastUtil.show(getView(), "请检查室内照片是否是一张！");
                    return;
                }

                // The indoor list must hold exactly four entries with a non-empty last URL. Its
                // joined URLs go into mOutdoorStr, which fills the fourth argument of submit.
                if (mIndoorPhotoBean != null && mIndoorPhotoBean.size() == 4 &&
                mIndoorPhotoBean.get(3).getUrl() != null &&
                        !"".equals(mIndoorPhotoBean.get(3).getUrl())){
                    for (ImageBean imageBean : mIndoorPhotoBean) {
                        if (mOutdoorStr == null || mOutdoorStr.equals("")){
                            mOutdoorStr = imageBean.getUrl();
                        }else {
                            mOutdoorStr = mOutdoorStr + "," + imageBean.getUrl();
                        }
                    }
                }else {
                    ToastUtil.show(getView(), "请检查室内照片是否是四张！");
                    return;
                }

                // Falls back to "" when no user name is stored in preferences.
                String mUserName = (String)SPUtils.get(getView(), "userName", "");

                // The submission date is today's date in the device's default time zone, for
                // example "2024-03-05" in the yyyy-MM-dd pattern.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date(System.currentTimeMillis());

                // Sent through a freshly built model. Its result comes back through succ.
                getMode().getContract().submit(mStoreId, mHeaderStr,mIndoorStr, mOutdoorStr, mUserName, simpleDateFormat.format(date));
            }

            @Override
            public void succ(TaskDirectorPhotoBean bean) {
                // Status 0 is treated as success. Any other status only shows the server message
                // and leaves the screen open.
                if (bean.getStatus() == 0){
                    ToastUtil.show(getView(), bean.getMsg());

                    // The saved URLs from the response are posted on the default EventBus, tagged
                    // with a fixed sign name, before this screen finishes.
                    EventBusLocationBean busBean = new EventBusLocationBean();
                    busBean.setSignName("TASK_DIRECTOR_UPLOAD_PIC");
                    busBean.setStoreOutdoors(bean.getData().getStoreOutdoors());
                    busBean.setStoreFrontDoor(bean.getData().getStoreFrontDoor());
                    busBean.setStoreIndoor(bean.getData().getStoreIndoor());
                    EventBus.getDefault().post(busBean);

                    getView().finish();
                }else {
                    ToastUtil.show(getView(), bean.getMsg());
                }
            }
        };
    }


    /**
     * Builds one adapter per list. The three listener blocks differ only in the list, the
     * clickPhotoIndex value and the delete rule.
     */
    private void initAdapter(){
        mHeaderAdapter = new TaskDirectorPhotoAdapter(getView(), mHeaderPhotoBean);
        getView().getContract().setHeaderAdapter(mHeaderAdapter);
        mHeaderAdapter.setOnItemClickListener(new TaskDirectorPhotoAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                // Only entries with a non-empty URL are passed to the preview, and the tapped
                // adapter position is passed through unchanged.
                photos.clear();

                for (int i = 0; i < mHeaderPhotoBean.size(); i++) {
                    if (mHeaderPhotoBean.get(i).getUrl() != null &&
                            !"".equals(mHeaderPhotoBean.get(i).getUrl())){
                        Image image = new Image();
                        image.setPath(mHeaderPhotoBean.get(i).getUrl());
                        photos.add(image);
                    }
                }

                PreviewActivity.openActivity(getView(),photos,position,true,false);
            }

            @Override
            public void onClickAdd(int position) {
                // Records which list the add came from, because onClickItem is shared by all three
                // action sheets and reads only this field.
                clickPhotoIndex = 0;

                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照");
                actionSheet.showMenu();
                // The presenter itself handles the sheet's item click, which launches the camera.
                actionSheet.setOnItemClickListener(TaskDirectorPhotoPresenter.this);
            }

            @Override
            public void onClickDelete(int position) {
                // Removes the tapped entry, then restores a placeholder if the list became empty.
                mHeaderPhotoBean.remove(position);

                if (mHeaderPhotoBean.size() == 0){
                    mHeaderPhotoBean.add(m.getContract().getAddPhotoBean());
                }

                // Re-adds the placeholder after deleting from a full list. Example: [a, b, c]
                // minus c gives [a, b], and since b has a URL the list becomes [a, b, add].
                if (mHeaderPhotoBean.size() == 2 &&
                        mHeaderPhotoBean.get(1).getUrl() != null &&
                !"".equals(mHeaderPhotoBean.get(1).getUrl())){
                    mHeaderPhotoBean.add(m.getContract().getAddPhotoBean());
                }

                mHeaderAdapter.notifyDataSetChanged();
            }
        });

        mIndoorAdapter = new TaskDirectorPhotoAdapter(getView(), mIndoorPhotoBean);
        getView().getContract().setIndoorAdapter(mIndoorAdapter);
        mIndoorAdapter.setOnItemClickListener(new TaskDirectorPhotoAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                photos.clear();

                for (int i = 0; i < mIndoorPhotoBean.size(); i++) {
                    if (mIndoorPhotoBean.get(i).getUrl() != null &&
                            !"".equals(mIndoorPhotoBean.get(i).getUrl())){
                        Image image = new Image();
                        image.setPath(mIndoorPhotoBean.get(i).getUrl());
                        photos.add(image);
                    }
                }

                PreviewActivity.openActivity(getView(),photos,position,true,false);
            }

            @Override
            public void onClickAdd(int position) {
                clickPhotoIndex = 1;

                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(TaskDirectorPhotoPresenter.this);
            }

            @Override
            public void onClickDelete(int position) {
                mIndoorPhotoBean.remove(position);

                if (mIndoorPhotoBean.size() == 0){
                    mIndoorPhotoBean.add(m.getContract().getAddPhotoBean());
                }

                // The indoor list follows the same rule with a cap of four: three real photos left
                // means a placeholder is appended.
                if (mIndoorPhotoBean.size() == 3 && mIndoorPhotoBean.get(2).getUrl() != null &&
                !"".equals(mIndoorPhotoBean.get(2).getUrl())){
                    mIndoorPhotoBean.add(m.getContract().getAddPhotoBean());
                }

                mIndoorAdapter.notifyDataSetChanged();
            }
        });

        mOutdoorAdapter = new TaskDirectorPhotoAdapter(getView(), mOutdoorPhotoBean);
        getView().getContract().setOutdoorAdapter(mOutdoorAdapter);
        mOutdoorAdapter.setOnItemClickListener(new TaskDirectorPhotoAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                photos.clear();

                for (int i = 0; i < mOutdoorPhotoBean.size(); i++) {
                    if (mOutdoorPhotoBean.get(i).getUrl() != null &&
                            !"".equals(mOutdoorPhotoBean.get(i).getUrl())){
                        Image image = new Image();
                        image.setPath(mOutdoorPhotoBean.get(i).getUrl());
                        photos.add(image);
                    }
                }

                PreviewActivity.openActivity(getView(),photos,position,true,false);
            }

            @Override
            public void onClickAdd(int position) {
                clickPhotoIndex = 2;

                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(TaskDirectorPhotoPresenter.this);
            }

            @Override
            public void onClickDelete(int position) {
                mOutdoorPhotoBean.remove(position);

                // With a cap of one, deleting the only outdoor photo always leaves just the
                // placeholder.
                if (mOutdoorPhotoBean.size() == 0){
                    mOutdoorPhotoBean.add(m.getContract().getAddPhotoBean());
                }

                mOutdoorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fills the lists to exactly the sizes submitPic requires: three header, four indoor and one
     * outdoor. Every entry is the same ImageBean instance with a fixed sample URL.
     */
    private void initModel(){
        List<ImageBean> headerList = new ArrayList<>();
        List<ImageBean> outdoorList = new ArrayList<>();
        List<ImageBean> indoorList = new ArrayList<>();

        ImageBean mPhotoBean = new ImageBean();
        mPhotoBean.setUrl("http://images.example//default/IMG_20200816_202229.jpg");

        headerList.add(mPhotoBean);
        headerList.add(mPhotoBean);
        headerList.add(mPhotoBean);

        outdoorList.add(mPhotoBean);

        indoorList.add(mPhotoBean);
        indoorList.add(mPhotoBean);
        indoorList.add(mPhotoBean);
        indoorList.add(mPhotoBean);

        if (headerList.size() > 0){
            mHeaderPhotoBean.addAll(headerList);
            mIndoorPhotoBean.addAll(indoorList);
            mOutdoorPhotoBean.addAll(outdoorList);
        }else {
            mHeaderPhotoBean.add(m.getContract().getAddPhotoBean());
            mIndoorPhotoBean.add(m.getContract().getAddPhotoBean());
            mOutdoorPhotoBean.add(m.getContract().getAddPhotoBean());
        }
    }

    @Override
    public void onClickItem(int position) {

        // The clicked sheet position is ignored, since the sheet has a single item. The camera is
        // opened with the "water" extra set to true.
        Intent intent = new Intent(getView(), MyTaskCameraActivity.class);

        // Maps clickPhotoIndex 0, 1 and 2 to the header, indoor and outdoor request codes. Any
        // other value starts nothing.
        switch(clickPhotoIndex){
            case 0:
                intent.putExtra("water", true);
                getView().startActivityForResult(intent, CODE_HEADER);
                break;
            case 1:
                intent.putExtra("water", true);
                getView().startActivityForResult(intent, CODE_INDOOR);
                break;
            case 2:
                intent.putExtra("water", true);
                getView().startActivityForResult(intent, CODE_OUTDOOR);
                break;
        }
    }
}
