/*
 * Bottom-anchored dialog fragment that lists permission groups and lets the user pick some.
 * Ordinary groups are requested as runtime permissions; the overlay group opens the system overlay
 * settings instead. initPermission re-reads each group's granted flag from the system in onResume,
 * after a permission result and after returning from a settings screen. The list is then
 * refreshed, and the dialog dismisses itself once every group is granted. Denials the system will
 * no longer ask about send the user to the app details screen. On any dismissal the listener
 * learns whether all groups ended up granted.
 */
package com.welrato.market.shoppingguide.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.LinearLayoutVerticalDecoration;
import com.welrato.market.shoppingguide.webview.adapter.PermissionManagerAdapter;
import com.welrato.market.shoppingguide.webview.bean.PermissionInfo;

import java.util.ArrayList;
import java.util.List;

public class PermissionManagerDialog extends BaseDialogFragment {
    private TextView tvTitle;
    private TextView tvTip;
    private TextView tvCancel;
    private TextView tvSure;
    private RecyclerView recyclerView;
    /**
     * Built with the row layout at construction and given the permissions list in initView. Rows
     * are redrawn by notifyDataSetChanged after each round of flag updates.
     */
    private PermissionManagerAdapter adapter = new PermissionManagerAdapter(R.layout.dlg_permission_manager_item);
    /**
     * Groups to manage; each has one or more permission strings plus granted, prohibited and
     * overlay flags. Stays null after the no-argument constructor.
     */
    private ArrayList<PermissionInfo> permissions;
    private String title;
    private String tip;
    private OnPermissionGrantListener listener;

    /**
     * The system re-creates the dialog through this constructor; the page's request and its
     * listener are gone, so with no groups onResume closes it.
     */
    public PermissionManagerDialog() {
    }

    public PermissionManagerDialog(String title, String tip, ArrayList<PermissionInfo> permissions, OnPermissionGrantListener listener) {
        this.permissions = permissions;
        this.title = title;
        this.tip = tip;
        this.listener = listener;
    }

    /**
     * Opens overlay settings only when the app cannot yet draw overlays; otherwise nothing
     * happens.
     */
    private void requestAlterWindow() {
        if (!isFloatWindowEnabled()) {
            gotoAppSettings();
        }
    }

    @Override
    public void onResume() {
        // Re-checking here picks up grants the user made in system settings while the dialog was
        // in the background, including the overlay screen, which is started without a result.
        super.onResume();
        initPermission();
        adapter.notifyDataSetChanged();
        if (isAllPermissionGrant()) {
            dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isProhibit = false;
        // Walks names and results in parallel. For each denied name, the first group listing it is
        // marked prohibited when shouldShowRequestPermissionRationale returns false after the
        // denial, and isProhibit stays true once any group is marked.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                loop:
                for (PermissionInfo info : this.permissions) {
                    for (String p : info.getPermission()) {
                        if (p.equals(permission)) {
                            info.setProhibit(!shouldShowRequestPermissionRationale(permission));
                            isProhibit |= info.isProhibit();
                            // The labelled break leaves both inner loops, so a permission shared
                            // by several groups marks only the first of them.
                            break loop;
                        }
                    }
                }
            }
        }
        // Both checks run for the alter-window code's companion case. With PERMISSION_CODE and a
        // prohibited group, the app details screen is opened after the toast.
        if (requestCode == PERMISSION_CODE && isProhibit) {
            Toast.makeText(getContext(), getString(R.string.permission_is_prohibit), Toast.LENGTH_SHORT).show();
            goToPermissionSettings(PERMISSION_CODE);
        }
        // For the combined code, a prohibited group leads to app details instead of overlay
        // settings; otherwise the overlay step follows the runtime request. Example: camera plus
        // overlay selected, camera denied but still askable, so requestAlterWindow runs.
        if (isProhibit && requestCode == PERMISSION_WITH_ALTER_CODE) {
            goToPermissionSettings(PERMISSION_WITH_ALTER_CODE);
        } else if (requestCode == PERMISSION_WITH_ALTER_CODE) {
            requestAlterWindow();
        }
        // Refreshes after any navigation so the rows show the current system state.
        initPermission();
        adapter.notifyDataSetChanged();
        if (isAllPermissionGrant()) {
            dismiss();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initPermission();
        adapter.notifyDataSetChanged();
        if (isAllPermissionGrant()) {
            dismiss();
        }
    }

    /**
     * Converts dp to pixels, rounded to the nearest integer. Example: 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28 px.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new LinearLayoutVerticalDecoration(dip2px(getContext(), 10)));
        recyclerView.setAdapter(adapter);
        adapter.setData(permissions);
        tvTip = view.findViewById(R.id.tvTip);
        tvTip.setText(tip);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v -> dismiss());
        tvSure = view.findViewById(R.id.tvSure);
        // Gathers the permission strings of selected groups that are not yet granted. The overlay
        // group is only noted, because it has no runtime permission to request. Example: storage
        // (granted), camera (missing) and overlay selected requests only camera's strings, under
        // code 1021.
        tvSure.setOnClickListener(v -> {
            List<PermissionInfo> data = adapter.getSelectedItems();
            List<String> permissions = new ArrayList<>();
            boolean isAlterWindow = false;
            for (PermissionInfo info : data) {
                if(info.isAlterWindow()) {
                    isAlterWindow = true;
                } else  if (!info.isHasPermission()) {
                    for (String s : info.getPermission()) {
                        permissions.add(s);
                    }
                }
            }
            // When only the overlay group needs action, it goes straight to settings without a
            // runtime request; with nothing to do, the tap has no effect.
            if (permissions.size() > 0) {
                String[] ps = new String[permissions.size()];
                for (int i = 0; i < permissions.size(); i++) {
                    ps[i] = permissions.get(i);
                }
                requestPermissions(ps, isAlterWindow ? PERMISSION_WITH_ALTER_CODE : PERMISSION_CODE);
            } else if(isAlterWindow){
              requestAlterWindow();
            }
        });
    }

    /**
     * Request codes that separate a plain runtime request (1020) from one where the overlay group
     * was also selected and must be handled after the result (1021).
     */
    private static final int PERMISSION_CODE = 1020;
    private static final int PERMISSION_WITH_ALTER_CODE = 1021;

    @Override
    protected int layoutId() {
        return R.layout.dlg_permission_manager;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        // Taps outside leave the dialog open, so it closes through the cancel view or by itself
        // once everything is granted.
        return false;
    }


    @Override
    protected DialogLocation location() {
        return DialogLocation.bottom;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // isAllPermissionGrant re-reads the system, so the listener gets the state at the moment
        // of dismissal. This applies both to cancelling and to the automatic close.
        if (listener != null) {
            listener.onListener(isAllPermissionGrant());
        }
    }

    /**
     * Treats a null or empty list as fully granted. Otherwise the result is true only if every
     * group's freshly updated flag is set.
     */
    private boolean isAllPermissionGrant() {
        initPermission();
        if (permissions == null || permissions.size() <= 0)
            return true;
        else {
            for (PermissionInfo i : permissions) {
                if (!i.isHasPermission()) {
                    return false;
                }
            }
            return true;
        }
    }

    private void initPermission() {
        // Below API 23 the flags are left as they were, since runtime permissions start at that
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions != null) {
                for (PermissionInfo i : permissions) {
                    if (i.isAlterWindow()) {
                        i.setHasPermission(isFloatWindowEnabled());
                    } else {
                        // A group counts as granted only when every string in it is granted, and
                        // the first denial stops the scan; a group with no strings counts as
                        // granted.
                        boolean b = true;
                        for (String permission : i.getPermission()) {
                            int s = ContextCompat.checkSelfPermission(requireContext(), permission);
                            if (s != PackageManager.PERMISSION_GRANTED) {
                                b = false;
                                break;
                            }
                        }
                        i.setHasPermission(b);
                    }
                }
            }
        }
    }

    public interface OnPermissionGrantListener {
        void onListener(boolean isAllPermission);
    }


    @Override
    public void onShow(DialogInterface dialog) {

    }


    /**
     * Settings.canDrawOverlays exists from API 23; on older versions the overlay is treated as
     * granted.
     */
    private boolean isFloatWindowEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(requireContext());
        } else {
            return true;
        }

    }


    public void gotoAppSettings() {
        try {
            // Opens the overlay permission screen for this package without requesting a result, so
            // onResume does the re-check. Any exception from starting the activity is swallowed
            // and the dialog simply stays.
            Intent intent = new Intent();
            // 直接跳转至设置页面，需要用户手动开启
            intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + requireContext().getPackageName()));

            // 设置页面不保留在历史栈中，也不显示在最近任务列表里
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        } catch (Exception e) {
        }
    }


    public void goToPermissionSettings(int requestCode) {
        // Opens this package's app details screen with the given request code, so onActivityResult
        // refreshes the grants on return.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, requestCode);
    }
}
