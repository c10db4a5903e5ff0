/*
 * Finds PtmActivity's no-data text and list in the given view and stores them in the activity's
 * fields, and unbind sets them back to null. The one-argument constructor searches the window's
 * decor view, so the activity's content view must already be set when it runs.
 */
package com.tech.individualnoconsent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tech.individualnoconsent.R;

/** Binds the two view fields of PtmActivity, in the form of ProfileActivity_ViewBinding. */
public class PtmActivity_ViewBinding implements Unbinder {
  private PtmActivity target;

  public PtmActivity_ViewBinding(PtmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PtmActivity_ViewBinding(PtmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.recyclerviewCommon = Utils.findRequiredViewAsType(source, R.id.recyclerviewCommon, "field 'recyclerviewCommon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PtmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.recyclerviewCommon = null;
  }
}
