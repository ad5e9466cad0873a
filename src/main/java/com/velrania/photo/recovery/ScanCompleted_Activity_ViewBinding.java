/*
 * Binds the two labels and the button of ScanCompleted_Activity and routes button clicks to its
 * doSee method. unbind undoes both, removing the listener so the view stops calling into the
 * activity.
 */
package com.velrania.photo.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanCompleted_Activity_ViewBinding implements Unbinder {
  private ScanCompleted_Activity target;

  /**
   * This field is kept so that unbind can detach the click listener from the same view.
   */
  private View ivSeeView;

  @UiThread
  public ScanCompleted_Activity_ViewBinding(ScanCompleted_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCompleted_Activity_ViewBinding(final ScanCompleted_Activity target, View source) {
    this.target = target;

    View view;
    target.tv_pics = Utils.findRequiredViewAsType(source, R.id.tv_pics, "field 'tv_pics'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    // The view is looked up untyped first, so one view serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_see, "field 'iv_see' and method 'doSee'");
    target.iv_see = Utils.castView(view, R.id.iv_see, "field 'iv_see'", ImageView.class);
    ivSeeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps do
    // not start several activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doSee(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCompleted_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pics = null;
    target.tv_size = null;
    target.iv_see = null;

    ivSeeView.setOnClickListener(null);
    ivSeeView = null;
  }
}
