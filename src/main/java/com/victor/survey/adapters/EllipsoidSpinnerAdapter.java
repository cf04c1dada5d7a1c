/*
 * Shows Ellipsoid entries in a spinner, using one row layout for both the closed selection and the
 * open drop-down list. Each row shows the name and the a and f values after their labels.
 */
package com.victor.survey.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.victor.survey.R;
import com.victor.survey.models.Ellipsoid;

import java.util.ArrayList;

public class EllipsoidSpinnerAdapter extends ArrayAdapter<Ellipsoid> {

    private Activity aContext;
    private ArrayList<Ellipsoid> ellipsoidsArrayList;

    public EllipsoidSpinnerAdapter(Activity context, ArrayList<Ellipsoid> ellipsoidArrayList) {
        // The same list is handed to ArrayAdapter and kept here, so the count ArrayAdapter reports
        // and the rows drawn below read the same entries.
        super(context, R.layout.view_row_ellipsoid_list, ellipsoidArrayList);
        aContext = context;
        this.ellipsoidsArrayList = ellipsoidArrayList;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent){
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        return getCustomView(position, convertView, parent);
    }

    /**
     * A new row is inflated on every call and convertView is not used, so nothing from a
     * previously shown row carries over.
     */
    public View getCustomView(final int position, View convertView, ViewGroup parent){
        LayoutInflater inflater = aContext.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.view_row_ellipsoid_list, parent, false);

        TextView txtTitle = rowView.findViewById(R.id.txtEllipsoid);
        TextView txtA = rowView.findViewById(R.id.txtA);
        TextView txtF = rowView.findViewById(R.id.txtF);

        txtTitle.setText(ellipsoidsArrayList.get(position).getName());
        txtA.setText("a: "+ellipsoidsArrayList.get(position).getA());
        txtF.setText("f: "+ellipsoidsArrayList.get(position).getF());
        return  rowView;
    }


}
