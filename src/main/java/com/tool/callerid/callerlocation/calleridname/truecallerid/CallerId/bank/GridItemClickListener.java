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
        // Position i is stored in the static selectedPosition. It is also the index into the
        // banks the grid shows (shownBanks) for every extra. CheckBankBalance reads them as pos,
        // enquiry, customer, image and bankName.
        BankFragment.selectedPosition = i;
        Intent intent = new Intent(this.fragment.getActivity(), CheckBankBalance.class);
        intent.putExtra("pos", i);

        intent.putExtra("enquiry", ((BankEntry) this.fragment.shownBanks.get(i)).getEnquiry());
        intent.putExtra("customer", ((BankEntry) this.fragment.shownBanks.get(i)).getCustomer());
        intent.putExtra("image", ((BankEntry) this.fragment.shownBanks.get(i)).getImage());
        intent.putExtra("bankName", ((BankEntry) this.fragment.shownBanks.get(i)).getBankName());

        this.fragment.startActivity(intent);
        this.fragment.getActivity().overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_left);
        this.fragment.showInterstitialIfReady();
    }
}
