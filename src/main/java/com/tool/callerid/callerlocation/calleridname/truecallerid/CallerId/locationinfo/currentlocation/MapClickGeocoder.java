/*
 * Handles a tap on the map: records the point on the activity, looks up at most one address and
 * shows its lines in a toast, then replaces the previous tap marker with a magenta one titled
 * "Marker".
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.currentlocation;

import android.location.Address;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class MapClickGeocoder implements GoogleMap.OnMapClickListener {
    final CurrentLocationActivity activity;

    MapClickGeocoder(CurrentLocationActivity currentLocationActivity) {
        this.activity = currentLocationActivity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        activity.selectedLatLng = latLng;
        // Starts as an empty list so a failed lookup (IOException) falls through to the no-address
        // case.
        List arrayList = new ArrayList();
        try {
            // Synchronous lookup limited to one result.
            arrayList = activity.geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The geocoder gives null or an empty list when no address is found
        Address address = (arrayList != null && !arrayList.isEmpty()) ? (Address) arrayList.get(0) : null;
        if (address != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                stringBuilder.append(address.getAddressLine(i) + "\n");
            }
            Toast.makeText(activity, stringBuilder.toString(), 1).show();
        }

        // The old tap marker goes first, so only the latest tap stays marked.
        if (activity.clickedMarker != null) {
            activity.clickedMarker.remove();
        }
        GoogleMap map = activity.map;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Marker");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA));
        activity.clickedMarker = map.addMarker(markerOptions);
    }
}
