/*
 * Shows each child of the parent as a row with name and picture. A tap writes that child's id,
 * name, image path and session id to the shared preferences and starts ProfileActivity. The Intent
 * carries no extras, so the screens that follow must read the chosen child from those preferences.
 */
package com.tech.individualnoconsent.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.tech.individualnoconsent.R;
import com.tech.individualnoconsent.activity.ProfileActivity;
import com.tech.individualnoconsent.model.StudentDetailModel;
import com.tech.individualnoconsent.util.SharePreferenceClass;

import java.util.ArrayList;

import util.Constant;

/** One row a child; a tap stores that child as the current one and opens its profile. */
public class SelectChildrenAdapter extends RecyclerView.Adapter<SelectChildrenAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<StudentDetailModel.ChildDetail> childList;

    public SelectChildrenAdapter(Context context, ArrayList<StudentDetailModel.ChildDetail> childList) {
        this.context = context;
        this.childList = childList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_select_children, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StudentDetailModel.ChildDetail child = childList.get(position);
        holder.tvChildName.setText(child.getName());
        // The picture path is appended to the server address, so "uploads/student/12.png" is
        // loaded from BASE_URL + "uploads/student/12.png". The placeholder shows until Picasso has
        // loaded the image.
        Picasso.get()
                .load(Constant.BASE_URL + child.getImage())
                .placeholder(R.drawable.user_placeholder)
                .into(holder.ivChildImage);
        // child is captured on each bind, so every row's listener stores the child that row shows.
        // Each setter applies on its own, and apply updates the in-memory values at once, so all
        // four are readable when ProfileActivity starts.
        holder.itemView.setOnClickListener(v -> {
            SharePreferenceClass pref = new SharePreferenceClass(context);
            pref.setChildId(child.getId());
            pref.setStudentName(child.getName());
            pref.setStudentImage(child.getImage());
            pref.setStudentSessionId(child.getStudent_session_id());
            context.startActivity(new Intent(context, ProfileActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return childList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivChildImage;
        final TextView tvChildName;

        ViewHolder(View itemView) {
            super(itemView);
            ivChildImage = itemView.findViewById(R.id.ivChildImage);
            tvChildName = itemView.findViewById(R.id.tvChildName);
        }
    }
}
