/*
 * Sizes dialog windows to 85 percent of the screen width, clamped between 280 and 380 dp, and
 * remembers every sized dialog so its width can be recomputed after a configuration change. A
 * dialog enters the tracking set once it is sized and leaves it when it is dismissed, when a
 * refresh finds it hidden, or when it is garbage collected, since the set is backed by a
 * WeakHashMap.
 */
package com.welrato.market.shoppingguide.util;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 对话框窗口助手类，用于处理对话框在屏幕旋转等配置更改时的适配
 */
public class DialogWindowHelper {
    private static final float DIALOG_WIDTH_RATIO = 0.85f;

    // 使用弱引用避免内存泄漏
    private static final Set<Dialog> trackedDialogs = 
        Collections.newSetFromMap(new WeakHashMap<>());
    
    /**
     * 设置对话框宽度为屏幕宽度的85%
     */
    public static void adjustWidth(Dialog dialog) {
        if (dialog == null) return;
        
        if (!dialog.isShowing()) {
            // 如果对话框未显示，设置一个显示监听器在显示时调整宽度
            dialog.setOnShowListener(di -> adjustWidthInternal(dialog));
        } else {
            // 如果已经显示，则直接调整
            adjustWidthInternal(dialog);
        }
    }
    
    private static void adjustWidthInternal(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) return;

        DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
        // Example: widthPixels 1080 and density 3 give 918, which lies within 840 to 1140 and is
        // kept; widthPixels 1440 and density 2 give 1224, which is clamped to 760.
        int dialogWidth = (int) (metrics.widthPixels * DIALOG_WIDTH_RATIO);
        
        // 限制最大和最小宽度
        int minWidth = (int) (280 * metrics.density);
        int maxWidth = (int) (380 * metrics.density);
        dialogWidth = Math.max(minWidth, Math.min(dialogWidth, maxWidth));
        
        window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        
        // 添加到跟踪集合
        if (!trackedDialogs.contains(dialog)) {
            trackedDialogs.add(dialog);
            // Setting this replaces any dismiss listener the dialog already had.
            dialog.setOnDismissListener(di -> trackedDialogs.remove(dialog));
        }
    }
    
    /**
     * 刷新所有已跟踪对话框的宽度
     */
    public static void refreshAllOnConfigChanged() {
        // Showing dialogs are resized at once because adjustWidth sees isShowing; hidden ones are
        // removed through the iterator.
        Iterator<Dialog> iterator = trackedDialogs.iterator();
        while (iterator.hasNext()) {
            Dialog dialog = iterator.next();
            if (dialog != null && dialog.isShowing()) {
                adjustWidth(dialog);
            } else {
                iterator.remove();
            }
        }
    }
    
    /**
     * 刷新特定对话框的宽度
     */
    public static void refreshOnConfigChanged(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            adjustWidth(dialog);
        }
    }
}
