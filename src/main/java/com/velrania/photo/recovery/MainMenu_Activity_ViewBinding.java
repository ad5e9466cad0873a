/*
 * Binds MainMenu_Activity's ly_emer panel to its field and connects three buttons to doNewScan,
 * doRestoredPhotos and doOk. The one-argument constructor uses the window's decor view as the
 * root. Each clicked view is stored so that unbind can detach its listener later. unbind may run
 * only once.
 */
package com.velrania.photo.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainMenu_Activity_ViewBinding implements Unbinder {
  private MainMenu_Activity target;

  private View ivNewscanView;

  private View ivRestoredView;

  private View ivOkView;

  @UiThread
  public MainMenu_Activity_ViewBinding(MainMenu_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMenu_Activity_ViewBinding(final MainMenu_Activity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks ly_emer or it is not a LinearLayout.
    target.ly_emer = Utils.findRequiredViewAsType(source, R.id.ly_emer, "field 'ly_emer'", LinearLayout.class);
    // The message names the handler method, because this view is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.iv_newscan, "method 'doNewScan'");
    ivNewscanView = view;
    // The debouncing listener drops rapid repeated clicks, so one tap starts at most one
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNewScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_restored, "method 'doRestoredPhotos'");
    ivRestoredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRestoredPhotos(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok, "method 'doOk'");
    ivOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOk(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMenu_Activity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_emer = null;

    // Each listener is removed before its reference is dropped, so later clicks no longer reach
    // the activity.
    ivNewscanView.setOnClickListener(null);
    ivNewscanView = null;
    ivRestoredView.setOnClickListener(null);
    ivRestoredView = null;
    ivOkView.setOnClickListener(null);
    ivOkView = null;
  }
}
