/*
 * Closes the UssdInformation screen on a back-icon click by calling finish directly, so no custom
 * exit animation is applied here.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.ussdcode;

import android.view.View;

class UssdInfoBackClickListener implements View.OnClickListener {
    final UssdInformation information;

    UssdInfoBackClickListener(UssdInformation ussdInformation) {
        this.information = ussdInformation;
    }

    @Override
    public void onClick(View view) {
        information.finish();
    }
}
