package top.zibin.luban;

import java.io.File;

/** Stand-in for Luban's compression listener (library not served). */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
