/*
 * Asks the user, in a centered popup, to confirm deleting a store, carrying the list position and
 * store bean given to the constructor. Confirm dismisses the popup and then passes both to the
 * OnDeleteListener, if one was given; cancel only dismisses. The popup is 40dp narrower than the
 * screen and 270dp tall.
 */
package com.welrato.market.shoppingguide.module.add_store.activity;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.MyStoreBean;

/**
 * 删除门店确认弹窗
 */
public class DeleteStoreConfirmDialog extends CenterPopupView {

    OnDeleteListener mOnDeleteListener;
    int mPos;
    MyStoreBean.DataBean mBean;

    /**
     * pos and bean are handed back unchanged on confirm, so the caller can remove the matching
     * row.
     */
    public DeleteStoreConfirmDialog(Context context,OnDeleteListener onDeleteListener,int pos,MyStoreBean.DataBean bean){
        super(context);
        mOnDeleteListener = onDeleteListener;
        mPos = pos;
        mBean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_delete_store_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs while the popup is already
                // closing; with a null listener, confirm acts like cancel.
                dismiss();
                if (mOnDeleteListener != null){
                    mOnDeleteListener.onDelete(mPos,mBean);
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getPopupWidth() {
        // Takes 40dp off the screen width in total; at density 3 on a 1080px-wide screen that is
        // 1080 - 120 = 960px.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40);
    }

    @Override
    protected int getPopupHeight() {
        // The height is fixed whatever the content; 270dp is 810px at density 3.
        return SizeUtils.dp2px(270);
    }

    public interface OnDeleteListener{
        void onDelete(int pos,MyStoreBean.DataBean bean);
    }
}
