/*
 * Binds Scanning_Activity's animation image by id, looked up under the decor view or a given
 * source view. unbind clears it once and throws if called again.
 */
package com.velrania.photo.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Scanning_Activity_ViewBinding implements Unbinder {
  private Scanning_Activity target;

  @UiThread
  public Scanning_Activity_ViewBinding(Scanning_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Scanning_Activity_ViewBinding(Scanning_Activity target, View source) {
    this.target = target;

    // Throws if iv_anim is absent or not an ImageView, which happens before doAnimation casts its
    // drawable.
    target.iv_anim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'iv_anim'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Scanning_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_anim = null;
  }
}
