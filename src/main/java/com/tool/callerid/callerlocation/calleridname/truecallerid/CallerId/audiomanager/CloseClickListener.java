/*
 * Finishes the activity when the close image is tapped; onCreate attaches it to the close button.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.audiomanager;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final Audio_manager_activity activity;

    CloseClickListener(Audio_manager_activity audio_manager_activity) {
        this.activity = audio_manager_activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
