/*
 * Click listener that passes a tap to DetailActivity.onBackPressed, so the on-screen back button
 * leaves with the same slide animation as system back.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
    final DetailActivity activity;

    BackClickListener(DetailActivity detailActivity) {
        activity=detailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
