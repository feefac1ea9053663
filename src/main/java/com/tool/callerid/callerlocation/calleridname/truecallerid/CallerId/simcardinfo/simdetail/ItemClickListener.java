/*
 * Click handler for one row of SimDetailAdapter. It opens DetailActivity with the row's index as
 * the "position" extra, plays the slide-right animation, then asks MainActivity to show its AdMob
 * interstitial if one has loaded. The adapter's activity must be a MainActivity for that cast to
 * work.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail;

import android.content.Intent;
import android.view.View;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class ItemClickListener implements View.OnClickListener
{
    final SimDetailAdapter adapter;
    final int position;

    ItemClickListener(SimDetailAdapter simDetailAdapter, int position) {
        adapter=simDetailAdapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.activity, DetailActivity.class);
        intent.putExtra("position",position);
        adapter.activity.startActivity(intent);
        adapter.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);


//        Show AdMob Interstitial Ads
        ((MainActivity)adapter.activity).showAdMobInterstitial();

    }
}
