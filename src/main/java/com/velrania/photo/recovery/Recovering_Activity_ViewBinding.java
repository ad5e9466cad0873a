/*
 * Finds the animation ImageView in Recovering_Activity's layout and stores it in the activity's
 * field; unbind clears that field and may run only once.
 */
package com.velrania.photo.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Recovering_Activity_ViewBinding implements Unbinder {
    private Recovering_Activity target;

    @UiThread
    public Recovering_Activity_ViewBinding(Recovering_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Recovering_Activity_ViewBinding(Recovering_Activity target, View source) {
        this.target = target;

        target.iv_anim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'iv_anim'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Recovering_Activity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_anim = null;
    }
}
