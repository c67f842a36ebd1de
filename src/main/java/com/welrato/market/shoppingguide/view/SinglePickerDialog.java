/*
 * Presents a one-column wheel picker in a bottom-anchored, full-width dialog, with cancel and
 * confirm texts above it. The constructor inflates the layout and registers this class as listener
 * for both texts and the wheel. showPickerDialog loads the list, styles the window and shows the
 * dialog. Each time the wheel settles on an item, onItemSelected records its index and text in
 * position and string.
 */
package com.welrato.market.shoppingguide.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.welrato.market.shoppingguide.R;

import java.util.List;

public class SinglePickerDialog extends Dialog implements View.OnClickListener, WheelPicker.OnItemSelectedListener {
    private View rootView;
    private TextView txtTitleCancel, txtTitleSure;//取消/确定
    private WheelPicker wheelPicker;//滚轮


    private DialogOnClickListener dialogOnClickListener;
    /**
     * Index of the last selected wheel item. It stays 0 until the wheel reports a selection.
     */
    private int position;
    /**
     * Text of the current choice. showPickerDialog seeds it with the first entry so a choice
     * exists before the wheel moves.
     */
    private String string = "";
    private Context context;

    /**
     * 构造方法
     *
     * @param context
     */
    public SinglePickerDialog(Context context) {
        super(context, R.style.DialogPickerTheme);
        // Inflated through getContext(), the dialog's themed context, rather than the raw context
        // argument.
        this.rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_picker_dialog, null);
        this.txtTitleCancel = (TextView) rootView.findViewById(R.id.txt_dialog_title_cancel);
        this.txtTitleSure = (TextView) rootView.findViewById(R.id.txt_dialog_title_sure);
        this.wheelPicker = (WheelPicker) rootView.findViewById(R.id.wheel_picker);

        this.txtTitleCancel.setOnClickListener(this);
        this.txtTitleSure.setOnClickListener(this);
        this.wheelPicker.setOnItemSelectedListener(this);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(rootView);
        // Stored last because only showPickerDialog uses it.
        this.context = context;
    }

    /**
     * 显示
     *
     * @param strings
     */
    public void showPickerDialog(List<String> strings) {

        // Guarded so an empty list leaves string at its previous value instead of failing on
        // get(0).
        if (strings.size() > 0) {
            string = strings.get(0);
        }
        wheelPicker.setData(strings);

        // The window is styled on every call, before show, so the attributes are in place when the
        // dialog appears.
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialog_animation);

        //去除dialog的padding和屏幕一样宽
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //去除状态栏
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置window背景
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        //设置输入法的模式
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        context.getResources().getDisplayMetrics();
        // The MATCH_PARENT width, together with the zero decor padding above, makes the dialog as
        // wide as the screen.
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(p);
        this.show();
    }

    /**
     * 滚轮事件
     *
     * @param picker
     * @param data
     * @param position
     */
    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // position arrives 0-based. data goes through String.valueOf, so a null item becomes
        // "null".
        this.position = position;
        this.string = String.valueOf(data);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * dialog点击确定按钮回调
     *
     * @param listener
     */
    public void setDialogOnClickListener(DialogOnClickListener listener) {
        this.dialogOnClickListener = listener;
    }

    public interface DialogOnClickListener {
        void dialogOnClickListener(int position, String string);
    }
}
