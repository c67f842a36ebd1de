package org.litepal.crud.async;

import org.litepal.LitePal;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;

/** Stand-in for LitePal's async update/delete (library not served): reports the affected rows. */
public class UpdateOrDeleteExecutor {
    private final Callable<Integer> change;

    public UpdateOrDeleteExecutor(Callable<Integer> change) {
        this.change = change;
    }

    public void listen(UpdateOrDeleteCallback callback) {
        LitePal.runAsync(() -> {
            int rows;
            try {
                rows = change.call();
            } catch (Exception e) {
                LitePal.log(e);
                rows = 0;
            }
            int result = rows;
            return () -> callback.onFinish(result);
        });
    }
}
