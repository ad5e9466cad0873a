/*
 * Connects Photos_Activity to its layout: each required view is found by id and stored in the
 * activity's package-visible fields. Taps on the back, delete and restore icons go through
 * DebouncingOnClickListener to doSup, doDeleteFiles and doRestoreFiles. unbind undoes all of this
 * by nulling the fields and clearing the listeners, and it can run only once.
 */
package com.velrania.photo.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Photos_Activity_ViewBinding implements Unbinder {
    private Photos_Activity target;

    private View viewSup;
    private View viewDelete;
    private View viewRestore;

    @UiThread
    public Photos_Activity_ViewBinding(Photos_Activity target) {
        // Uses the window's decor view as the root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Photos_Activity_ViewBinding(final Photos_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the message names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_sup, "field 'iv_sup' and method 'doSup'");
        target.iv_sup = Utils.castView(view, R.id.iv_sup, "field 'iv_sup'", ImageView.class);
        viewSup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSup(p0);
            }
        });

        target.ly_franja = Utils.findRequiredViewAsType(source, R.id.ly_franja, "field 'ly_franja'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
        target.ly_emer = Utils.findRequiredViewAsType(source, R.id.ly_emer, "field 'ly_emer'", LinearLayout.class);

        // The delete and restore icons have no field of their own; their views are kept only so
        // unbind can clear their listeners.
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'doDeleteFiles'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doDeleteFiles(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_restore, "method 'doRestoreFiles'");
        viewRestore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doRestoreFiles(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Photos_Activity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_sup = null;
        target.ly_franja = null;
        target.tv_title = null;
        target.rv_images = null;
        target.ly_emer = null;

        viewSup.setOnClickListener(null);
        viewSup = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewRestore.setOnClickListener(null);
        viewRestore = null;
    }
}
