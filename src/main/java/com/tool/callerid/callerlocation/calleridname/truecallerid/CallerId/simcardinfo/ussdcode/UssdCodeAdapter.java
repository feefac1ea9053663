/*
 * BaseAdapter that lists UssdEntry rows for a ListView, each showing a name, a code and a call
 * icon. It keeps the list passed to it and recycles convertView when offered. On each bind it
 * looks up the three views again and attaches an UssdCallClickListener carrying the row position;
 * when tapped, that listener reads the entry back from this adapter's items.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.ussdcode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

public class UssdCodeAdapter extends BaseAdapter {
    Context context;
    List<UssdEntry> items = new ArrayList();

    public UssdCodeAdapter(Context context, ArrayList<UssdEntry> items) {
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return this.items.size();
    }

    public UssdEntry getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.code_item, parent, false);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.name_tv);
        TextView codeView = (TextView) convertView.findViewById(R.id.code_tv);

        ImageView call_iv = (ImageView) convertView.findViewById(R.id.call_iv);
        nameView.setText(this.items.get(position).getName());
        codeView.setText(this.items.get(position).getCode());

        call_iv.setOnClickListener(new UssdCallClickListener(this,position));
        return convertView;
    }
}
