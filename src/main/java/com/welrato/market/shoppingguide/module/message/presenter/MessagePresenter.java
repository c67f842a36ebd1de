/*
 * Drives the message list screen. init sets the title from a string resource, builds a
 * MessageAdapter over the shared mBeans list, hands it to the view and then asks the model for
 * messages. The model answers through responseGetMessage on the contract, which refills mBeans and
 * switches the status view between content and empty. getContract returns a fresh anonymous object
 * on every call; all state lives in this presenter's fields.
 */
package com.welrato.market.shoppingguide.module.message.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.message.activity.MessageActivity;
import com.welrato.market.shoppingguide.module.message.adapter.MessageAdapter;
import com.welrato.market.shoppingguide.module.message.bean.MessageBean;
import com.welrato.market.shoppingguide.module.message.contract.MessageContract;
import com.welrato.market.shoppingguide.module.message.model.MessageModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenter extends BasePresenter<MessageModel, MessageActivity,MessageContract.Presenter> {

    private MessageAdapter mAdapter;
    /**
     * The adapter gets this exact list object, and the code only clears and refills it and never
     * replaces it.
     */
    private List<MessageBean.DataBean> mBeans = new ArrayList<>();

    @Override
    public MessageModel getMode() {
        // BasePresenter's constructor calls this before this class's field initializers run, so it
        // must not touch mBeans or mAdapter.
        return new MessageModel(this);
    }

    public void init(){
        getView().getContract().setTitle(getView().getResources().getString(R.string.message_title));
        mAdapter = new MessageAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        // Routes the fetch through the model stored in m; the result comes back later via
        // responseGetMessage.
        getContract().getMessage();
    }

    @Override
    public MessageContract.Presenter getContract() {
        return new MessageContract.Presenter() {
            @Override
            public void getMessage() {
                m.getContract().execGetMessage();
            }

            @Override
            public void responseGetMessage(MessageBean bean) {
                try {
                    // Cleared first so an empty or null response leaves nothing from the previous
                    // fetch in the list.
                    mBeans.clear();
                    // A null bean, null data or a data list of size 0 all take the empty branch;
                    // for example, a response with three items shows content and puts three
                    // entries in mBeans.
                    if(bean != null && bean.getData() != null && bean.getData().size() > 0){
                        getView().getContract().getStatusView().showContent();
                        mBeans.addAll(bean.getData());
                        mAdapter.notifyDataSetChanged();
                    }else {
                        getView().getContract().getStatusView().showEmpty();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
    }
}
