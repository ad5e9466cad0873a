/*
 * Wires seven views of the RestoredPhotos_Activity layout into that activity's fields, then clears
 * them again. The constructor looks up each id under a source view and assigns the result. unbind
 * nulls the same seven fields and may run only once for each binding.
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
import butterknife.internal.Utils;

public class RestoredPhotos_Activity_ViewBinding implements Unbinder {
  private RestoredPhotos_Activity target;

  @UiThread
  public RestoredPhotos_Activity_ViewBinding(RestoredPhotos_Activity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestoredPhotos_Activity_ViewBinding(RestoredPhotos_Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class. The quoted string names the field in that error.
    target.iv_sup = Utils.findRequiredViewAsType(source, R.id.iv_sup, "field 'iv_sup'", ImageView.class);
    target.ly_franja = Utils.findRequiredViewAsType(source, R.id.ly_franja, "field 'ly_franja'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.ly_emer = Utils.findRequiredViewAsType(source, R.id.ly_emer, "field 'ly_emer'", LinearLayout.class);
    target.ly_foto = Utils.findRequiredViewAsType(source, R.id.ly_foto, "field 'ly_foto'", LinearLayout.class);
    target.iv_foto = Utils.findRequiredViewAsType(source, R.id.iv_foto, "field 'iv_foto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestoredPhotos_Activity target = this.target;
    // A second call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sup = null;
    target.ly_franja = null;
    target.tv_title = null;
    target.rv_images = null;
    target.ly_emer = null;
    target.ly_foto = null;
    target.iv_foto = null;
  }
}
