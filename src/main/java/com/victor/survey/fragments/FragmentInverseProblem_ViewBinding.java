/*
 * Connects FragmentInverseProblem's view fields to the views in an inflated layout and later
 * disconnects them. The constructor looks up each id in source and assigns the view to the
 * matching field. unbind sets those same fields to null. Whether the target field is null decides
 * whether unbind may still run.
 */
package com.victor.survey.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.victor.survey.R;

public class FragmentInverseProblem_ViewBinding implements Unbinder {
  private FragmentInverseProblem target;

  public FragmentInverseProblem_ViewBinding(FragmentInverseProblem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted field name shows up in that error.
    target.scrMainContainer = Utils.findRequiredViewAsType(source, R.id.scrollViewContainer, "field 'scrMainContainer'", ScrollView.class);
    target.edtEasting = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'edtEasting'", EditText.class);
    target.edtNorthing = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'edtNorthing'", EditText.class);
    target.edtLandaMc = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'edtLandaMc'", EditText.class);
    target.radioGroupHemisphere = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroupHemisphere'", RadioGroup.class);
    target.spinnerEllipsoidList = Utils.findRequiredViewAsType(source, R.id.lstEllipsoids, "field 'spinnerEllipsoidList'", Spinner.class);
    target.layoutButtonAddEllipsoid = Utils.findRequiredViewAsType(source, R.id.layout_button_add_ellipsoid, "field 'layoutButtonAddEllipsoid'", FrameLayout.class);
    target.btnClearAll = Utils.findRequiredViewAsType(source, R.id.button3, "field 'btnClearAll'", Button.class);
    target.btnCalculate = Utils.findRequiredViewAsType(source, R.id.button4, "field 'btnCalculate'", Button.class);
    target.txtLatitude = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'txtLatitude'", TextView.class);
    target.txtLongitude = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'txtLongitude'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentInverseProblem target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null the fragment no longer holds its inflated views, and its code
    // must not use them until it is bound again.
    target.scrMainContainer = null;
    target.edtEasting = null;
    target.edtNorthing = null;
    target.edtLandaMc = null;
    target.radioGroupHemisphere = null;
    target.spinnerEllipsoidList = null;
    target.layoutButtonAddEllipsoid = null;
    target.btnClearAll = null;
    target.btnCalculate = null;
    target.txtLatitude = null;
    target.txtLongitude = null;
  }
}
