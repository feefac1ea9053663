/*
 * Switches the ISD screen to search by code. It hides any result, swaps the option images, sets a
 * numeric input with an ISD hint, blanks the result labels and texts and calls showIsdCodeSearch.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.isd;

import android.view.View;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class IsdModeClickListener implements View.OnClickListener {
    final ISD_Codes_List list;

    IsdModeClickListener(ISD_Codes_List list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        try {
            list.resultLayout.setVisibility(View.GONE);
            list.isdCodeOption.setImageResource(R.drawable.isd_code_on);
            list.countryNameOption.setImageResource(R.drawable.isd_country_name_off);
            // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the keyboard offers digits for code
            // entry.
            list.searchInput.setInputType(2);
            list.searchInput.setText(null);
            list.searchInput.setHint("Enter ISD Code");
            list.countryNameText.setText(null);
            list.countryNameText.clearComposingText();
            list.countryCodeText.setText(null);
            list.countryCodeText.clearComposingText();
            list.countryNameLabel.setText(null);
            list.countryNameLabel.clearComposingText();
            list.countryCodeLabel.setText(null);
            list.countryCodeLabel.clearComposingText();
            list.showIsdCodeSearch();
        } catch (Exception e) {
        }
    }
}
