/*
 * RecyclerView adapter that shows a list of SimInfo entries as rows of icon plus name.
 * onCreateViewHolder inflates dialer_item_layout, and the holder caches the row container, icon
 * and title. onBindViewHolder fills those views from the entry at the position and attaches an
 * ItemClickListener carrying that position. The list passed in is kept by reference, so the
 * caller's list is the data source and getItemCount follows its size.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

public class SimDetailAdapter extends RecyclerView.Adapter<SimDetailAdapter.SimDetailViewHolder> {
    /**
     * Holds the three views, looked up once per inflated row, so binding does not repeat
     * findViewById.
     */
    class SimDetailViewHolder extends RecyclerView.ViewHolder {
         final SimDetailAdapter adapter;
        private final LinearLayout layout;
        private final ImageView icon;
        private final TextView title;

        public SimDetailViewHolder(SimDetailAdapter Adapter, View itemView) {
            super(itemView);
            this.adapter = Adapter;
            layout = itemView.findViewById(R.id.item_linearLayout);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_item);
        }
    }

    private LayoutInflater inflater;
    Activity activity;
    List<SimInfo> items = new ArrayList<>();

    public SimDetailAdapter(Activity activity, List<SimInfo> items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items=items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SimDetailViewHolder holder, final int position) {
        holder.title.setText(items.get(position).getName());

        holder.icon.setImageResource(items.get(position).getIconResId());
        com.bumptech.glide.Glide.with(activity)
                .load(items.get(position).getIconResId())
                .into(holder.icon);
        // A new listener is made on each bind and captures the current position, so a recycled row
        // clicks through to the entry it now shows.
        holder.layout.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public SimDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimDetailViewHolder(this, inflater.inflate(R.layout.dialer_item_layout, parent, false));
    }
}
