/*
 * Forwards a tap on a row to the adapter's listener, with the position captured at bind time and
 * the name currently at that position in the shown list.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.nearbyplace;

import android.view.View;

class PlaceClickListener implements View.OnClickListener {

    final PlaceAdapter adapter;
    final int position;


    PlaceClickListener(PlaceAdapter placeAdapter, int i) {
        this.adapter = placeAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onPlaceSelected(position, this.adapter.places.get(position).getName());
        }
    }
}
