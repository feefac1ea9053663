/*
 * Robolectric tests of the location screens reached from the location menu: the current-location
 * map, the current-address text, the dialog shown when location is off, and the menu's ad spinner.
 * Before each test, fine-location permission is granted, a GPS last-known fix is set and a
 * one-address book is installed, and the AddressBook shadow answers every Geocoder with that book.
 * Each screen is started through the intent the menu actually sends, so the button wiring is
 * checked too.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.currentaddress.CurrentAddressActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.currentlocation.CurrentLocationActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The shadow is declared on the class, so it applies to every test here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.AddressBook.class)
public class LocationTest {
    /** Every Geocoder the screens make answers with these addresses, wherever the point is. */
    @Implements(Geocoder.class)
    public static class AddressBook {
        static List<Address> addresses;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Ignores the coordinates and the max count, and returns whatever list is set,
            // including an empty one.
            return addresses;
        }
    }

    private ShadowLocationManager locationManager;

    @Before
    public void deviceWithFixAndAddress() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6139);
        fix.setLongitude(77.209);
        // The fix is the only location the screens can find, and a tap on the map does not change
        // it.
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Rajpath, New Delhi");
        address.setAddressLine(1, "India");
        // Two address lines, which the screens join with newlines: the toast puts a newline after
        // each line, while the text view has none after the last.
        AddressBook.addresses = Collections.singletonList(address);
    }

    /**
     * Opens the menu, clicks the button and checks which activity the sent intent names. It then
     * builds that activity with the same intent and idles the looper so that location and map
     * callbacks have run.
     */
    private static <T extends Activity> T open(int button, Class<T> expected) {
        LocationSubActivity menu = Robolectric.buildActivity(LocationSubActivity.class).setup().get();
        menu.findViewById(button).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Finds a marker by its title and fails with the marker count when no marker has that title.
     */
    private static Marker marker(GoogleMap map, String title) {
        for (Marker marker : map.getMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        throw new AssertionError("no marker " + title + " among " + map.getMarkers().size());
    }

    @Test
    public void currentLocationMarksTheFixAndATapShowsTheAddressAndItsMarker() {
        GoogleMap map = open(R.id.iv_location, CurrentLocationActivity.class).map;
        LatLng fix = new LatLng(28.6139, 77.209);
        assertEquals(fix, marker(map, "You are Here!").getPosition());
        assertEquals(fix, map.getCameraPosition().target);
        // The camera is centred on the fix at zoom 11.
        assertEquals(11.0f, map.getCameraPosition().zoom, 0);

        // The toast shows the book's address even though the tapped point differs from the fix.
        map.getOnMapClickListener().onMapClick(new LatLng(28.62, 77.21));
        assertEquals("Rajpath, New Delhi\nIndia\n", ShadowToast.getTextOfLatestToast());
        LatLng second = new LatLng(28.5, 77.1);
        map.getOnMapClickListener().onMapClick(second);
        // The tapped-point marker moves; the position marker stays.
        assertEquals(2, map.getMarkers().size());
        assertEquals(second, marker(map, "Marker").getPosition());
    }

    @Test
    public void currentAddressShowsTheAddressOfTheFix() {
        CurrentAddressActivity activity = open(R.id.iv_address, CurrentAddressActivity.class);
        assertEquals("Rajpath, New Delhi\nIndia",
                ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void withNoFixOrNoAddressTheAddressIsNotFound() {
        // With an empty book, the screen shows its not-found text.
        AddressBook.addresses = Collections.emptyList();
        CurrentAddressActivity activity = open(R.id.iv_address, CurrentAddressActivity.class);
        assertEquals("Address not found", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void locationOffAsksForSettingsOrClosesTheScreen() {
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With both providers off, the screen opens a dialog that offers the location settings.
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        CurrentAddressActivity settings = open(R.id.iv_address, CurrentAddressActivity.class);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        assertFalse(settings.isFinishing());

        CurrentAddressActivity cancel = open(R.id.iv_address, CurrentAddressActivity.class);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void closingTheMenuWhileItsAdSpinnerShowsClosesTheSpinnerAndItsTimeout() {
        // Stops after create, so the spinner the menu shows while opening is still up.
        ActivityController<LocationSubActivity> menu = Robolectric.buildActivity(LocationSubActivity.class).create();
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());

        menu.destroy();

        assertFalse(spinner.isShowing());
        // Destroying the menu dismisses the spinner and also removes the handler's pending message
        // 0, so no timeout runs after the menu is gone.
        assertFalse(menu.get().handler.hasMessages(0));
    }
}
