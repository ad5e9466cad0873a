/*
 * Finds the start icon in Principal_Activity's layout and routes its taps through a
 * DebouncingOnClickListener to doStart; unbind clears that listener.
 */
package com.velrania.photo.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Principal_Activity_ViewBinding implements Unbinder {
    private Principal_Activity target;

    private View viewStart;

    @UiThread
    public Principal_Activity_ViewBinding(Principal_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Principal_Activity_ViewBinding(final Principal_Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_start, "method 'doStart'");
        viewStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doStart(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewStart.setOnClickListener(null);
        viewStart = null;
    }
}
