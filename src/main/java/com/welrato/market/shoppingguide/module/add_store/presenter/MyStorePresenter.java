/*
 * Drives the my-store list screen. init sets the title, builds an adapter over mBeans, hooks
 * load-more and the surance-number editor, then loads page 0. Paging state lives in PageInfo:
 * getStoreList resets it and request sends the current page with the saved mStoreName.
 * responseGetStoreList then replaces rows on page 0 and appends them on later pages. Edits and
 * deletes go out through MyStoreModel's contract; their replies either update one row in place or
 * reload the list from the start. Adding a store opens AddStoreActivity for a result and reloads
 * the list when it comes back with RESULT_OK.
 */
package com.welrato.market.shoppingguide.module.add_store.presenter;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.activity.AddStoreActivity;
import com.welrato.market.shoppingguide.module.add_store.activity.MyStoreActivity;
import com.welrato.market.shoppingguide.module.add_store.adapter.MyStoreAdapter;
import com.welrato.market.shoppingguide.module.add_store.bean.MyStoreBean;
import com.welrato.market.shoppingguide.module.add_store.contract.MyStoreContract;
import com.welrato.market.shoppingguide.module.add_store.model.MyStoreModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyStorePresenter extends BasePresenter<MyStoreModel, MyStoreActivity, MyStoreContract.Presenter> {
    /**
     * Handed to MyStoreAdapter when it is built; responseUpdateSuranceNum and the surance editor
     * read and write rows here by adapter position.
     */
    private List<MyStoreBean.DataBean> mBeans = new ArrayList<>();
    /**
     * The last searched name; load-more requests reuse it so later pages keep the same filter.
     */
    private String mStoreName = "";
    PageInfo pageInfo = new PageInfo();
    /**
     * The page length sent with every request; a reply shorter than this ends paging.
     */
    int PAGE_SIZE = 10;
    private MyStoreAdapter mAdapter;
    private int mUpdatePosition;
    private String mUpdateValue;
    /**
     * Request code that onActivityResult checks to tell the add-store result apart from others.
     */
    private final static int GO_TO_ADD_STORE = 1;

    @Override
    public MyStoreModel getMode() {
        return new MyStoreModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_store_title));

        // The first callback reloads the list with an empty name whatever pos is; the second saves
        // the row in mPos and deletes that row's store by its id.
        mAdapter = new MyStoreAdapter(getView(), mBeans, pos -> getContract().getStoreList(""), (pos, dataBean) -> {
            mPos = pos;
            getMode().getContract().execDelStore(dataBean.getStoreId());
        });
        getView().getContract().setAdapter(mAdapter);


        // Each load-more moves to the next page and requests it; responseGetStoreList appends
        // because the page is no longer 0.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageInfo.nextPage();
            request();
        });
        // Keeps load-more from firing while the first page does not yet fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // The row index and value are kept in fields because the reply carries only a status and
        // message; responseUpdateSuranceNum applies them on success.
        mAdapter.setOnUpdateSuranceNumListener((value, pos) -> {
            mUpdatePosition = pos;
            mUpdateValue = value;
            m.getContract().execUpdateSuranceNum(mBeans.get(pos).getStoreId(),value);
        });
        // The first load starts at page 0 with an empty name.
        getContract().getStoreList("");
    }

    private void request() {
        m.getContract().execGetStoreList(mStoreName, pageInfo.page, PAGE_SIZE);
    }

    int mPos = 0;

    @Override
    public MyStoreContract.Presenter getContract() {
        return new MyStoreContract.Presenter() {
            @Override
            public void getStoreList(String storeName) {
                // The name is saved and the page reset before request reads both; in the other
                // order, the previous page and filter would be sent.
                mStoreName = storeName;
                pageInfo.reset();
                request();
            }

            @Override
            public void responseGetStoreList(MyStoreBean bean) {
                // A total of 0 leaves the earlier sum text as it was.
                if (bean.getTotal() != 0) {
                    getView().getContract().setSum(bean.getTotal() + "");
                }
                // On page 0, setList replaces every row; on page 2, for example, addData appends
                // that page's rows.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setList(bean.getData());
                } else {
                    mAdapter.addData(bean.getData());
                }
                // With PAGE_SIZE 10, a reply of 7 rows marks the end and turns load-more off; a
                // full 10 only finishes this load so the next one can fire.
                if (bean.getData().size() < PAGE_SIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void responseUpdateSuranceNum(ResultBean resultBean) {
                try{
                    ToastUtil.showToast(getView(), resultBean.getMsg());
                    // The server message is shown in every case; only status 0 writes the value
                    // into the local row and redraws that single item, without a refetch.
                    if(resultBean.getStatus() == 0){
                        mBeans.get(mUpdatePosition).setSuranceNum(mUpdateValue);
                        mAdapter.notifyItemChanged(mUpdatePosition);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void goToAddStore() {
                Intent intent = new Intent(getView(), AddStoreActivity.class);
                getView().startActivityForResult(intent, GO_TO_ADD_STORE);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Only RESULT_OK from the add-store screen reloads the list; any other result
                // leaves it as it is.
                if (requestCode == GO_TO_ADD_STORE && resultCode == Activity.RESULT_OK) {
                    getContract().getStoreList("");
                }
            }

            @Override
            public void responseDelStore(ResultBean resultBean) {
                // Both branches show the server message; status 0 also reloads the list from page
                // 0 with no name.
                if(resultBean.getStatus() == 0) {
                    ToastUtils.showShort(resultBean.getMsg());
                    getContract().getStoreList("");
                } else {
                    ToastUtils.showShort(resultBean.getMsg());
                }
            }

        };
    }


    public interface RefreshListener {
        void refresh(int pos);
    }

    /**
     * Zero-based page counter: nextPage and reset are its only writers, and page 0 counts as the
     * first page.
     */
    class PageInfo {
        int page = 0;

        void nextPage() {
            page += 1;
        }

        void reset() {
            page = 0;
        }

        boolean isFirstPage() {
            return page == 0;
        }
    }
}
