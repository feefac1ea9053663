// Stand-in for Google Play services' FusedLocationProviderApi: hands on the platform LocationManager's last known fix.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class FusedLocationProviderApi {
    // Listeners with a request standing; weak so a finished screen is not held on to.
    private final Set<LocationListener> requested =
            Collections.newSetFromMap(new WeakHashMap<LocationListener, Boolean>());

    FusedLocationProviderApi() {
    }

    // Gives the listener the last GPS fix, else the last network fix, if the device has one.
    // Like the platform, this throws SecurityException without a location permission.
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            final LocationListener listener) {
        // The client's connection is not checked here; the real API throws IllegalStateException
        // when the client is not yet connected.
        LocationManager manager =
                (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix == null) {
            fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        requested.add(listener);
        if (fix == null) {
            return;
        }
        final Location location = fix;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (requested.contains(listener)) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        requested.remove(listener);
    }
}
