/*
 * Holds the rows shown by the fragment's adapter and the paging state. findByCala builds a
 * CalaRequestBean and hands it to the model, and responseGetCalaList merges the answer. mIsMore
 * and mRequestedPage are written when a request starts and read when its answer arrives, so a
 * second overlapping request overwrites them. For example, with page 2 a load-more asks for 3 and
 * page becomes 3 once rows arrive, while a refresh asks for 0 and clears the list.
 */
package com.welrato.market.shoppingguide.module.video_detail.presenter;

import com.welrato.market.shoppingguide.module.mvp.base.BaseFragmentPresenter;
import com.welrato.market.shoppingguide.module.video_detail.adapter.CalaListAdapter;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaBean;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaRequestBean;
import com.welrato.market.shoppingguide.module.video_detail.contract.VideoCalaListContract;
import com.welrato.market.shoppingguide.module.video_detail.fragment.VideoFragment;
import com.welrato.market.shoppingguide.module.video_detail.model.VideoCalaListModel;

import java.util.ArrayList;
import java.util.List;

public class VideoCalaListPresenter extends BaseFragmentPresenter<VideoCalaListModel, VideoFragment, VideoCalaListContract.Presenter> {
  private CalaListAdapter mAdapter;
  /**
   * The adapter gets this same list object, so rows are changed in place and followed by
   * notifyDataSetChanged.
   */
  private List<CalaBean.DataBean.Content> mBeans = new ArrayList<>();
  private boolean mIsMore; //是否为加载更多
  private CalaRequestBean calaRequestBean;
    /**
     * Last page whose rows were merged. The first page is numbered 0.
     */
    private int page = 0;
    /**
     * Page asked for by the request in flight; taken into page once its rows arrive.
     */
    private int mRequestedPage = 0;
  public void init(String signName,String id,String sort) {
    // getView must already have bound views, because setVpAdapter sets the adapter on the grid
    // straight away.
    mAdapter = new CalaListAdapter(getView().getContext(),mBeans);
    getView().getContract().setVpAdapter(mAdapter);
    getContract().findByCala(false,signName,"",id,sort);
  }

  @Override
  public VideoCalaListModel getMode() {
    return new VideoCalaListModel(this);
  }

  @Override
  public VideoCalaListContract.Presenter getContract() {
    return new VideoCalaListContract.Presenter() {

      @Override
      public void findByCala(boolean isMore,String signName,String name,String cataId,String sort) {
        // Kept in a field because the response callback has no access to the request arguments.
        mIsMore = isMore;
        calaRequestBean = new CalaRequestBean();
        calaRequestBean.setSignName(signName);
        calaRequestBean.setName(name);
        calaRequestBean.setCataId(cataId);
        calaRequestBean.setSort(sort);
          // Load-more from page 4 asks for 5, and any other request asks for 0.
          if (isMore){
              mRequestedPage = page + 1;
          } else {
              mRequestedPage = 0;
          }
          calaRequestBean.setPage(mRequestedPage);
        m.getContract().execFindByCala(calaRequestBean);
      }

      @Override
      public void responseGetCalaList(CalaBean calaBean) {
        // The list is cleared before the null check, so a refresh whose answer is null still
        // empties the rows before setEmpty.
        if(!mIsMore) {
          mBeans.clear();
        }
          if(calaBean==null || "".equals(calaBean) ) {
              getView().getContract().setEmpty();
              return;
          }
        mBeans.addAll(calaBean.getData().getContent());
          // page only advances here, after rows were appended, so a failed load-more asks for the
          // same page next time.
          page = mRequestedPage;
            if(mBeans.size()==0 || mBeans.isEmpty()){
                getView().getContract().setEmpty();
            }
          // The count covers all merged pages. With a total of 25, load-more turns off once 25 or
          // more rows are held.
          if (mBeans.size() >= calaBean.getTotal()){
              getView().getContract().setEnableLoadMore(false);
          }
        mAdapter.notifyDataSetChanged();
        getView().getContract().onLoadComplete();
      }
    };
  }

}
