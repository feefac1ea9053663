/*
 * Runs the ISD_Codes_List screen's onBackPressed for any click on the view it is attached to.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.isd;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ISD_Codes_List list;

    BackClickListener(ISD_Codes_List list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        list.onBackPressed();
    }
}
