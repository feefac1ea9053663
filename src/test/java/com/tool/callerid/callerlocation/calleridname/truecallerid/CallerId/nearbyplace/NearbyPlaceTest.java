/*
 * Robolectric tests of the nearby-place screen. It lists 75 place categories, filters them by the
 * search text and, on a tap, sends a Google Maps VIEW intent. The intent is a geo query for the
 * tapped category around the last-known location. The helpers lay out the list in full so that
 * every row has a view holder to read or click.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.nearbyplace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NearbyPlaceTest {

    private static NearByPlaceActivity start() {
        NearByPlaceActivity activity = Robolectric.buildActivity(NearByPlaceActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Lays the list out 8000 pixels high so that all 75 rows get view holders;
     * findViewHolderForAdapterPosition returns null for rows that are not laid out.
     */
    private static RecyclerView laidOut(NearByPlaceActivity activity) {
        RecyclerView list = activity.findViewById(R.id.place_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 8000);
        return list;
    }

    /** Clicks the row at the position; returns the intent it sends. */
    private static Intent tap(NearByPlaceActivity activity, int position) {
        laidOut(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.contIndex).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<String> shown(NearByPlaceActivity activity) {
        RecyclerView list = laidOut(activity);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvPlaceName);
            names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void searchNarrowsTheCategoriesAndOneOpensAMapsSearchAroundTheFix() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(19.076);
        fix.setLongitude(72.8777);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        NearByPlaceActivity activity = start();
        // The unfiltered list has all 75 categories.
        assertEquals(75, shown(activity).size());

        ((EditText) activity.findViewById(R.id.searchEditText)).setText("car");
        // The filter runs on its own thread and hands its result to the main looper.
        for (int i = 0; i < 100 && activity.adapter.getItemCount() == 75; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The match is case-insensitive and anywhere in the name, so "Hair care" and "Veterinary
        // care" match "car" as well.
        assertEquals(Arrays.asList("Car dealer", "Car rental", "Car repair", "Car wash", "Hair care", "Veterinary care"),
                shown(activity));

        // Position 3 of the filtered list is "Car wash".
        Intent search = tap(activity, 3);
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("com.google.android.apps.maps", search.getPackage());
        // The query puts the fix's latitude and longitude into a geo URI, with the category name
        // unencoded as q.
        assertEquals("geo:19.076,72.8777?q=Car wash", search.getData().toString());
    }

    @Test
    public void withoutAFixTheSearchIsCentredOnZero() {
        // No last-known location is set here, so the coordinates default to 0.0; "Airport" is the
        // first category.
        assertEquals("geo:0.0,0.0?q=Airport", tap(start(), 0).getData().toString());
    }
}
