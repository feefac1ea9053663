/*
 * Handles submit in ISD code mode. With no code chosen it hides the result, shows a prompt and
 * blanks the labels and input; otherwise it fills the labels, shows the chosen code with its
 * country name and then clears both selections.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.isd;

import android.view.View;
import android.widget.Toast;

class CodeSubmitClickListener implements View.OnClickListener {
    final ISD_Codes_List list;

    CodeSubmitClickListener(ISD_Codes_List list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        try {
            if (list.selectedIsdCode == null) {
                list.resultLayout.setVisibility(View.GONE);
                Toast.makeText(list, "Please select value from above list", Toast.LENGTH_SHORT).show();
                list.countryNameLabel.setText("");
                list.countryCodeLabel.setText("");
                list.countryNameText.setText("");
                list.countryCodeText.setText("");
                list.searchInput.setText("");
            } else {
                list.resultLayout.setVisibility(View.VISIBLE);
                list.prepareResult();
                list.countryNameLabel.setText("Country Name:");
                list.countryCodeLabel.setText("Country Code:");
                list.countryCodeText.setText(list.selectedIsdCode.toString());
                // The name comes from countryCodes keyed by the code text just written, the same
                // lookup IsdSubmitClickListener uses with a country name as the key.
                list.countryNameText.setText(list.countryCodes.get(list.countryCodeText.getText().toString()));
                list.onResultShown();
                // With both selections cleared, the next submit shows the prompt again until a new
                // item is chosen.
                list.selectedIsdCode = null;
                list.selectedCountryName = null;
            }
        } catch (NullPointerException e) {
        }
    }
}
