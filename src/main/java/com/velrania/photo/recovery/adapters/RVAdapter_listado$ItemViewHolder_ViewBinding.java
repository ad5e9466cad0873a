/*
 * Finds the thumbnail and count text views of one RVAdapter_listado folder cell and stores them on
 * its ItemViewHolder; unbind clears them and throws IllegalStateException if called a second time.
 */
package com.velrania.photo.recovery.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.photo.recovery.R;

public class RVAdapter_listado$ItemViewHolder_ViewBinding implements Unbinder {
  private RVAdapter_listado.ItemViewHolder target;

  @UiThread
  public RVAdapter_listado$ItemViewHolder_ViewBinding(RVAdapter_listado.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if R.id.iv_img or R.id.tv_number is missing from the inflated layout or
    // has a different view type.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVAdapter_listado.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_number = null;
  }
}
