/*
 * Finds the image and check-overlay views of one RVAdapter_images grid cell and stores them on its
 * ItemViewHolder; unbind drops those references again and may run only once.
 */
package com.velrania.photo.recovery.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.photo.recovery.R;

public class RVAdapter_images$ItemViewHolder_ViewBinding implements Unbinder {
  private RVAdapter_images.ItemViewHolder target;

  @UiThread
  public RVAdapter_images$ItemViewHolder_ViewBinding(RVAdapter_images.ItemViewHolder target, View source) {
    this.target = target;

    // Lookups throw if the layout lacks the ID or the view is of another type, so both IDs must
    // stay in the cell layout.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ly_check = Utils.findRequiredViewAsType(source, R.id.ly_check, "field 'ly_check'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVAdapter_images.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.ly_check = null;
  }
}
