/*
 * Puts the ISD screen back into country-name search, mirroring IsdModeClickListener. It hides the
 * result, swaps the option images, sets a text input with a name hint, blanks the result views and
 * calls showCountryNameSearch.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.isd;

import android.view.View;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class ResetClickListener implements View.OnClickListener {
    final ISD_Codes_List list;

    ResetClickListener(ISD_Codes_List list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        list.resultLayout.setVisibility(View.GONE);
        list.countryNameOption.setImageResource(R.drawable.isd_country_name_on);
        list.isdCodeOption.setImageResource(R.drawable.isd_code_off);
        // Input type 1 is InputType.TYPE_CLASS_TEXT, so a full keyboard appears for typing country
        // names.
        list.searchInput.setInputType(1);
        list.searchInput.setText(null);
        list.searchInput.setHint("Enter Country Name");
        list.countryNameText.setText(null);
        list.countryNameText.clearComposingText();
        list.countryCodeText.setText(null);
        list.countryCodeText.clearComposingText();
        list.countryNameLabel.setText(null);
        list.countryNameLabel.clearComposingText();
        list.countryCodeLabel.setText(null);
        list.showCountryNameSearch();
    }
}
