/*
 * RecyclerView adapter for DetailActivity with one row per code string. Row k gets
 * MainActivity.featureNames[k] as its title and codes[k] as its text, and its icon gets a
 * CodeItemClickListener carrying k. Because the row count is codes.length, codes must have no more
 * entries than the six featureNames. For example, a six-entry array gives rows 0 to 5, each paired
 * with the matching title.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.OperatorViewHolder>
{
    String[] codes=new String[8];
    public OperatorAdapter(Activity context, String[] codes)
    {
        this.context=context;
        this.inflater = LayoutInflater.from(context);
        this.codes=codes;
    }

    @NonNull
    @Override
    public OperatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView=inflater.inflate(R.layout.code_item,parent,false);
        return new OperatorViewHolder(this,itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final OperatorViewHolder holder, final int position) {

        holder.titleText.setText(MainActivity.featureNames[position]);
        holder.codesText.setText(codes[position]);
        // A new listener is set on each bind, so a recycled holder always reports the position it
        // now shows.
        holder.iconView.setOnClickListener(new CodeItemClickListener(this,position));

    }

    @Override
    public int getItemCount()
    {
        return codes.length;
    }

    private LayoutInflater inflater;
    Activity context;

    /**
     * Caches the title, code and icon views of a code_item row, so binding only sets text and a
     * listener.
     */
    class OperatorViewHolder extends RecyclerView.ViewHolder
    {

        final OperatorAdapter adapter;
        private final TextView titleText;
        private final TextView codesText;
        private final ImageView iconView;
        public OperatorViewHolder(OperatorAdapter operatorAdapter,@NonNull View itemView)
        {
            super(itemView);
            this.adapter=operatorAdapter;
            titleText=itemView.findViewById(R.id.option_title_text);
            codesText=itemView.findViewById(R.id.codes_text);
            iconView=itemView.findViewById(R.id.item_icon);
        }
    }
}
