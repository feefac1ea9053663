/*
 * A search tap that passes the empty check opens a non-cancelable progress dialog and, after one
 * second, runs a DismissAndSearchTask built with the listener and the dialog. searchNumber
 * normalizes the input to ten digits and looks up its first four in the properties asset, which is
 * loaded again on every search. A native banner is loaded in onCreate, bound through show, and
 * destroyed in onDestroy.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.mobilenumber;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.NativeBannerBinder;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A mobile number's operator and circle, from the series (first four digits) of the 10-digit
 * number in the app's mobile_number_series.properties.
 */
public class CallerActivity extends AppCompatActivity {

    EditText numberInput;
    TextView resultNameView, resultLocationView;
    NativeBannerAd nativeBannerAd;
    private NativeAdLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caller_activity);
        numberInput = findViewById(R.id.caller_number);
        resultNameView = findViewById(R.id.caller_name);
        resultLocationView = findViewById(R.id.caller_location);
        findViewById(R.id.caller_back).setOnClickListener(new BackButtonListener(this));
        findViewById(R.id.caller_search).setOnClickListener(new SearchClickListener(this));

        adContainer = findViewById(R.id.native_banner_ad_container);
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native));
        nativeBannerAd.setAdListener(new NativeAdEventListener(this));
        nativeBannerAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        nativeBannerAd.destroy();
    }

    /** Shows the operator and circle of the number's series, or that the series is not listed. */
    void searchNumber(String number, CallerActivity activity, TextView nameView, TextView locationView) {
        // "+91 98100 12345" and "09810012345" are the same 10-digit number.
        String digits = number.replaceAll("[^0-9]", "");
        // Only the last ten digits are kept, which drops a leading country code or zero: "+91
        // 98100 12345" gives "919810012345", which becomes "9810012345".
        if (digits.length() > 10) {
            digits = digits.substring(digits.length() - 10);
        }
        Properties series = new Properties();
        // The file is read and parsed on each search; a missing asset throws instead of showing
        // not found.
        try (InputStream in = activity.getAssets().open("mobile_number_series.properties")) {
            series.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read mobile_number_series.properties", e);
        }
        // Fewer than ten digits never trigger a lookup; for "9810012345" the key is "9810".
        String entry = digits.length() == 10 ? series.getProperty(digits.substring(0, 4)) : null;
        // info is null when the key is missing, and the check below also covers a null returned by
        // parse.
        CallerInfo info = entry == null ? null : new CallerInfo().parse(entry);
        if (info == null) {
            nameView.setText(R.string.caller_not_found);
            // Clears a circle left over from an earlier search.
            locationView.setText("");
            return;
        }
        nameView.setText(info.name);
        locationView.setText(info.location);
    }

    /** Called by NativeAdEventListener once the banner has loaded. */
    void show(NativeBannerAd ad) {
        NativeBannerBinder.bind(this, adContainer, ad);
    }

    /** Refuses an empty number; otherwise shows a progress dialog and searches when it closes. */
    static class SearchClickListener implements View.OnClickListener {

        final CallerActivity activity;

        SearchClickListener(CallerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Blank or space-only input is refused with a toast, and no dialog is shown.
            if (activity.numberInput.getText().toString().trim().isEmpty()) {
                Toast.makeText(activity, R.string.caller_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            ProgressDialog dialog = new ProgressDialog(activity, R.style.StyledDialog);
            dialog.setMessage(activity.getString(R.string.caller_searching));
            dialog.setCancelable(false);
            dialog.show();
            // The delay is fixed at 1000 ms; the task receives this listener, which reaches the
            // activity, and the dialog.
            new Handler().postDelayed(new DismissAndSearchTask(this, dialog), 1000);
        }
    }
}
