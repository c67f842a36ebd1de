/*
 * Shows a screen of menu sections fetched from the server. The activity builds its Retrofit
 * service when it is constructed, and onCreate wires the back button, enlarges its touch area and
 * calls getLoginInfo. That request runs on an IO thread and delivers on the main thread. A login
 * error there either restarts the app at ShipinActivity or shows a non-cancelable logout dialog.
 * Otherwise three levels of the returned menu tree are narrowed to one list that MoreRecyAdter
 * renders as titled grids, and page enter and leave events are tracked in onResume and onPause.
 */
package com.welrato.market.shoppingguide.module.more.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.dialog.OutLoginDialog;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.module.more.adapter.MoreRecyAdter;
import com.welrato.market.shoppingguide.module.more.bean.JXFMoreBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.TrackUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.view.CustomDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends com.welrato.market.shoppingguide.activity.BaseActivity implements View.OnClickListener{


    /**
     * Progress dialog created in onCreate; the response handlers dismiss it once the list is set.
     */
    public CustomDialog mDialog;
    private RetrofitApi mservice;
    private RecyclerView mRecyclerView;

    private JXFMoreBean jxfMoreBean;
    private MoreRecyAdter moreRecyAdter;
    private ImageView NewGuide;
    private ImageView imageView;
    /**
     * Created lazily by showDialog and kept, so repeated login errors reuse one dialog.
     */
    private OutLoginDialog outLoginDialog;
    /**
     * The service is built here, before onCreate runs, so it is ready when getLoginInfo sends the
     * request.
     */
    public MoreActivity(){
        mservice = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity);
        Log.e("MoreActivity","进销服跳转到了MoreActivity");
        mDialog=new CustomDialog(this,R.style.CustomDialog);
        mRecyclerView = findViewById(R.id.rv_gird);
        imageView = findViewById(R.id.more_back);
        // Grows the back button's tap area by 60 pixels on each side; see expendTouchArea.
        expendTouchArea(imageView,60);
        imageView.setOnClickListener(this);
        initFloatingAIButton();
        getLoginInfo();

    }




    public void getLoginInfo(){

        try {
            // Network I/O runs on the IO scheduler and callbacks run on the main thread, which the
            // view and dialog work in onNext needs.
            mservice.getLoginInfoJXF("leader-app")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JXFMoreBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(JXFMoreBean bean) {
                            // A null response is ignored and the list stays unset.
                            if(bean == null){
                                return ;
                            }
                            String errMsg = bean.getErrMsg();
                            if(errMsg != null){
                                // An errMsg equal to the login_string resource means the session
                                // must restart: the logon flag is cleared and ShipinActivity
                                // starts in a fresh task, so Back cannot return here.
                                if (getString(R.string.login_string).equals(errMsg)){
                                    Prefs.setetNewLogon(false);
                                    ToastUtil.showToast(mActivity, bean.getErrMsg());
                                    Intent starInte = new Intent(mActivity, ShipinActivity.class);
                                    // CLEAR_TASK together with NEW_TASK removes every activity of
                                    // the current task, this one included.
                                    starInte.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(starInte);
                                    return;
                                }
                                // The error code is compared only when errMsg is non-null; a
                                // response with a null errMsg goes straight to the menu data.
                                String errCode=bean.getErrCode();
                                if (getString(R.string.login_code).equals(errCode)
                                        || getString(R.string.login_code2).equals(errCode)) {
                                    // Unlike the branch above, this one keeps the user on this
                                    // screen until the dialog's button is pressed.
                                    Prefs.setetNewLogon(false);
                                    showDialog();
                                    return;
                                }
                            }

                            // A response with no data leaves the list empty.
                            if (bean.getData() == null) {
                                return;
                            }
                            List<JXFMoreBean.DataData.MenuTreeData> mDataList = bean.getData().getMenuTree();
                            // A null or empty top level returns before any adapter is set, so the
                            // RecyclerView shows nothing.
                            if(null == mDataList || mDataList.isEmpty()) {
                                return;
                            }else {
                                // walk the menu tree down to the entries shown on this page
                                List<JXFMoreBean.DataData.MenuTreeData.ChildrenData> children = new ArrayList<>();
                                // Each level keeps the first entry whose code matches a string
                                // resource; when none matches, the empty ArrayList stays, the next
                                // loop runs zero times and the page ends up with an empty adapter.
                                for(JXFMoreBean.DataData.MenuTreeData data : mDataList) {
                                    if(data.getCode().equals(getString(R.string.ldz_sy_string))) {
                                        children = data.getChildren();
                                        break;
                                    }
                                }
                                List<JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2> children2 = new ArrayList<>();
                                for(JXFMoreBean.DataData.MenuTreeData.ChildrenData data : children) {
                                    if(data.getCode().equals(getString(R.string.sy_jgw_string))) {
                                        children2 = data.getChildren2();
                                        break;
                                    }
                                }
                                List<JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2.ChildrenData3> children3 = new ArrayList<>();
                                // At this level either a name equal to more_string or a code equal
                                // to sy_jgw_gd selects the entry.
                                for(JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2 data : children2) {
                                    if(data.getName().equals(getString(R.string.more_string)) || data.getCode().equals(getString(R.string.sy_jgw_gd))) {
                                        children3 = data.getChildren3();
                                        break;
                                    }
                                }

                                // Layout manager and adapter are set only after the walk finishes,
                                // replacing any earlier adapter.
                                mRecyclerView.setLayoutManager(new LinearLayoutManager(MoreActivity.this));
                                moreRecyAdter = new MoreRecyAdter(MoreActivity.this, children3);
                                mRecyclerView.setAdapter(moreRecyAdter);
                                if (mDialog!=null){
                                    mDialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Showing the toast is itself guarded, so a failure while showing it
                            // is logged instead of thrown.
                            try {
                                ToastUtil.showToast(MoreActivity.this, e.getMessage());
                            } catch (Exception e1) {
                                Util.showLogError(e1);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (mDialog !=null && !(mDialog.isShowing())){
                                mDialog.dismiss();
                            }
                        }
                    });
        }catch (Exception e){
        }

    }



    /**
     * Enlarges the touch target of view by expendSize pixels on every side through a TouchDelegate
     * on its parent. The work is posted to the parent so it runs after layout, when getHitRect
     * returns real bounds in parent coordinates. Example: a 40x40 view at (10,10) with size 60
     * gets bounds (-50,-50)-(110,110). A parent holds one delegate, so a later call for another
     * child replaces it. A null view does nothing; a non-null view must already have a parent.
     */
    public static void expendTouchArea(final View view, final int expendSize) {
        if (view != null) {
            final View parentView = (View) view.getParent();
            parentView.post(new Runnable() {
                @Override
                public void run() {
                    Rect bounds = new Rect();
                    view.getHitRect(bounds);
                    bounds.left -= expendSize;
                    bounds.top -= expendSize;
                    bounds.right += expendSize;
                    bounds.bottom += expendSize;
                    parentView.setTouchDelegate(new TouchDelegate(bounds, view));
                }
            });
        }
    }

    /**
     * Builds the logout dialog once and shows it only if it is not already visible, so several
     * login errors never stack dialogs. It is not cancelable, so Back cannot close it; onSubmit
     * clears the logon flag and restarts at ShipinActivity in a new task.
     */
    public void showDialog(){
        if (outLoginDialog == null){
            outLoginDialog = new OutLoginDialog(this, new OutLoginDialog.onClickOperateListener() {
                @Override
                public void onSubmit(Dialog dialog) {
                    dialog.dismiss();
                    Prefs.setetNewLogon(false);
                    Intent starInte = new Intent(MoreActivity.this, ShipinActivity.class);
                    starInte.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(starInte);
                }
            });
            outLoginDialog.setCancelable(false);
        }
        if (!outLoginDialog.isShowing()){
            outLoginDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause to record entering and leaving this page.
        TrackUtil.sendPageEvent(this, "page_enter", "经销服");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackUtil.sendPageEvent(this, "page_leave", "经销服");
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener.
        if(v.getId() == R.id.more_back){
            finish();
        }
    }


}
