package org.litepal.crud.async;

import org.litepal.LitePal;
import org.litepal.crud.callback.FindMultiCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** Stand-in for LitePal's async query (library not served): runs it and reports on the main thread. */
public class FindMultiExecutor<T> {
    private final Callable<List<T>> query;

    public FindMultiExecutor(Callable<List<T>> query) {
        this.query = query;
    }

    public void listen(FindMultiCallback<T> callback) {
        LitePal.runAsync(() -> {
            List<T> rows;
            try {
                rows = query.call();
            } catch (Exception e) {
                LitePal.log(e);
                rows = Collections.emptyList();
            }
            List<T> result = rows;
            return () -> callback.onFinish(result);
        });
    }
}
