/*
 * Loads a native banner ad and looks up the address in the same onCreate, on a full-screen window.
 * showAddress checks in order that a provider is on, that fine-location permission is granted, and
 * that a last fix exists and geocodes. Each failed check ends in the off dialog, a permission
 * request or the not-found text. A granted permission result runs showAddress again and a refused
 * one shows the not-found text.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.currentaddress;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.NativeBannerBinder;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Shows the address of the device's last known location. When location is off, a dialog offers
 * the location settings or closes the screen.
 */
public class CurrentAddressActivity extends AppCompatActivity {
    NativeBannerAd nativeBannerAd;
    private NativeAdLayout adLayout;
    /**
     * Assigned in onCreate before showAddress runs; both showAddress and the permission result
     * write into it.
     */
    private TextView addressText;

    /**
     * Fills the bottom card with the loaded banner; earlier views and registration are dropped.
     */
    void populateNativeBanner(NativeBannerAd ad) {
        NativeBannerBinder.bind(this, adLayout, ad);
    }

    /**
     * Location is off when neither the GPS nor the network provider is enabled.
     */
    private boolean isLocationOn(LocationManager locationManager) {
        // One enabled provider is enough, even if that provider has never produced a fix.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void showLocationOffDialog() {
        // Not cancelable, so the user must choose: one button opens the location settings and the
        // other runs the cancel listener.
        new AlertDialog.Builder(this)
                .setTitle(R.string.location_off_title)
                .setMessage(R.string.location_off_message)
                .setCancelable(false)
                .setPositiveButton(R.string.location_settings, new OpenLocationSettingsListener(this))
                .setNegativeButton(R.string.location_cancel, new CancelDialogListener(this))
                .show();
    }

    /**
     * Geocodes the last GPS fix, else the last network fix, into its address lines.
     */
    private void showAddress() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!isLocationOn(locationManager)) {
            showLocationOffDialog();
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 99 links this request to the check in onRequestPermissionsResult, which
            // shows the address there if the permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            return;
        }
        // GPS is tried first and the network fix is used only when GPS has none; both can be null.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        List<Address> addresses = null;
        if (location != null) {
            try {
                // Asks for at most one result; an IOException leaves addresses null, which falls
                // through to the not-found text.
                addresses = new Geocoder(this, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Covers three cases: no fix at all, a geocoder failure, and a geocoder that found
        // nothing.
        if (addresses == null || addresses.isEmpty()) {
            addressText.setText(R.string.address_not_found);
            return;
        }
        Address address = addresses.get(0);
        StringBuilder stringBuilder = new StringBuilder();
        // getMaxAddressLineIndex is inclusive, so the loop runs up to it with <=. An address with
        // no lines returns -1 and adds nothing, and trim removes the last newline.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            stringBuilder.append(address.getAddressLine(i)).append("\n");
        }
        addressText.setText(stringBuilder.toString().trim());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, an empty result from a dismissed prompt, or a denial shows the
        // not-found text, and the request is not asked again.
        if (requestCode == 99 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showAddress();
        } else {
            addressText.setText(R.string.address_not_found);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide animation to the finish that the default back handling starts.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_address);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Found before the ad is created, because populateNativeBanner binds into adLayout.
        adLayout = findViewById(R.id.native_banner_ad_container);
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native));
        nativeBannerAd.setAdListener(new CurrentAddressAdListener(this));
        nativeBannerAd.loadAd();

        findViewById(R.id.address_back).setOnClickListener(new BackClickListener(this));
        addressText = findViewById(R.id.tv_address);
        // Runs on every creation, including after a configuration change, so the provider and
        // permission checks run again each time.
        showAddress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner whether or not it ever loaded.
        nativeBannerAd.destroy();
    }
}
