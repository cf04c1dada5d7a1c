/*
 * Collects easting, northing and landaMc text, a hemisphere choice and an ellipsoid, passes them
 * to a presenter, and shows the latitude and longitude it returns. Layout views are bound into the
 * annotated fields when the view is created, and then two presenters are built with this fragment
 * as their view. The database presenter fills the ellipsoid spinner through setEllipsoidList. The
 * inverse-problem presenter gets the raw field text on Calculate and answers through printResults,
 * showEmptyValueDialog or a clear method. The ellipsoid list is reloaded when the activity is
 * created, each time the fragment becomes visible, and after the ellipsoid-editing dialog closes.
 */
package com.victor.survey.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.victor.survey.R;
import com.victor.survey.adapters.EllipsoidSpinnerAdapter;
import com.victor.survey.dataBases.BaseDatos;
import com.victor.survey.dataBases.mvp.DataBasePresenter;
import com.victor.survey.dataBases.mvp.DataBasePresenterImpl;
import com.victor.survey.dataBases.mvp.DataBaseView;
import com.victor.survey.dialogs.GenericMessageDialog;
import com.victor.survey.dialogs.ModifyEllipsoidListDialog;
import com.victor.survey.fragments.inverse.InverseProblemPresenter;
import com.victor.survey.fragments.inverse.InverseProblemPresenterImpl;
import com.victor.survey.fragments.inverse.InverseProblemView;
import com.victor.survey.models.Ellipsoid;

import java.util.ArrayList;

public class FragmentInverseProblem extends Fragment
        implements View.OnClickListener, DataBaseView, InverseProblemView{

    /**
     * Each annotated field is null until ButterKnife.bind runs in onCreateView, and its id must
     * match both the layout and the binding class.
     */
    @BindView(R.id.lstEllipsoids) Spinner spinnerEllipsoidList;
    @BindView(R.id.layout_button_add_ellipsoid) FrameLayout layoutButtonAddEllipsoid;
    @BindView(R.id.textView1) TextView txtLatitude;
    @BindView(R.id.textView2) TextView txtLongitude;
    @BindView(R.id.button3) Button btnClearAll;
    @BindView(R.id.button4) Button btnCalculate;
    @BindView(R.id.editText1) EditText edtEasting;
    @BindView(R.id.editText2) EditText edtNorthing;
    @BindView(R.id.editText3) EditText edtLandaMc;
    @BindView(R.id.scrollViewContainer) ScrollView scrMainContainer;
    @BindView(R.id.radioGroup) RadioGroup radioGroupHemisphere;

    /**
     * Created on first use by getBdElipsoides and then reused, so every reload queries through the
     * same database helper.
     */
    private BaseDatos bdElipsoides;
    /**
     * Holds the last list delivered by the database presenter, and each setEllipsoidList call
     * replaces it rather than merging into it.
     */
    ArrayList<Ellipsoid> ellipsoidArrayList = new ArrayList<>();
    private DataBasePresenter dataBasePresenter;
    private InverseProblemPresenter inverseProblemPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_inverse_problem,
                container, false);
        // Binding must come before the presenters are created and before onActivityCreated
        // attaches listeners to the bound views.
        ButterKnife.bind(this, rootView);
        dataBasePresenter = new DataBasePresenterImpl(this);
        inverseProblemPresenter = new InverseProblemPresenterImpl(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        layoutButtonAddEllipsoid.setOnClickListener(this);
        btnClearAll.setOnClickListener(this);
        btnCalculate.setOnClickListener(this);
        // Defaults the hemisphere to north, because onClick treats any state other than the
        // southing button as north.
        radioGroupHemisphere.check(R.id.radioButtonNorthing);
        refreshEllipsoidList();
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Reloads from the database each time the fragment is shown, so ellipsoids edited
        // elsewhere appear here; hiding the fragment does nothing.
        if (visible)
            refreshEllipsoidList();
    }

    @Override
    public void onDestroy() {
        // Both presenters drop their reference to this view before the fragment itself is torn
        // down.
        dataBasePresenter.onDestroy();
        inverseProblemPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Boton para abrir el dialog para modificar las listas
        if (v == layoutButtonAddEllipsoid) {
            // The dialog only reports that it closed, so the whole list is read again from the
            // database rather than updated in place.
            ModifyEllipsoidListDialog dialog = new ModifyEllipsoidListDialog().newInstance(new ModifyEllipsoidListDialog.ModifyEllipsoidListener() {
                @Override public void onDialogClosed() {
                    // Actualizar listas desplegables
                    dataBasePresenter.checkEllipsoidDataBase(getBdElipsoides());
                }
            });
            dialog.show(getFragmentManager(), "dialog");
        }

        // Boton para limpiar todos los campos

        if (v == btnClearAll){
            // Clearing also puts the default captions back on the result labels, so old
            // coordinates are not left on screen.
            edtEasting.setText("");
            edtNorthing.setText("");
            edtLandaMc.setText("");
            txtLatitude.setText(getText(R.string.latitud));
            txtLongitude.setText(getText(R.string.longitud));
        }

        // Boton para realizar los calculados
        if (v == btnCalculate){
            String easting  = edtEasting.getText().toString();
            String northing  = edtNorthing.getText().toString();
            String landaMc = edtLandaMc.getText().toString();
            // The selected spinner item is cast straight to Ellipsoid, which relies on the adapter
            // built in setEllipsoidList supplying Ellipsoid items.
            Ellipsoid ellipsoid = (Ellipsoid) spinnerEllipsoidList.getSelectedItem();
            // For example, with the southing button checked this is false, and with the northing
            // button checked or nothing checked it is true.
            boolean northingSwitch = radioGroupHemisphere.getCheckedRadioButtonId()
                    != R.id.radioButtonSourthing;
            // The raw text goes through unparsed, because the presenter does the checking and
            // replies through printResults or one of the dialog and clear callbacks.
            inverseProblemPresenter.calculateInverseProblem(easting, northing, landaMc,
                    northingSwitch, ellipsoid);
        }
    }

    // Fills the ellipsoid spinner with the given list
    @Override
    public void setEllipsoidList(ArrayList<Ellipsoid> ellipsoidArrayList) {
        this.ellipsoidArrayList = ellipsoidArrayList;
        // Se asigna el arraylist al spinner con el adaptador
        EllipsoidSpinnerAdapter adapter = new EllipsoidSpinnerAdapter(getActivity(), ellipsoidArrayList);
        // A new adapter replaces the old one on every reload instead of the existing adapter being
        // updated.
        spinnerEllipsoidList.setAdapter(adapter);
    }

    // Print the results in the latitude and longitude views
    @Override
    public void printResults(String latitude, String longitude) {
        Log.i("Topografia","InverseProblem - printResults :: " + longitude);
        txtLatitude.setText(latitude);
        txtLongitude.setText(longitude);
    }

    // Shows empty square dialog
    @Override
    public void showEmptyValueDialog(){
        GenericMessageDialog dialog = new GenericMessageDialog().newInstance(
                getString(R.string.celdas_vacias));
        dialog.show(getFragmentManager(), "Dialog");
    }

    @Override
    public void clearEasting() {
        // Each clear method empties only its own field and then shows the same incorrect-value
        // message.
        edtEasting.setText("");
        GenericMessageDialog dialog = new GenericMessageDialog().newInstance(
                getString(R.string.valores_incorrectos));
        dialog.show(getFragmentManager(), "Dialog");
    }

    @Override
    public void clearNorthing() {
        edtNorthing.setText("");
        GenericMessageDialog dialog = new GenericMessageDialog().newInstance(
                getString(R.string.valores_incorrectos));
        dialog.show(getFragmentManager(), "Dialog");
    }

    @Override
    public void clearLandaMc() {
        edtLandaMc.setText("");
        GenericMessageDialog dialog = new GenericMessageDialog().newInstance(
                getString(R.string.valores_incorrectos));
        dialog.show(getFragmentManager(), "Dialog");
    }

    public BaseDatos getBdElipsoides() {
        if (bdElipsoides == null) {
            // Opens the database named Elipsoides at version 1, using the attached activity as its
            // context.
            bdElipsoides = new BaseDatos(getActivity(), "Elipsoides", null, 1);
        }
        return bdElipsoides;
    }

    // Metodo comprobar la base de datos de los elipsoides y asignar la lista al arraylist de datos
    // adecuado
    public void refreshEllipsoidList(){
        // Called only so that bdElipsoides is set before the next line reads the field directly.
        getBdElipsoides();
        dataBasePresenter.checkEllipsoidDataBase(bdElipsoides);
    }
}
