/*
 * Copies the card picked in a spinner into the detail activity's shared selectedCard field, where
 * the proceed step later reads it.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

import android.view.View;
import android.widget.AdapterView;

class CardSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RechargeDetailActivity activity;

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    CardSpinnerListener(RechargeDetailActivity rechargeDetailActivity) {
        this.activity = rechargeDetailActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Position i indexes cards directly, so the spinner's items must keep that array's order.
        this.activity.selectedCard = this.activity.cards[i];
    }
}
