/*
 * Links each view field of the ellipsoid list dialog to its view in the inflated layout, and later
 * clears those links. The constructor looks up every id in the source view. unbind may run once,
 * and after it the dialog's view fields are null.
 */
package com.victor.survey.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.victor.survey.R;

public class ModifyEllipsoidListDialog_ViewBinding implements Unbinder {
  private ModifyEllipsoidListDialog target;

  @UiThread
  public ModifyEllipsoidListDialog_ViewBinding(ModifyEllipsoidListDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from the layout or
    // the view has a different type, so a change to the layout shows up here.
    target.lstEllipsoids = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'lstEllipsoids'", ListView.class);
    target.btnNewEllipsoid = Utils.findRequiredViewAsType(source, R.id.button1, "field 'btnNewEllipsoid'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button2, "field 'btnCancel'", Button.class);
    target.layoutNewEllipsoid = Utils.findRequiredViewAsType(source, R.id.layout_new_ellipsoid, "field 'layoutNewEllipsoid'", LinearLayout.class);
    target.edtEllipsoidName = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'edtEllipsoidName'", EditText.class);
    target.edtEllipsoidA = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'edtEllipsoidA'", EditText.class);
    target.edtEllipsoidF = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'edtEllipsoidF'", EditText.class);
    target.btnSaveEllipsoid = Utils.findRequiredViewAsType(source, R.id.button3, "field 'btnSaveEllipsoid'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyEllipsoidListDialog target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the dialog's view fields are null, so they must not be used after unbind.
    target.lstEllipsoids = null;
    target.btnNewEllipsoid = null;
    target.btnCancel = null;
    target.layoutNewEllipsoid = null;
    target.edtEllipsoidName = null;
    target.edtEllipsoidA = null;
    target.edtEllipsoidF = null;
    target.btnSaveEllipsoid = null;
  }
}
