/*
 * Switches the STD_Codes_List screen into city-name search: it hides any shown result, shows the
 * city button white and the STD code button red, sets the input to plain text with an empty box
 * and a city hint, blanks the result fields, then calls setupCitySearch.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.std;

import android.text.InputType;
import android.view.View;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

class SwitchToCityModeListener implements View.OnClickListener {

    final STD_Codes_List stdCodesList;

    @Override
    public void onClick(View v) {
        stdCodesList.resultLayout.setVisibility(View.GONE);
        stdCodesList.cityButton.setImageResource(R.drawable.city_white);
        stdCodesList.stdCodeButton.setImageResource(R.drawable.std_code_red);
        stdCodesList.searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
        stdCodesList.searchInput.setText("");
        stdCodesList.searchInput.setHint("Enter City Name");
        stdCodesList.cityText.setText("");
        stdCodesList.stdCodeText.setText("");
        stdCodesList.cityLabel.setText("");
        stdCodesList.stdCodeLabel.setText("");
        // Called last, so the city search is set up only after the box is empty and in text mode.
        stdCodesList.setupCitySearch();
    }

    SwitchToCityModeListener(STD_Codes_List stdCodesList) {
        this.stdCodesList = stdCodesList;
    }
}
