package com.victor.survey.dialogs;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.victor.survey.R;
import com.victor.survey.adapters.ModifyEllipsoidListAdapter;
import com.victor.survey.dataBases.BaseDatos;
import com.victor.survey.dataBases.mvp.DataBasePresenter;
import com.victor.survey.dataBases.mvp.DataBasePresenterImpl;
import com.victor.survey.dataBases.mvp.DataBaseView;
import com.victor.survey.models.Ellipsoid;

import java.util.ArrayList;

/**
 * Clase que implementa un dialogo para modificar los elipsoides
 * de la base de datos
 */
public class ModifyEllipsoidListDialog extends DialogFragment implements View.OnClickListener, ModifyEllipsoidListAdapter.EditEllipsoidListener, DataBaseView {

    @BindView(R.id.listView1)
    ListView lstEllipsoids;
    @BindView(R.id.button1)
    Button btnNewEllipsoid;
    @BindView(R.id.button2)
    Button btnCancel;
    @BindView(R.id.layout_new_ellipsoid)
    LinearLayout layoutNewEllipsoid;
    @BindView(R.id.editText1)
    EditText edtEllipsoidName;
    @BindView(R.id.editText2)
    EditText edtEllipsoidA;
    @BindView(R.id.editText3)
    EditText edtEllipsoidF;
    @BindView(R.id.button3)
    Button btnSaveEllipsoid;


    private DataBasePresenter dataBasePresenter;
    /**
     * The same database that both calculation screens open, whichever of them opened the dialog.
     */
    private BaseDatos bdElipsoides;
    /**
     * Set only by newInstance, so it is null in a dialog that the system has recreated. onDismiss
     * reports every close through it while it is set.
     */
    private ModifyEllipsoidListener modifyEllipsoidListener;

    /**
     * Definimos los metodos que escucha nuestro dialogo
     */
    public interface ModifyEllipsoidListener{
        void onDialogClosed();
    }

    /**
     * Metodo constructor del dialogo
     * @param modifyEllipsoidListener
     * @return
     */
    public ModifyEllipsoidListDialog newInstance(ModifyEllipsoidListener modifyEllipsoidListener){

        ModifyEllipsoidListDialog modifyEllipsoidListDialog = new ModifyEllipsoidListDialog();
        modifyEllipsoidListDialog.modifyEllipsoidListener = modifyEllipsoidListener;

        return modifyEllipsoidListDialog;

    }

    /**
     * Metodo que obtiene la view del layout del dialogo
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_modify_ellipsoid_list,container,false);

        ButterKnife.bind(this,view);

        // Created here so the presenter exists before onActivityCreated asks it for the list.
        dataBasePresenter = new DataBasePresenterImpl(this);
        bdElipsoides = new BaseDatos(getActivity(), "Elipsoides", null, 1);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btnNewEllipsoid.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSaveEllipsoid.setOnClickListener(this);

        dataBasePresenter.checkEllipsoidDataBase(bdElipsoides);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for the cancel button and for any other dismissal, so the listener hears about
        // every close of the dialog that it opened.
        if(modifyEllipsoidListener != null)
            modifyEllipsoidListener.onDialogClosed();
    }

    @Override
    public void setEllipsoidList(ArrayList<Ellipsoid> ellipsoidArrayList) {

        // A new adapter holding the full list replaces the previous one on each update.
        ModifyEllipsoidListAdapter modifyEllipsoidListAdapter =
                new ModifyEllipsoidListAdapter(getActivity(),this,ellipsoidArrayList);

        lstEllipsoids.setAdapter(modifyEllipsoidListAdapter);

    }

    /**
     * Metodo que escucha las views del layout
     * @param view
     */
    @Override
    public void onClick(View view) {

        if(view == btnNewEllipsoid){
            // The same button shows and hides the new-ellipsoid form.
            if(layoutNewEllipsoid.getVisibility() == View.GONE){
                layoutNewEllipsoid.setVisibility(View.VISIBLE);
            }else{
                layoutNewEllipsoid.setVisibility(View.GONE);
            }
        }

        if(view == btnCancel){
            dismiss();
        }

        if(view == btnSaveEllipsoid){

            String name = edtEllipsoidName.getText().toString();
            String a = edtEllipsoidA.getText().toString();
            String f = edtEllipsoidF.getText().toString();

            // Only emptiness is checked. a and f are not checked to be numbers before being
            // stored.
            if(name.contentEquals("") || a.contentEquals("") || f.contentEquals("")){

                GenericMessageDialog genericMessageDialog = new GenericMessageDialog();

                genericMessageDialog.newInstance(getString(R.string.celdas_vacias))
                        .show(getFragmentManager(),"Dialog");

                // Returning here leaves the fields and the form as they are, so the user can
                // complete them.
                return;
            }

            ContentValues contentValues = new ContentValues();

            contentValues.put("nombre",name);
            contentValues.put("a",a);
            contentValues.put("f",f);

            // The fields are cleared and the form hidden before the insert.
            edtEllipsoidName.setText("");
            edtEllipsoidA.setText("");
            edtEllipsoidF.setText("");

            layoutNewEllipsoid.setVisibility(View.GONE);

            dataBasePresenter.insertEllipsoid(bdElipsoides,contentValues);

        }

    }

    /**
     * Metodo que edita el elipsoide seleccionado
     * @param selectionArgs parametros de seleccion
     * @param contentValues argumentos de edicion
     */
    @Override
    public void onEllipsoidEdited(String[] selectionArgs, ContentValues contentValues) {

        // selectionArgs identify the rows to change by their old nombre, a and f.
        dataBasePresenter.editEllipsoid(bdElipsoides,selectionArgs,contentValues);

    }

    /**
     * Metodo que elimina el elipsoide seleccionado
     * @param selectionArgs parametros de seleccion
     */
    @Override
    public void onEllipsoidDeleted(String[] selectionArgs) {

        // Every row whose three columns equal selectionArgs is deleted, not just the one tapped.
        dataBasePresenter.deleteEllipsoid(bdElipsoides,selectionArgs);

    }
}
