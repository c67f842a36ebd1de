package org.litepal.crud.callback;

import java.util.List;

/** Stand-in for LitePal's query callback (library not served). */
public interface FindMultiCallback<T> {
    void onFinish(List<T> list);
}
