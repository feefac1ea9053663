/*
 * Handles submit in country-name mode. With no name chosen it hides the result, shows a prompt and
 * blanks the fields; otherwise it shows the chosen name, looks up its code and clears both
 * selections so each result needs a fresh choice.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.isd;

import android.view.View;
import android.widget.Toast;

class IsdSubmitClickListener implements View.OnClickListener {
    final ISD_Codes_List list;

    IsdSubmitClickListener(ISD_Codes_List list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        try {
            if (list.selectedCountryName == null) {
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
                list.countryNameText.setText(list.selectedCountryName.toString());
                // The code is read from countryCodes keyed by the name text just set, the reverse
                // of the lookup in CodeSubmitClickListener.
                list.countryCodeText.setText(list.countryCodes.get(list.countryNameText.getText().toString()));
                list.onResultShown();
                // With the selection gone, a second submit without a new choice shows the prompt
                // instead of the old result.
                list.selectedCountryName = null;
                list.selectedIsdCode = null;
            }
        } catch (Exception e) {
        }
    }
}
