/*
 * Converts a latitude and longitude, each typed as degrees, minutes and seconds in three fields,
 * into X and Y coordinates for a chosen ellipsoid. A text listener on all six fields moves focus
 * on as each field fills and inserts a dot into the seconds. On calculate, the raw strings and the
 * selected Ellipsoid go to the direct-problem presenter, which answers through printResults or the
 * dialog and clear methods. The ellipsoid list comes from a local database through a second
 * presenter that calls setEllipsoidList. It is reloaded when the activity is created, when the
 * menu becomes visible, and after the add-ellipsoid dialog closes.
 */
package com.victor.survey.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.victor.survey.fragments.direct.DirectProblemPresenter;
import com.victor.survey.fragments.direct.DirectProblemPresenterImpl;
import com.victor.survey.fragments.direct.DirectProblemView;
import com.victor.survey.models.Ellipsoid;

import java.util.ArrayList;

public class FragmentDirectProblem extends Fragment implements View.OnClickListener, TextWatcher, DirectProblemView, DataBaseView {
    @BindView(R.id.editText1) EditText edtLatitudeGrades;
    @BindView(R.id.editText2) EditText edtLatitudeMinutes;
    @BindView(R.id.editText3) EditText edtLatitudeSeconds;
    @BindView(R.id.editText4) EditText edtLongitudeGrades;
    @BindView(R.id.editText5) EditText edtLongitudeMinutes;
    @BindView(R.id.editText6) EditText edtLongitudeSeconds;
    @BindView(R.id.lstEllipsoids)     Spinner spinnerEllipsoidList;
    @BindView(R.id.layout_button_add_ellipsoid) FrameLayout layoutButtonAddEllipsoid;
    @BindView(R.id.scrollViewContainer) ScrollView scrMainContainer;
    @BindView(R.id.button3)           Button btnClearAll;
    @BindView(R.id.button4)           Button btnCalculate;
    @BindView(R.id.textView1)         TextView txtCoordinateX;
    @BindView(R.id.textView2)         TextView txtCoordinateY;

    private DirectProblemPresenter directProblemPresenter;
    private DataBasePresenter dataBasePresenter;
    /**
     * The list currently shown by the spinner adapter, replaced on every reload.
     */
    private ArrayList<Ellipsoid> ellipsoidArrayList;

    /**
     * Created lazily by getBdElipsoides and then reused; read the field only after that getter has
     * run.
     */
    private BaseDatos bdElipsoides;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_direct_problem, container, false);
        ButterKnife.bind(this, view);
        directProblemPresenter = new DirectProblemPresenterImpl(this);
        dataBasePresenter = new DataBasePresenterImpl(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btnClearAll.setOnClickListener(this);
        btnCalculate.setOnClickListener(this);
        layoutButtonAddEllipsoid.setOnClickListener(this);
        edtLatitudeGrades.addTextChangedListener(this);
        edtLatitudeMinutes.addTextChangedListener(this);
        edtLatitudeSeconds.addTextChangedListener(this);
        edtLongitudeGrades.addTextChangedListener(this);
        edtLongitudeMinutes.addTextChangedListener(this);
        edtLongitudeSeconds.addTextChangedListener(this);

        // Loads the spinner once the views and both presenters exist.
        refreshEllipsoidList();
    }

    @Override
    public void onDestroy() {
        // Both presenters are released before the fragment itself is destroyed.
        directProblemPresenter.onDestroy();
        dataBasePresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Reloads the list each time the menu is made visible, so ellipsoids added elsewhere show
        // up here.
        if (menuVisible) {
            refreshEllipsoidList();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnClearAll) {
            edtLatitudeGrades.setText("");
            edtLatitudeMinutes.setText("");
            edtLatitudeSeconds.setText("");
            edtLongitudeGrades.setText("");
            edtLongitudeMinutes.setText("");
            edtLongitudeSeconds.setText("");
            txtCoordinateX.setText(getActivity().getString(R.string.coordenada_x));
            txtCoordinateY.setText(getActivity().getString(R.string.coordenada_y));
        }

        if (v == btnCalculate) {
            // The degree, minute and second strings are sent unparsed and unchanged, so validation
            // and comma handling are left to the presenter.
            String[] latitude = {
                    edtLatitudeGrades.getText().toString(),
                    edtLatitudeMinutes.getText().toString(),
                    edtLatitudeSeconds.getText().toString()
            };

            String[] longitude = {
                    edtLongitudeGrades.getText().toString(),
                    edtLongitudeMinutes.getText().toString(),
                    edtLongitudeSeconds.getText().toString()
            };

            // Spinner returns null when nothing is selected, for example with an empty list, and
            // that null is passed on as it is.
            Ellipsoid ellipsoid = (Ellipsoid) spinnerEllipsoidList.getSelectedItem();

            directProblemPresenter.calculateCoordinatesUTM(latitude, longitude, ellipsoid);
        }

        if (v == layoutButtonAddEllipsoid) {
            // Closing the dialog asks the database presenter to check the table again, which
            // refills the spinner through setEllipsoidList.
            new ModifyEllipsoidListDialog().newInstance(new ModifyEllipsoidListDialog.ModifyEllipsoidListener() {
                @Override
                public void onDialogClosed() {
                    dataBasePresenter.checkEllipsoidDataBase(getBdElipsoides());
                }
            }).show(getFragmentManager(), "dialog");
        }
    }

    /**
     * Left empty; only onTextChanged acts on input.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Shared by all six fields, so it ignores its arguments and decides by which field has focus.
     * The checks run one after another in the same call, so a focus move lets the next field be
     * checked at once; a field that already holds enough digits is skipped as well.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // LATITUD
        if (edtLatitudeGrades.hasFocus()) {
            // Counts digits only: each character is parsed on its own, a minus sign is skipped,
            // and any other non-digit throws and is caught without being counted.
            String text = edtLatitudeGrades.getText().toString();
            int cont = 0;
            for (int i = 0; i < text.length(); i++) {
                try {
                    String sub = text.substring(i, i + 1);
                    if (!sub.contentEquals("-")) {
                        Double.parseDouble(sub);
                        cont++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Two degree digits end latitude degrees, so "-40" has a count of 2 and moves focus to
            // minutes.
            if (cont >= 2) {
                edtLatitudeMinutes.requestFocus();
            }
        }
        // Minutes advance after two digits, as degrees do.
        if (edtLatitudeMinutes.hasFocus()) {
            String text = edtLatitudeMinutes.getText().toString();
            int cont = 0;
            for (int i = 0; i < text.length(); i++) {
                try {
                    String sub = text.substring(i, i + 1);
                    if (!sub.contentEquals("-")) {
                        Double.parseDouble(sub);
                        cont++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (cont >= 2) {
                edtLatitudeSeconds.requestFocus();
            }
        }
        if (edtLatitudeSeconds.hasFocus()) {
            String text = edtLatitudeSeconds.getText().toString();
            int cont = 0;
            // Records whether a dot is already present; the dot is not counted as a digit.
            boolean punto = false;
            for (int i = 0; i < text.length(); i++) {
                try {
                    String sub = text.substring(i, i + 1);
                    if (sub.contentEquals(".")) {
                        punto = true;
                    } else {
                        Double.parseDouble(sub);
                        cont++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // With three digits and no dot, the text is rebuilt as split elements 0 and 1, then a
            // dot, then element 2, with the cursor at its end. setText re-enters this listener
            // while the field still has focus, and the new dot stops a second rewrite.
            if (cont == 3 && !punto) {
                String[] split = text.split("");
                String temp = split[0] + split[1] + "." + split[2];
                edtLatitudeSeconds.setText(temp);
                edtLatitudeSeconds.setSelection(temp.length());
            }
            // Seven digits, as in "12.34567", complete the latitude seconds and send focus to
            // longitude degrees.
            if (cont >= 7) {
                edtLongitudeGrades.requestFocus();
            }
        }
        // LONGITUD
        if (edtLongitudeGrades.hasFocus()) {
            String text = edtLongitudeGrades.getText().toString();
            int cont = 0;
            for (int i = 0; i < text.length(); i++) {
                try {
                    String sub = text.substring(i, i + 1);
                    if (!sub.contentEquals("-")) {
                        Double.parseDouble(sub);
                        cont++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Longitude degrees need three digits, as in "123" or "-003", before minutes get
            // focus.
            if (cont >= 3) {
                edtLongitudeMinutes.requestFocus();
            }
        }
        if (edtLongitudeMinutes.hasFocus()) {
            String text = edtLongitudeMinutes.getText().toString();
            int cont = 0;
            for (int i = 0; i < text.length(); i++) {
                try {
                    String sub = text.substring(i, i + 1);
                    if (!sub.contentEquals("-")) {
                        Double.parseDouble(sub);
                        cont++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (cont >= 2) {
                edtLongitudeSeconds.requestFocus();
            }
        }
        if (edtLongitudeSeconds.hasFocus()) {
            String text = edtLongitudeSeconds.getText().toString();
            int cont = 0;
            boolean punto = false;
            for (int i = 0; i < text.length(); i++) {
                try {
                    String sub = text.substring(i, i + 1);
                    if (sub.contentEquals(".")) {
                        punto = true;
                    } else {
                        Double.parseDouble(sub);
                        cont++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Same dot insertion as for latitude seconds, and it is stopped from repeating in the
            // same way.
            if (cont == 3 && !punto) {
                String[] split = text.split("");
                String temp = split[0] + split[1] + "." + split[2];
                edtLongitudeSeconds.setText(temp);
                edtLongitudeSeconds.setSelection(temp.length());
            }
            // The last field has no next field, so seven digits hide the soft keyboard of whatever
            // view holds focus instead.
            if (cont >= 7) {
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    @Override
    public void printResults(String coordinateX, String coordinateY) {
        // Each label keeps its name and gets the result after a colon.
        txtCoordinateX.setText(getString(R.string.coordenada_x) + ": " + coordinateX);
        txtCoordinateY.setText(getString(R.string.coordenada_y) + ": " + coordinateY);
    }

    @Override
    public void showEmptyValueDialog() {
        GenericMessageDialog dialog = new GenericMessageDialog();
        String text = getString(R.string.celdas_vacias);
        dialog.newInstance(text).show(getFragmentManager(), "Dialog");
    }

    /**
     * Shows the incorrect-values message and empties all three latitude fields; each setText fires
     * onTextChanged, which only looks at the focused field.
     */
    @Override
    public void clearLatitude() {
        GenericMessageDialog dialog = new GenericMessageDialog();
        String text = getString(R.string.valores_incorrectos);
        dialog.newInstance(text).show(getFragmentManager(), "Dialog");
        edtLatitudeGrades.setText("");
        edtLatitudeMinutes.setText("");
        edtLatitudeSeconds.setText("");
    }

    @Override
    public void clearLongitude() {
        GenericMessageDialog dialog = new GenericMessageDialog();
        String text = getString(R.string.valores_incorrectos);
        dialog.newInstance(text).show(getFragmentManager(), "Dialog");
        edtLongitudeGrades.setText("");
        edtLongitudeMinutes.setText("");
        edtLongitudeSeconds.setText("");
    }

    /**
     * Builds a new adapter for each list received.
     */
    @Override
    public void setEllipsoidList(ArrayList<Ellipsoid> ellipsoidArrayList) {
        this.ellipsoidArrayList = ellipsoidArrayList;
        EllipsoidSpinnerAdapter adapter = new EllipsoidSpinnerAdapter(getActivity(), this.ellipsoidArrayList);
        spinnerEllipsoidList.setAdapter(adapter);
    }

    /**
     * The getter runs first so that the database field is set before it is handed to the
     * presenter.
     */
    public void refreshEllipsoidList() {
        getBdElipsoides();
        dataBasePresenter.checkEllipsoidDataBase(bdElipsoides);
    }

    /**
     * Only the first call creates the database object, named "Elipsoides" with version 1; later
     * calls return the same instance.
     */
    public BaseDatos getBdElipsoides() {
        if (bdElipsoides == null) {
            bdElipsoides = new BaseDatos(getActivity(), "Elipsoides", null, 1);
        }
        return bdElipsoides;
    }
}
