/*
 * Handles the save button on BlacklistAdd: it checks that a number was typed, writes the number
 * and name through the activity's open database, reports the outcome in a toast, and closes the
 * screen. Only a successful insert sets RESULT_OK, which is what makes the main screen refresh its
 * list.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class SaveNumberListener implements View.OnClickListener {

    final BlacklistAdd activity;

    SaveNumberListener(BlacklistAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppCompatEditText pn = (AppCompatEditText) activity.findViewById(R.id.callblocker_number);
        AppCompatEditText cn = (AppCompatEditText) activity.findViewById(R.id.callblocker_name);
        // An empty number field shakes the input and leaves the screen open; the name may be
        // empty.
        if (pn.length() < 1) {
            Animation animShake = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.callblocker_shake);
            pn.startAnimation(animShake);
        } else if (activity.blacklistDb.addNumber(String.valueOf(pn.getText()), String.valueOf(cn.getText())) > 0) {
            Toast.makeText(activity, pn.getText() + " " + activity.getString(R.string.callblocker_added), Toast.LENGTH_LONG).show();
            // Set before finish so that the main screen's request code 2 sees RESULT_OK and
            // refreshes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, pn.getText() + " " + activity.getString(R.string.callblocker_not_added), Toast.LENGTH_LONG).show();
            // Finishes without setting a result, so the caller receives RESULT_CANCELED and its
            // list stays as it was.
            activity.finish();
        }
    }
}
