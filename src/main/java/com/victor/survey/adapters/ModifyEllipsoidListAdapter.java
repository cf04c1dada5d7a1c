/*
 * Lists Ellipsoid entries as rows with name, a and f fields and edit, delete and save buttons.
 * Edit unlocks a row and swaps edit and delete for save. Save, once all three fields are filled,
 * sends the old and new values to the EditEllipsoidListener and locks the row again. Delete sends
 * the old values and removes the entry from the shared list. Storing changes is up to the
 * listener.
 */
package com.victor.survey.adapters;

import android.app.Activity;
import android.content.ContentValues;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.victor.survey.R;
import com.victor.survey.models.Ellipsoid;

import java.util.ArrayList;

public class ModifyEllipsoidListAdapter extends ArrayAdapter<Ellipsoid> {

    private Activity aContext;
    private ArrayList<Ellipsoid> ellipsoidsArrayList;
    private EditEllipsoidListener editEllipsoidListener;

    public ModifyEllipsoidListAdapter(Activity context, EditEllipsoidListener listener, ArrayList<Ellipsoid> ellipsoidArrayList) {
        super(context, R.layout.view_row_modify_ellipsoid_list, ellipsoidArrayList);
        editEllipsoidListener = listener;
        aContext = context;
        this.ellipsoidsArrayList = ellipsoidArrayList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        LayoutInflater inflater = aContext.getLayoutInflater();
        // Each call inflates a new row and ignores convertView, so every redraw starts with the
        // fields disabled and the buttons as the layout declares them; an unsaved edit is lost on
        // any redraw.
        View rowView = inflater.inflate(R.layout.view_row_modify_ellipsoid_list, parent, false);


        final EditText edtTitle = rowView.findViewById(R.id.edtEllipsoid);
        final EditText edtA = rowView.findViewById(R.id.edtA);
        final EditText edtF = rowView.findViewById(R.id.edtF);

        final FrameLayout layoutButtonModify = rowView.findViewById(R.id.layout_button_edit_ellipsoid);
        final FrameLayout layoutButtonDelete = rowView.findViewById(R.id.layout_button_delete_ellipsoid);
        final FrameLayout layoutButtonSave = rowView.findViewById(R.id.layout_button_save_ellipsoid);

        edtTitle.setText(ellipsoidsArrayList.get(position).getName());
        edtA.setText(ellipsoidsArrayList.get(position).getA());
        edtF.setText(ellipsoidsArrayList.get(position).getF());

        edtTitle.setEnabled(false);
        edtA.setEnabled(false);
        edtF.setEnabled(false);

        layoutButtonModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guarded by the title field's enabled state, the tap only acts on a locked row.
                if(!edtTitle.isEnabled()){
                    edtTitle.setEnabled(true);
                    edtA.setEnabled(true);
                    edtF.setEnabled(true);

                    layoutButtonModify.setVisibility(View.GONE);
                    layoutButtonDelete.setVisibility(View.GONE);
                    layoutButtonSave.setVisibility(View.VISIBLE);
                }
            }
        });

        layoutButtonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old values are read before removal, so the listener gets the deleted entry's
                // name, a and f in that order.
                String[] old = new String[]{
                        ellipsoidsArrayList.get(position).getName(),
                        ellipsoidsArrayList.get(position).getA(),
                        ellipsoidsArrayList.get(position).getF()};

                editEllipsoidListener.onEllipsoidDeleted(old);
                // The listener is told before the entry leaves the list. notifyDataSetChanged then
                // rebuilds every row, so the positions held by other rows' listeners match the
                // shortened list.
                ellipsoidsArrayList.remove(ellipsoidsArrayList.get(position));
                notifyDataSetChanged();
            }
        });

        layoutButtonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nombre = edtTitle.getText().toString();
                String a = edtA.getText().toString();
                String f = edtF.getText().toString();

                // If any field is empty, a toast is shown, the row stays in edit mode and nothing
                // is sent.
                if (TextUtils.isEmpty(nombre) || TextUtils.isEmpty(a) || TextUtils.isEmpty(f)) {
                    Toast.makeText(aContext, aContext.getString(R.string.celdas_vacias), Toast.LENGTH_SHORT).show();
                }else{
                    // The adapter itself does not change this entry, so these are the values as
                    // they were before the edit. The new ones go to the listener under the keys
                    // nombre, a and f.
                    String[] old = new String[]{
                            ellipsoidsArrayList.get(position).getName(),
                            ellipsoidsArrayList.get(position).getA(),
                            ellipsoidsArrayList.get(position).getF()};

                    ContentValues newValue = new ContentValues();
                    newValue.put("nombre", nombre);
                    newValue.put("a", a);
                    newValue.put("f", f);

                    editEllipsoidListener.onEllipsoidEdited(old, newValue);
                    notifyDataSetChanged();

                    edtTitle.setEnabled(false);
                    edtA.setEnabled(false);
                    edtF.setEnabled(false);

                    layoutButtonModify.setVisibility(View.VISIBLE);
                    layoutButtonDelete.setVisibility(View.VISIBLE);
                    layoutButtonSave.setVisibility(View.GONE);
                }

            }
        });


        return  rowView;
    }

    /**
     * Old values arrive as a three-element array of name, a and f.
     */
    public interface EditEllipsoidListener {
        void onEllipsoidEdited(String[] ellipsoid, ContentValues newValues);
        void onEllipsoidDeleted(String[] ellipsoid);
    }
}
