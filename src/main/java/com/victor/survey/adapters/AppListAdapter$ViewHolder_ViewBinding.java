/*
 * Fills the four view fields of an AppListAdapter row holder from the row's view and sets them
 * back to null on unbind, so each instance serves one bind and one unbind.
 */
package com.victor.survey.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.victor.survey.R;

public class AppListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppListAdapter.ViewHolder target;

  public AppListAdapter$ViewHolder_ViewBinding(AppListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type in the row layout; the quoted field name
    // labels the error if it is missing.
    target.layoutRow = Utils.findRequiredViewAsType(source, R.id.layoutRow, "field 'layoutRow'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the exception above instead of
    // nulling the fields again.
    this.target = null;

    target.layoutRow = null;
    target.txtTitle = null;
    target.txtDescription = null;
    target.imgImage = null;
  }
}
