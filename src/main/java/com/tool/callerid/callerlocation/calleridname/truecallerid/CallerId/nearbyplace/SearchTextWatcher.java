/*
 * Passes the whole current text to the activity adapter's filter on every change; the before and
 * after hooks do nothing.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.nearbyplace;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Narrows the category grid to the names containing the typed text.
 */
class SearchTextWatcher implements TextWatcher {
    final NearByPlaceActivity activity;

    SearchTextWatcher(NearByPlaceActivity nearByPlaceActivity) {
        this.activity = nearByPlaceActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Each change sends the full current text rather than just the edit, so every filter
        // request stands on its own.
        this.activity.adapter.getFilter().filter(charSequence);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
