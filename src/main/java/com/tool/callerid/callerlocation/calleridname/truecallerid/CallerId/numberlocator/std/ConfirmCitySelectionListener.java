/*
 * Handles confirming a city pick on the STD_Codes_List screen: with no selected city it hides the
 * result area, shows a toast and blanks both labels, both result texts and the search box;
 * otherwise it shows the city and the STD code looked up in the activity's lookupMap, then clears
 * both selections.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.std;

import android.view.View;
import android.widget.Toast;

class ConfirmCitySelectionListener implements View.OnClickListener {

    final STD_Codes_List stdCodesList;

    @Override
    public void onClick(View v) {
        try {
            STD_Codes_List stdCodesActivity = stdCodesList;
            if (stdCodesActivity.selectedCity == null) {
                stdCodesActivity.resultLayout.setVisibility(View.GONE);
                Toast.makeText(stdCodesList, "Please select value from above list", Toast.LENGTH_SHORT).show();
                stdCodesList.cityLabel.setText("");
                stdCodesList.stdCodeLabel.setText("");
                stdCodesList.cityText.setText("");
                stdCodesList.stdCodeText.setText("");
                stdCodesList.searchInput.setText("");
                return;
            }
            stdCodesActivity.resultLayout.setVisibility(View.VISIBLE);
            stdCodesList.prepareResult();
            stdCodesList.cityLabel.setText("City Name:");
            stdCodesList.stdCodeLabel.setText("STD Code:");
            stdCodesList.cityText.setText(stdCodesList.selectedCity.toString());
            // The key is read back from cityText, so it equals selectedCity.toString(); a city
            // with no entry in lookupMap gives null for the code text.
            stdCodesList.stdCodeText.setText(stdCodesList.lookupMap.get(stdCodesList.cityText.getText().toString()));
            stdCodesList.finishResult();
            // Because both selections are cleared, a second confirm without a new pick takes the
            // null branch and hides the result again.
            stdCodesList.selectedCity = null;
            stdCodesList.selectedStdCode = null;
        } catch (Exception ignored) {
            // errors are silently ignored
        }
    }

    ConfirmCitySelectionListener(STD_Codes_List stdCodesList) {
        this.stdCodesList = stdCodesList;
    }
}
