/*
 * Handles the detail screen's proceed button: it logs the chosen card and state, opens the plan
 * screen with them as extras, plays a slide transition, then asks the activity to load an
 * interstitial.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class ProceedClickListener implements View.OnClickListener {
    final RechargeDetailActivity activity;

    ProceedClickListener(RechargeDetailActivity rechargeDetailActivity) {
        this.activity = rechargeDetailActivity;
    }

    public void onClick(View view) {
        Log.e("SName--)", " " + this.activity.selectedCard);
        Log.e("SLoaction--)", " " + this.activity.selectedState);
        Intent intent = new Intent(this.activity.getApplicationContext(), RechargePlanActivity.class);
        // The extras are keyed Card and State; whatever reads this intent must use the same keys.
        intent.putExtra("Card", this.activity.selectedCard);
        intent.putExtra("State", this.activity.selectedState);
        this.activity.startActivity(intent);
        // This call has to follow startActivity to replace that transition's default animation.
        this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        this.activity.loadInterstitialAd();
    }
}
