/*
 * Fills the thirteen view fields of FragmentDirectProblem from the inflated layout by resource id,
 * checking that each view exists and has the expected class. These include the six coordinate
 * inputs, the ellipsoid spinner, the add-ellipsoid frame, the two buttons and the two result
 * labels. The unbind method sets the same fields back to null and drops the target. One binding
 * serves one target, from construction until the first unbind.
 */
package com.victor.survey.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.victor.survey.R;

public class FragmentDirectProblem_ViewBinding implements Unbinder {
  private FragmentDirectProblem target;

  public FragmentDirectProblem_ViewBinding(FragmentDirectProblem target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description in its error if the layout lacks that id
    // or holds another view class; any lookup after a failed one does not run.
    target.scrMainContainer = Utils.findRequiredViewAsType(source, R.id.scrollViewContainer, "field 'scrMainContainer'", ScrollView.class);
    target.edtLatitudeGrades = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'edtLatitudeGrades'", EditText.class);
    target.edtLatitudeMinutes = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'edtLatitudeMinutes'", EditText.class);
    target.edtLatitudeSeconds = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'edtLatitudeSeconds'", EditText.class);
    target.edtLongitudeGrades = Utils.findRequiredViewAsType(source, R.id.editText4, "field 'edtLongitudeGrades'", EditText.class);
    target.edtLongitudeMinutes = Utils.findRequiredViewAsType(source, R.id.editText5, "field 'edtLongitudeMinutes'", EditText.class);
    target.edtLongitudeSeconds = Utils.findRequiredViewAsType(source, R.id.editText6, "field 'edtLongitudeSeconds'", EditText.class);
    target.spinnerEllipsoidList = Utils.findRequiredViewAsType(source, R.id.lstEllipsoids, "field 'spinnerEllipsoidList'", Spinner.class);
    target.layoutButtonAddEllipsoid = Utils.findRequiredViewAsType(source, R.id.layout_button_add_ellipsoid, "field 'layoutButtonAddEllipsoid'", FrameLayout.class);
    // The clear and calculate buttons use button3 and button4 in this layout.
    target.btnClearAll = Utils.findRequiredViewAsType(source, R.id.button3, "field 'btnClearAll'", Button.class);
    target.btnCalculate = Utils.findRequiredViewAsType(source, R.id.button4, "field 'btnCalculate'", Button.class);
    target.txtCoordinateX = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'txtCoordinateX'", TextView.class);
    target.txtCoordinateY = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'txtCoordinateY'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentDirectProblem target = this.target;
    // The target is cleared before its fields, so a second call throws here instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrMainContainer = null;
    target.edtLatitudeGrades = null;
    target.edtLatitudeMinutes = null;
    target.edtLatitudeSeconds = null;
    target.edtLongitudeGrades = null;
    target.edtLongitudeMinutes = null;
    target.edtLongitudeSeconds = null;
    target.spinnerEllipsoidList = null;
    target.layoutButtonAddEllipsoid = null;
    target.btnClearAll = null;
    target.btnCalculate = null;
    target.txtCoordinateX = null;
    target.txtCoordinateY = null;
  }
}
