/*
 * Connects NewScanMenu_Activity's quick, deep and back buttons to their handlers. The activity has
 * no bound fields, so only the three clicked views are kept, for unbind to detach. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.velrania.photo.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewScanMenu_Activity_ViewBinding implements Unbinder {
  private NewScanMenu_Activity target;

  private View ivQuickView;

  private View ivDeepView;

  private View ivBackView;

  @UiThread
  public NewScanMenu_Activity_ViewBinding(NewScanMenu_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewScanMenu_Activity_ViewBinding(final NewScanMenu_Activity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_quick, "method 'doQuickScan'");
    ivQuickView = view;
    // The debouncing listener keeps a double tap from starting two scans.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doQuickScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deep, "method 'doDeepScan'");
    ivDeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDeepScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'doBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the stored field is cleared here, because there are no activity fields to null. A
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops clicks from reaching the activity after unbinding.
    ivQuickView.setOnClickListener(null);
    ivQuickView = null;
    ivDeepView.setOnClickListener(null);
    ivDeepView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
