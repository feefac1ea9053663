/*
 * Dials one OperatorAdapter row. The listener keeps the adapter and the row index, and on click it
 * takes codes[position] and starts the call through the adapter's context.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Dials the row's code with ACTION_CALL, as UssdCallClickListener does; needs the CALL_PHONE
 * permission.
 */
class CodeItemClickListener implements View.OnClickListener {
    final OperatorAdapter adapter;
    /**
     * The position is captured at construction, so a reused row needs a fresh listener to dial its
     * new code.
     */
    final int position;

    CodeItemClickListener(OperatorAdapter operatorAdapter, int position) {
        this.adapter = operatorAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Uri.encode turns '#' into %23, so the whole code reaches the dialer.
        this.adapter.context.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + Uri.encode(this.adapter.codes[this.position]))));
    }
}
