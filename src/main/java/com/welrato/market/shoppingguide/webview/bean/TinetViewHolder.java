/*
 * Base row holder whose two update forms both do nothing; subclasses override whichever form their
 * adapter calls.
 */
package com.welrato.market.shoppingguide.webview.bean;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TinetViewHolder<T> extends RecyclerView.ViewHolder {
    public TinetViewHolder(View itemView) {
        super(itemView);
    }

    public void update(T data) {

    }

    public void update(T data, boolean select) {

    }

}
