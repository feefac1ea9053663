/*
 * Dials the tapped row's USSD code by reading the entry at its stored position and firing
 * ACTION_CALL on a tel: URI, which needs the CALL_PHONE permission.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.ussdcode;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

class UssdCallClickListener implements View.OnClickListener {
    final UssdCodeAdapter adapter;
    final int position;

    UssdCallClickListener(UssdCodeAdapter Adapter, int position) {
        this.adapter = Adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Log.e("name", ""+this.adapter.items.get(this.position).getName());
        Log.e("code", ""+this.adapter.items.get(this.position).getCode());
        // Uri.encode keeps # from ending the URI early; for example *123# becomes tel:*123%23.
        this.adapter.context.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + Uri.encode(this.adapter.items.get(this.position).getCode()))));
    }
}
