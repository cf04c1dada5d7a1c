/*
 * Computes the azimuth and distance from a base point to a sighted point, each given by X and Y
 * coordinates. A click on calculate reads the four fields and turns decimal commas into points. It
 * then hands the strings to the presenter made in onCreateView, with a flag taken from the radio
 * group. The presenter answers through the CoordinatesView callbacks: printResults fills the two
 * result labels, and the empty and clear methods show a message dialog. The views must be bound
 * before the presenter is built, and the presenter is released in onDestroy.
 */
package com.victor.survey.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.victor.survey.R;
import com.victor.survey.dialogs.GenericMessageDialog;
import com.victor.survey.fragments.coordinates.CoordinatesPresenter;
import com.victor.survey.fragments.coordinates.CoordinatesPresenterImpl;
import com.victor.survey.fragments.coordinates.CoordinatesView;

public class FragmentCoordinatesCalculation extends Fragment implements CoordinatesView, View.OnClickListener {
    @BindView(R.id.editText1)  EditText edtBaseX;
    @BindView(R.id.editText2)  EditText edtBaseY;
    @BindView(R.id.editText3)  EditText edtVisadoX;
    @BindView(R.id.editText4)  EditText edtVisadoY;
    @BindView(R.id.radioGroup) RadioGroup radioGroup;
    @BindView(R.id.scrollViewContainer) ScrollView scrMainContainer;
    @BindView(R.id.button)     Button btnClearAll;
    @BindView(R.id.button2)    Button btnCalculate;
    @BindView(R.id.textView1)  TextView txtAzimuth;
    @BindView(R.id.textView2)  TextView txtDistance;

    /**
     * Built with this fragment as its view, so results come back through the callbacks below; it
     * exists from onCreateView until onDestroy.
     */
    private CoordinatesPresenter coordinatesPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coordinates_calculation, container, false);
        ButterKnife.bind(this, view);
        coordinatesPresenter = new CoordinatesPresenterImpl(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnClearAll.setOnClickListener(this);
        btnCalculate.setOnClickListener(this);
        // Starts with the first radio button checked, so a calculation made without any choice
        // sends the flag false.
        radioGroup.check(R.id.radioButton);
    }

    @Override
    public void onDestroy() {
        coordinatesPresenter.onDestroy();
        super.onDestroy();
    }

    //  MÉTODO QUE CAPTURA LOS CLICK
    @Override
    public void onClick(View view){
        // Resets the four inputs and swaps any earlier results for the bare labels.
        if (view == btnClearAll) {
            edtBaseX.setText("");
            edtBaseY.setText("");
            edtVisadoX.setText("");
            edtVisadoY.setText("");
            txtAzimuth.setText(getString(R.string.acimut));
            txtDistance.setText(R.string.distancia);
        }

        if (view == btnCalculate) {
            // A decimal comma becomes a point, so "12,5" is sent as "12.5"; nothing is parsed
            // here, and empty fields are passed on as empty strings.
            String baseX     = edtBaseX.getText().toString().replaceAll(",",".");
            String baseY     = edtBaseY.getText().toString().replaceAll(",",".");
            String visadoX   = edtVisadoX.getText().toString().replaceAll(",",".");
            String visadoY   = edtVisadoY.getText().toString().replaceAll(",",".");
            // Only the second radio button sets the flag true; any other checked id sends false.
            if (radioGroup.getCheckedRadioButtonId() != R.id.radioButton2) {
                coordinatesPresenter.calculateAzimuthAndDistance(baseX, baseY, visadoX, visadoY, false);
            } else {
                coordinatesPresenter.calculateAzimuthAndDistance(baseX, baseY, visadoX, visadoY, true);
            }
        }
    }

    /**
     * Reads the radio group again rather than the flag sent with the request. With the second
     * button checked, the azimuth has no unit suffix; otherwise the grados_centesimales text is
     * appended. The distance always ends in " m".
     */
    @Override
    public void printResults(String azimuth, String distance) {
    // imprime los resultados en UI
        if (radioGroup.getCheckedRadioButtonId() != R.id.radioButton2) {
            txtAzimuth.setText(getString(R.string.acimut) + ": " + azimuth + " " + getString(R.string.grados_centesimales));
            txtDistance.setText(getString(R.string.distancia) + ": " + distance + " m");
        } else {
            txtAzimuth.setText(getString(R.string.acimut) + ": " + azimuth);
            txtDistance.setText(getString(R.string.distancia) + ": " + distance + " m");
        }
    }

    @Override
    public void showEmptyValueDialog() {    //  MUESTRA EL MENSAJE DE ERROR POR CELDAS VACIAS
        GenericMessageDialog dialog = new GenericMessageDialog();
        String text = getString(R.string.celdas_vacias);
        dialog.newInstance(text).show(getFragmentManager(), "Dialog");
    }

    /**
     * Each of the four clear methods shows the same incorrect-values dialog and then empties only
     * its own field, here base X, leaving the other inputs as typed.
     */
    @Override
    public void clearValueXE() {
        GenericMessageDialog dialog = new GenericMessageDialog();
        String text = getString(R.string.valores_incorrectos);
        dialog.newInstance(text).show(getFragmentManager(), "Dialog");
        edtBaseX.setText("");
    }

    @Override
    public void clearValueYE() {
        GenericMessageDialog dialog = new GenericMessageDialog();
        String text = getString(R.string.valores_incorrectos);
        dialog.newInstance(text).show(getFragmentManager(), "Dialog");
        edtBaseY.setText("");
    }

    @Override
    public void clearValueXV() {
        GenericMessageDialog dialog = new GenericMessageDialog();
        String text = getString(R.string.valores_incorrectos);
        dialog.newInstance(text).show(getFragmentManager(), "Dialog");
        edtVisadoX.setText("");
    }

    @Override
    public void clearValueYV() {
        GenericMessageDialog dialog = new GenericMessageDialog();
        String text = getString(R.string.valores_incorrectos);
        dialog.newInstance(text).show(getFragmentManager(), "Dialog");
        edtVisadoY.setText("");
    }
}
