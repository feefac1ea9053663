/*
 * Reads the last known fix once, in the constructor; later calls only report on or read that
 * stored fix, so it never refreshes.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.nearbyplace;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location from LocationManager: the GPS fix, else the network fix. No
 * fix is read without a location permission.
 */
public class LocationHelper {
    private final LocationManager locationManager;
    private Location location;

    public LocationHelper(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With no location service, both fields stay unset, so isAvailable and isSaved both return
        // false.
        if (locationManager == null) {
            return;
        }
        try {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            location = null;
        }
    }

    /**
     * True when the device has a location service.
     */
    public boolean isAvailable() {
        return locationManager != null;
    }

    /**
     * True when a last known fix was found.
     */
    public boolean isSaved() {
        return location != null;
    }

    /**
     * Requires isSaved to be true, since it reads the stored fix directly.
     */
    public Double getLatitude() {
        return location.getLatitude();
    }

    public Double getLongitude() {
        return location.getLongitude();
    }
}
