/*
 * Binds the activity's annotated fields to views looked up in a root view, and routes clicks on
 * the back button to onViewClicked. unbind can only be called once; it clears the fields and the
 * click listener.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.MarkerView;

public class TaskBusinessMapActivity_ViewBinding implements Unbinder {
    private TaskBusinessMapActivity target;

    private View ivBackView;

    public TaskBusinessMapActivity_ViewBinding(TaskBusinessMapActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public TaskBusinessMapActivity_ViewBinding(final TaskBusinessMapActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and its
        // error message names the field.
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);

        target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);

        target.tvLocationAgain = Utils.findRequiredViewAsType(source, R.id.tv_location_again, "field 'tvLocationAgain'", TextView.class);
        target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", MarkerView.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // A DebouncingOnClickListener ignores repeat taps that arrive before the previous click
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaskBusinessMapActivity target = this.target;
        // A second unbind throws an exception instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTabTitle = null;
        target.mapView = null;
        target.tvLocationAgain = null;
        target.ivSign = null;

        // Removing the listener drops the back button's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
