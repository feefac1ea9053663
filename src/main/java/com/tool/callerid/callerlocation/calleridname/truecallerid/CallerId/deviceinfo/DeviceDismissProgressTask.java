/*
 * Device-info loading timeout: closes the still-open dialog and drops the interstitial so a late
 * load callback finds it null and skips showing it.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.deviceinfo;

class DeviceDismissProgressTask implements Runnable {
    final device_info activity;
    DeviceDismissProgressTask(device_info deviceInfo) {
        this.activity=deviceInfo;
    }

    @Override
    public void run() {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
            this.activity.interstitialAd = null;
        }
    }
}
