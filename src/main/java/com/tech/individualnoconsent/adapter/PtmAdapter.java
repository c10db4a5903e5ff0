/*
 * Shows a list of PTM entries as row_ptm rows with title and description, and turns taps into
 * listener calls by position. A tap on the row calls onItemClick, and the Download button calls
 * onItemClickReply. The adapter keeps the caller's list itself, so the listener can look up the
 * same entry by that position. In PtmActivityTest a row tap opens the detail dialog and the button
 * saves the document.
 */
package com.tech.individualnoconsent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tech.individualnoconsent.R;
import com.tech.individualnoconsent.interfaces.ClickListenerInterface;
import com.tech.individualnoconsent.model.PtmModel;

import java.util.ArrayList;

/** One row a PTM entry: a tap on the row opens it, the Download button saves its document. */
public class PtmAdapter extends RecyclerView.Adapter<PtmAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<PtmModel.Data.TimelineData> ptmList;
    private final ClickListenerInterface listener;

    public PtmAdapter(Context context, ArrayList<PtmModel.Data.TimelineData> ptmList, ClickListenerInterface listener) {
        this.context = context;
        this.ptmList = ptmList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_ptm, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PtmModel.Data.TimelineData ptm = ptmList.get(position);
        holder.tvTitle.setText(ptm.getTitle());
        holder.tvDescription.setText(ptm.getDescription());
        // The position is read when the tap happens, not captured at bind time, so a moved holder
        // reports where it is now. RecyclerView gives NO_POSITION (-1) for a holder that is no
        // longer bound.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        holder.btnDownload.setOnClickListener(v -> listener.onItemClickReply(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return ptmList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvDescription;
        final Button btnDownload;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            btnDownload = itemView.findViewById(R.id.btnDownload);
        }
    }
}
