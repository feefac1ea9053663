/*
 * Sets up the shared lookup for countries. The country option restarts name mode through
 * ResetClickListener, the code option switches to code mode, and each mode installs its own submit
 * listener. picked keeps at most one of the two selections. countryCodes maps a country to its
 * code and a code to its country.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.isd;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.CodeLookupActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.HashMap;

/**
 * Country name to ISD code and back, from the app's isd_codes.csv. Starts in country-name mode.
 */
public class ISD_Codes_List extends CodeLookupActivity {

    /**
     * At most one of these is non-null, and both are cleared whenever a mode is offered.
     */
    Object selectedCountryName;
    Object selectedIsdCode;
    TextView countryNameLabel, countryCodeLabel, countryNameText, countryCodeText;
    ImageView countryNameOption, isdCodeOption;
    HashMap<String, String> countryCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.isd_codes_list, "isd_codes.csv", R.id.isd_result, R.id.isd_search, R.id.isd_submit);
        countryNameLabel = findViewById(R.id.isd_name_label);
        countryCodeLabel = findViewById(R.id.isd_code_label);
        countryNameText = findViewById(R.id.isd_name_text);
        countryCodeText = findViewById(R.id.isd_code_text);
        countryNameOption = findViewById(R.id.isd_name_option);
        isdCodeOption = findViewById(R.id.isd_code_option);
        // The same map object as the table's, not a copy.
        countryCodes = table.both;

        findViewById(R.id.isd_back).setOnClickListener(new BackClickListener(this));
        countryNameOption.setOnClickListener(new ResetClickListener(this));
        isdCodeOption.setOnClickListener(new IsdModeClickListener(this));
        showCountryNameSearch();
    }

    void showCountryNameSearch() {
        offer(true, new IsdSubmitClickListener(this));
    }

    void showIsdCodeSearch() {
        offer(false, new CodeSubmitClickListener(this));
    }

    @Override
    protected void picked(boolean countryName, Object value) {
        selectedCountryName = countryName ? value : null;
        selectedIsdCode = countryName ? null : value;
    }

    /**
     * Leaves the search empty for the next pick; the stored pick is not cleared here.
     */
    void onResultShown() {
        finishResult();
    }
}
