/*
 * Handles a tap on an operator tile by storing its position as a string in the static
 * UssdCode.selectedOperator, then starting UssdInformation, whose onCreate reads that value to
 * pick the operator's codes.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.ussdcode;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class OperatorClickListener implements View.OnClickListener {
    final UssdCode.OperatorAdapter adapter;
    final int position;

    OperatorClickListener(UssdCode.OperatorAdapter operatorAdapter, int position) {
        this.adapter = operatorAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Log.e("p", ""+this.position);
        UssdCode.selectedOperator = String.valueOf(this.position);
        this.adapter.context.startActivity(new Intent(this.adapter.context, UssdInformation.class));
    }
}
