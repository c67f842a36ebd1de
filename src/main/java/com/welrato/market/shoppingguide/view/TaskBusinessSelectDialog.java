/*
 * Shows a bottom-anchored, full-width filter dialog whose layout, radio group and two buttons are
 * given by resource id. A checked-change listener maps the radio buttons rb_bt_1 to rb_bt_7 to a
 * state from 1 to 7. Both buttons report the dialog, the tapped view and that state to
 * OnBottomItemClickListener. The state starts at 1 and is never reset by the dialog, so it
 * persists for the life of the instance.
 */
package com.welrato.market.shoppingguide.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

public class TaskBusinessSelectDialog extends Dialog implements View.OnClickListener {
    private OnBottomItemClickListener listener;

    private TextView tv_reset,tv_conrirm;

    private RadioGroup r_group;
    /**
     * Selected filter, from 1 to 7. It defaults to 1 before any radio button is checked, so
     * confirming straight away reports 1.
     */
    private int state =1;
    private int layoutRes, group, reset,conrirm;


    /**
     * Stores the ids only. The views are looked up in onCreate, so each id must exist in
     * layoutRes.
     */
    public TaskBusinessSelectDialog(Context context,
                               String title,
                               int layoutRes,
                               int group,
                               int reset,
                               int conrirm) {
        super(context, R.style.dialog_full);

        this.layoutRes = layoutRes;
        this.group = group;
        this.reset = reset;
        this.conrirm = conrirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animstyle);  //添加动画

        setContentView(layoutRes);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // group must be the id of a RadioGroup in layoutRes, since it is assigned to a RadioGroup
        // field.
        r_group = findViewById(group);

        tv_reset = findViewById(reset);
        tv_conrirm = findViewById(conrirm);
        tv_reset.setOnClickListener(this::onClick);
        tv_conrirm.setOnClickListener(this::onClick);

        // Inside this anonymous listener, the parameter named group shadows the int field of the
        // same name.
        r_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // For example, checking rb_bt_4 sets state to 4. Any other id, including the -1
                // sent when the check is cleared, leaves state as it was.
                switch (checkedId) {
                    case R.id.rb_bt_1:
                        state = 1;
                        break;
                    case R.id.rb_bt_2:
                        state = 2;
                        break;
                    case R.id.rb_bt_3:
                        state = 3;
                        break;
                    case R.id.rb_bt_4:
                        state = 4;
                        break;
                    case R.id.rb_bt_5:
                        state = 5;
                        break;
                    case R.id.rb_bt_6:
                        state = 6;
                        break;
                    case R.id.rb_bt_7:
                        state = 7;
                        break;

                }
            }
        });
    }


    /**
     * Must be set before the dialog is shown, because onClick calls it directly.
     */
    public void setOnBottomItemClickListener(OnBottomItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Both buttons send the same state, and the caller tells reset from confirm by view id. A
        // tap on either button does not change state here.
        listener.onBtnClick(this, view,state);
    }

    public interface OnBottomItemClickListener {
        void onBtnClick(TaskBusinessSelectDialog dialog, View view,int state);
    }
}
