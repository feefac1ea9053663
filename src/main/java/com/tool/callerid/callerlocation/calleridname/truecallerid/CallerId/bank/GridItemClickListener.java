package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

/**
 * Opens CheckBankBalance for the tapped bank, then shows the fragment's interstitial if one is
 * ready.
 */
class GridItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final BankFragment fragment;

    GridItemClickListener(BankFragment bankFragment) {
        this.fragment = bankFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i is stored in the static selectedPosition. It is also the index into bankList
        // for every extra. CheckBankBalance reads them as pos, enquiry, customer, image and
        // bankName.
        BankFragment.selectedPosition = i;
        Intent intent = new Intent(this.fragment.c(), CheckBankBalance.class);
        intent.putExtra("pos", i);

        intent.putExtra("enquiry", ((BankEntry) this.fragment.bankList.get(i)).getEnquiry());
        intent.putExtra("customer", ((BankEntry) this.fragment.bankList.get(i)).getCustomer());
        intent.putExtra("image", ((BankEntry) this.fragment.bankList.get(i)).getImage());
        intent.putExtra("bankName", ((BankEntry) this.fragment.bankList.get(i)).getBankName());

        this.fragment.a(intent);
        this.fragment.c().overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_left);
        this.fragment.showInterstitialIfReady();
    }
}
