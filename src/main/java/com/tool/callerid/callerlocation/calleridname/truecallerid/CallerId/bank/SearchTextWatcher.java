/*
 * Bridges the bank search field to BankFragment: onTextChanged passes the whole current text to
 * filterBanks, and the other two callbacks do nothing.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Narrows the bank grid to the search box's text on every change.
 */
class SearchTextWatcher implements TextWatcher {
    final BankFragment fragment;

    SearchTextWatcher(BankFragment bankFragment) {
        this.fragment = bankFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The full text is passed each time, so clearing the box sends an empty string.
        this.fragment.filterBanks(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
