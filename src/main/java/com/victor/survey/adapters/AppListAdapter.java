/*
 * Shows a list of AppListObject entries in a RecyclerView, one row per entry with title,
 * description and image. A tap on a row is reported to the AppSelectedListener as that row's
 * position. The adapter keeps the caller's list itself rather than a copy, and the count and every
 * row read from it.
 */
package com.victor.survey.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.victor.survey.R;
import com.victor.survey.models.AppListObject;

import java.util.ArrayList;

public class AppListAdapter  extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {

    Activity aContext;
    AppSelectedListener appSelectedListener;
    ArrayList<AppListObject> appListArray;

    public AppListAdapter(Activity aContext, ArrayList<AppListObject> appListArray, AppSelectedListener appSelectedListener){
        this.aContext = aContext;
        this.appListArray = appListArray;
        this.appSelectedListener = appSelectedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_row_app_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txtTitle.setText(appListArray.get(position).getTitle());
        holder.txtDescription.setText(appListArray.get(position).getDescription());
        holder.imgImage.setImageResource(appListArray.get(position).getIdImageResource());

        // The click listener is set anew on each bind, so a recycled row reports the position it
        // was last bound to.
        holder.layoutRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appSelectedListener.onAppSelected(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return appListArray.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRow) LinearLayout layoutRow;
        @BindView(R.id.txtTitle) TextView txtTitle;
        @BindView(R.id.txtDescription) TextView txtDescription;
        @BindView(R.id.imgImage) ImageView imgImage;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Implemented by the caller to learn which row index was tapped.
     */
    public interface AppSelectedListener{
        void onAppSelected(int position);
    }
}
