package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the picker's OptionsPickerView (library not served): one wheel over setPicker's items; returns the chosen index. */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView wheel;
    private List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int layoutRes,
                             CustomListener customListener) {
        super(context, title, layoutRes, customListener);
        this.listener = listener;
        wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setPicker(items);
    }

    public void setPicker(List<T> options) {
        items = options == null ? new ArrayList<T>() : options;
        final List<T> list = items;
        wheel.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public T getItem(int index) {
                return list.get(index);
            }

            @Override
            public int indexOf(T o) {
                return list.indexOf(o);
            }
        });
        wheel.setCyclic(false);
        wheel.setCurrentItem(selected);
    }

    public void setSelectOptions(int option1) {
        selected = option1;
        wheel.setCurrentItem(option1);
    }

    @Override
    public void returnData() {
        if (listener != null && !items.isEmpty()) {
            listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, clickView);
        }
    }
}
