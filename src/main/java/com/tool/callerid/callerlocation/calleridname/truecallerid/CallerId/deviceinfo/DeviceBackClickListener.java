/*
 * Sends a tap on the device-info back control to that activity's onBackPressed, so it behaves like
 * the system back key.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.deviceinfo;

import android.view.View;

class DeviceBackClickListener implements View.OnClickListener {
    final device_info activity;
    DeviceBackClickListener(device_info deviceInfo) {
        this.activity=deviceInfo;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
