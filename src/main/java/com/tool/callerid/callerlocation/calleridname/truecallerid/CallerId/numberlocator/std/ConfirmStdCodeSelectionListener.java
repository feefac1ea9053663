/*
 * Handles confirming an STD code pick on the STD_Codes_List screen, the mirror of the city
 * confirmation: with no selected code it hides the result area, shows a toast and blanks both
 * labels, both result texts and the search box; otherwise it shows the code and the city name
 * found in the same lookupMap, then clears both selections.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.std;

import android.view.View;
import android.widget.Toast;

class ConfirmStdCodeSelectionListener implements View.OnClickListener {

    final STD_Codes_List stdCodesList;

    @Override
    public void onClick(View v) {
        // An exception at any step skips the rest, so the result area can be left visible but only
        // partly filled.
        try {
            STD_Codes_List stdCodesActivity = stdCodesList;
            if (stdCodesActivity.selectedStdCode == null) {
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
            stdCodesList.stdCodeText.setText(stdCodesList.selectedStdCode.toString());
            // Here lookupMap is keyed by the code text just set, the reverse of the city
            // listener's key; a code with no entry leaves the city value null.
            stdCodesList.cityText.setText(stdCodesList.lookupMap.get(stdCodesList.stdCodeText.getText().toString()));
            stdCodesList.finishResult();
            stdCodesList.selectedStdCode = null;
            stdCodesList.selectedCity = null;
        } catch (Exception ignored) {
            // errors are silently ignored
        }
    }

    ConfirmStdCodeSelectionListener(STD_Codes_List std_codes_list) {
        this.stdCodesList = std_codes_list;
    }
}
