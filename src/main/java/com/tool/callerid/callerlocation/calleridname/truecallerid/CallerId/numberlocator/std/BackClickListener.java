/*
 * Forwards each click on its view to the held STD_Codes_List activity's onBackPressed, so the
 * tapped view acts like the back key.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.std;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final STD_Codes_List stdCodesList;

    @Override
    public void onClick(View v) {
        stdCodesList.onBackPressed();
    }

    BackClickListener(STD_Codes_List stdCodesList) {
        this.stdCodesList = stdCodesList;
    }
}
