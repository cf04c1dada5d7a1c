/*
 * Builds the home list of three calculation rows and turns a tap on a row into a bottom-bar
 * selection. onCreateView gives the adapter this fragment as its listener, and the adapter's
 * callback reaches onAppSelected with the row's position. That position indexes NAVIGATION_ITEMS,
 * so the order of the rows added here and the order of that array must stay the same.
 */
package com.victor.survey.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.victor.survey.R;
import com.victor.survey.adapters.AppListAdapter;
import com.victor.survey.adapters.SeparatorDecoration;
import com.victor.survey.models.AppListObject;

import java.util.ArrayList;

/**
 * Home screen: one row for each calculation. A tap selects that calculation's item in the bottom
 * bar, which shows its screen.
 */
public class FragmentHome extends Fragment implements AppListAdapter.AppSelectedListener {

    // Bar items in the order of the rows
    private static final int[] NAVIGATION_ITEMS = {
            R.id.navigation_direct, R.id.navigation_inverse, R.id.navigation_azimuth};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a RecyclerView for this cast to succeed; attachToRoot false
        // leaves adding the returned view to the fragment manager.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_home, container, false);

        ArrayList<AppListObject> appList = new ArrayList<>();
        // Row 0, then rows 1 and 2 below; each position picks the same index in NAVIGATION_ITEMS.
        appList.add(new AppListObject(getString(R.string.problema_directo),
                getString(R.string.problema_directo_descripcion), R.drawable.ic_direct));
        appList.add(new AppListObject(getString(R.string.problema_inverso),
                getString(R.string.problema_inverso_descripcion), R.drawable.ic_inverse));
        appList.add(new AppListObject(getString(R.string.acimut_distancia),
                getString(R.string.acimut_distancia_descripcion), R.drawable.ic_azimuth));

        recyclerView.addItemDecoration(new SeparatorDecoration(16));
        recyclerView.setAdapter(new AppListAdapter(getActivity(), appList, this));
        return recyclerView;
    }

    @Override
    public void onAppSelected(int position) {
        BottomNavigationView navigation = getActivity().findViewById(R.id.navigation);
        // setSelectedItemId behaves like a tap on that item, so the bar's own listener changes the
        // screen; a position above 2 throws ArrayIndexOutOfBoundsException.
        navigation.setSelectedItemId(NAVIGATION_ITEMS[position]);
    }
}
