/*
 * Loads the tag names for a category id and shows them in a SignFlowAdapter on
 * VideoDetailActivity, and sets the activity title to the given name. init starts the request, and
 * the model later calls responseGetSignList, which refills the shared list and either refreshes
 * the adapter or shows the empty view.
 */
package com.welrato.market.shoppingguide.module.video_detail.presenter;

import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.video_detail.activity.VideoDetailActivity;
import com.welrato.market.shoppingguide.module.video_detail.adapter.SignFlowAdapter;
import com.welrato.market.shoppingguide.module.video_detail.bean.SignBean;
import com.welrato.market.shoppingguide.module.video_detail.bean.SignRequestBean;
import com.welrato.market.shoppingguide.module.video_detail.contract.VideoDetailListContract;
import com.welrato.market.shoppingguide.module.video_detail.model.VideoDetailListModel;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailListPresenter extends BasePresenter<VideoDetailListModel, VideoDetailActivity, VideoDetailListContract.Presenter> {
  private SignFlowAdapter mAdapter;
  /**
   * Shared with the adapter and changed in place.
   */
  private List<String> mLists = new ArrayList<>();

  @Override
  public VideoDetailListModel getMode() {
    return new VideoDetailListModel(this);
  }

  public void init(String id,String name) {
    SignRequestBean requestBean = new SignRequestBean();
    requestBean.setCataId(id);
    // The request starts before mAdapter is set. When init runs on the main thread the answer
    // cannot be handled until init returns, because the model delivers it through the main-thread
    // scheduler.
    getContract().findAllSign(requestBean);
    getView().getContract().setTitle(name);
    mAdapter = new SignFlowAdapter(getView(),mLists);
    getView().getContract().setFlAdapter(mAdapter);
  }

  @Override
  public VideoDetailListContract.Presenter getContract() {
    return new VideoDetailListContract.Presenter() {

      @Override
      public void findAllSign(SignRequestBean requestBean) {
        m.getContract().execFindAllSign(requestBean);
      }

      @Override
      public void responseGetSignList(SignBean signBean) {
        // The list is always cleared, and rows are only added when status is 0.
        mLists.clear();
        if (signBean.getStatus() == 0){
            mLists.addAll(signBean.getData());
        }
          // The branch tests the response data and not mLists. A non-zero status with non-empty
          // data refreshes the adapter while the list is empty.
          if(signBean.getData().size()>0) {
              mAdapter.notifyDataChanged();
          } else{
              getView().getContract().setEmptyView();
          }

      }
    };
  }

}
