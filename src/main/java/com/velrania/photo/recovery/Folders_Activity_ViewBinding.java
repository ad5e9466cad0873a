/*
 * Connects Folders_Activity's layout to its fields and routes clicks on the header image to doSup.
 * The one-argument constructor uses the window's decor view as the root. The other constructor
 * looks up each required view by id and casts it to the expected type, with a message naming the
 * field if that fails. unbind reverses all of this and may run only once.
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

public class Folders_Activity_ViewBinding implements Unbinder {
  private Folders_Activity target;

  private View ivSupView;

  @UiThread
  public Folders_Activity_ViewBinding(Folders_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Folders_Activity_ViewBinding(final Folders_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_sup, "field 'iv_sup' and method 'doSup'");
    target.iv_sup = Utils.castView(view, R.id.iv_sup, "field 'iv_sup'", ImageView.class);
    // Kept separately so unbind can detach the listener after the activity's field has been
    // cleared.
    ivSupView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession
    // before calling doSup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSup(p0);
      }
    });
    // Each lookup fails at bind time if the layout lacks the id or the view has another type.
    target.ly_franja = Utils.findRequiredViewAsType(source, R.id.ly_franja, "field 'ly_franja'", LinearLayout.class);
    target.ly_emer = Utils.findRequiredViewAsType(source, R.id.ly_emer, "field 'ly_emer'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Folders_Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once bindings end.
    target.iv_sup = null;
    target.ly_franja = null;
    target.ly_emer = null;
    target.tv_title = null;
    target.rv_images = null;

    // Detaching the listener stops later clicks from reaching an activity that is no longer bound.
    ivSupView.setOnClickListener(null);
    ivSupView = null;
  }
}
