package com.welrato.market.shoppingguide.util;

/**
 * Called once a database operation of DataUtil (e.g. clearing a list of tables) has finished.
 */
public interface OnFinishSelect {
    void onFinishSelect();
}
