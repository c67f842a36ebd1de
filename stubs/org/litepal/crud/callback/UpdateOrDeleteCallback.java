package org.litepal.crud.callback;

/** Stand-in for LitePal's update/delete callback (library not served). */
public interface UpdateOrDeleteCallback {
    void onFinish(int rowsAffected);
}
