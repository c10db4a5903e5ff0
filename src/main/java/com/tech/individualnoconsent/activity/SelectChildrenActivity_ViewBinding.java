/*
 * Finds SelectChildrenActivity's no-data text, child list and school logo in the given view and
 * writes them into the activity's fields, and unbind sets all three back to null. The one-argument
 * constructor searches the decor view, so the activity's content view has to be set before it is
 * called.
 */
package com.tech.individualnoconsent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tech.individualnoconsent.R;

/** Binds the three view fields of SelectChildrenActivity, in the form of ProfileActivity_ViewBinding. */
public class SelectChildrenActivity_ViewBinding implements Unbinder {
  private SelectChildrenActivity target;

  public SelectChildrenActivity_ViewBinding(SelectChildrenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectChildrenActivity_ViewBinding(SelectChildrenActivity target, View source) {
    this.target = target;

    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    // The layout id and the field are spelled differently. The id has to match the layout, and the
    // field has to match the activity.
    target.recylerviewChildren = Utils.findRequiredViewAsType(source, R.id.recylerviewChindran, "field 'recylerviewChildren'", RecyclerView.class);
    target.ivSchoolLogo = Utils.findRequiredViewAsType(source, R.id.ivSchoolLogo, "field 'ivSchoolLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectChildrenActivity target = this.target;
    // A second call to unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.recylerviewChildren = null;
    target.ivSchoolLogo = null;
  }
}
