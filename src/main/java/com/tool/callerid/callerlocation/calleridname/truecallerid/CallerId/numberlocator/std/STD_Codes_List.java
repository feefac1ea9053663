/*
 * Sets up the shared lookup for cities: the two option buttons switch between city mode and code
 * mode, and each mode offers its own confirm listener. picked keeps only the latest pick of the
 * current mode. lookupMap maps a city to its code and a code to its city.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.std;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.CodeLookupActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.HashMap;

/**
 * City name to STD code and back, from the app's std_codes.csv. Starts in city mode.
 */
public class STD_Codes_List extends CodeLookupActivity {

    /**
     * These two are never both set: offer clears both, and a pick in one mode sets the other to
     * null.
     */
    Object selectedCity;
    Object selectedStdCode;
    TextView cityLabel, stdCodeLabel, cityText, stdCodeText;
    ImageView cityButton, stdCodeButton;
    HashMap<String, String> lookupMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.std_codes_list, "std_codes.csv", R.id.std_result, R.id.std_search, R.id.std_submit);
        cityLabel = findViewById(R.id.std_city_label);
        stdCodeLabel = findViewById(R.id.std_code_label);
        cityText = findViewById(R.id.std_city_text);
        stdCodeText = findViewById(R.id.std_code_text);
        cityButton = findViewById(R.id.std_city_option);
        stdCodeButton = findViewById(R.id.std_code_option);
        // Shares the table's map instead of copying it, so it holds both directions.
        lookupMap = table.both;

        findViewById(R.id.std_back).setOnClickListener(new BackClickListener(this));
        cityButton.setOnClickListener(new SwitchToCityModeListener(this));
        stdCodeButton.setOnClickListener(new SwitchToStdCodeModeListener(this));
        // City mode is offered only after setUp, because offer needs the table and views that
        // setUp prepares.
        setupCitySearch();
    }

    void setupCitySearch() {
        offer(true, new ConfirmCitySelectionListener(this));
    }

    void setupStdCodeSearch() {
        offer(false, new ConfirmStdCodeSelectionListener(this));
    }

    @Override
    protected void picked(boolean city, Object value) {
        selectedCity = city ? value : null;
        selectedStdCode = city ? null : value;
    }
}
