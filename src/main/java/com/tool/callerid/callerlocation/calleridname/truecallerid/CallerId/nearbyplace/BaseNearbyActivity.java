/*
 * Sets up nearby-place screens in a fixed order: layout from getLayoutId, then initViews, then
 * setListeners, so views exist before listeners or subclass onCreate code use them.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.nearbyplace;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseNearbyActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void setListeners();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        setListeners();

    }
}
