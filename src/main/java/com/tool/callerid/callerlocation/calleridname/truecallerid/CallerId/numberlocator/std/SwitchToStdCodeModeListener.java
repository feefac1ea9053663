/*
 * Switches the STD_Codes_List screen into STD-code search, the numeric counterpart of the city
 * switch: it hides the result, shows the STD code button white and the city button red, limits
 * input to numbers with an empty box and a code hint, blanks the result fields, then calls
 * setupStdCodeSearch.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.std;

import android.text.InputType;
import android.view.View;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class SwitchToStdCodeModeListener implements View.OnClickListener {

    final STD_Codes_List stdCodesList;

    @Override
    public void onClick(View v) {
        // A failure at any step skips every later one, including setupStdCodeSearch, which can
        // leave the screen half switched between modes.
        try {
            stdCodesList.resultLayout.setVisibility(View.GONE);
            stdCodesList.stdCodeButton.setImageResource(R.drawable.std_code_white);
            stdCodesList.cityButton.setImageResource(R.drawable.city_red);
            stdCodesList.searchInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            stdCodesList.searchInput.setText("");
            stdCodesList.searchInput.setHint("Enter STD Code");
            stdCodesList.cityText.setText("");
            stdCodesList.stdCodeText.setText("");
            stdCodesList.cityLabel.setText("");
            stdCodesList.stdCodeLabel.setText("");
            stdCodesList.setupStdCodeSearch();
        } catch (Exception ignored) {
            // errors are silently ignored
        }
    }

    SwitchToStdCodeModeListener(STD_Codes_List stdCodesList) {
        this.stdCodesList = stdCodesList;
    }
}
