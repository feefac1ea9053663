/*
 * Timeout for SimSubActivity's interstitial wait: if the loading dialog still shows, it closes the
 * dialog and nulls the interstitial, so a later load shows nothing.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo;

class DismissDialogTask implements Runnable
{
    final SimSubActivity activity;

    DismissDialogTask(SimSubActivity simSubActivity) {
        activity=simSubActivity;
    }

    @Override
    public void run()
    {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
            activity.interstitialAd = null;

        }

    }
}
