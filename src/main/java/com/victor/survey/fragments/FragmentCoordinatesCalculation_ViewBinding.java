/*
 * Fills each view field of FragmentCoordinatesCalculation from the inflated layout by resource id,
 * checking that the view exists and has the expected class. The unbind method later sets every one
 * of those fields back to null. A binding holds its target only from construction until the first
 * unbind.
 */
package com.victor.survey.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.victor.survey.R;

public class FragmentCoordinatesCalculation_ViewBinding implements Unbinder {
  private FragmentCoordinatesCalculation target;

  public FragmentCoordinatesCalculation_ViewBinding(FragmentCoordinatesCalculation target,
      View source) {
    this.target = target;

    // The quoted field description is used in the error raised when the id is absent or the view
    // is of another class.
    target.scrMainContainer = Utils.findRequiredViewAsType(source, R.id.scrollViewContainer, "field 'scrMainContainer'", ScrollView.class);
    target.edtBaseX = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'edtBaseX'", EditText.class);
    target.edtBaseY = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'edtBaseY'", EditText.class);
    target.edtVisadoX = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'edtVisadoX'", EditText.class);
    target.edtVisadoY = Utils.findRequiredViewAsType(source, R.id.editText4, "field 'edtVisadoY'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.btnClearAll = Utils.findRequiredViewAsType(source, R.id.button, "field 'btnClearAll'", Button.class);
    target.btnCalculate = Utils.findRequiredViewAsType(source, R.id.button2, "field 'btnCalculate'", Button.class);
    target.txtAzimuth = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'txtAzimuth'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'txtDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentCoordinatesCalculation target = this.target;
    // Clearing the target before the fields makes a second unbind fail at this check instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrMainContainer = null;
    target.edtBaseX = null;
    target.edtBaseY = null;
    target.edtVisadoX = null;
    target.edtVisadoY = null;
    target.radioGroup = null;
    target.btnClearAll = null;
    target.btnCalculate = null;
    target.txtAzimuth = null;
    target.txtDistance = null;
  }
}
