/*
 * Shows the device's position and tapped places on a map. onCreate asks for fine location, checks
 * Play services and requests the map; onMapReady stores the map and, with permission, builds the
 * location client, whose onConnected asks for updates every 1000 ms. The first fix in
 * onLocationChanged places one azure marker, centers and zooms the camera, then stops updates. Map
 * taps go to MapClickGeocoder, which reads the geocoder field and replaces clickedMarker through
 * this activity's fields, and polyline taps go to MarkerColorChanger.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.currentlocation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.Locale;

/**
 * Acts as its own map, connection and location callback; each callback reads or writes the fields
 * below, so they are shared state rather than locals.
 */
public class CurrentLocationActivity extends AppCompatActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Null until onMapReady; marker, camera and listener calls all need it set.
     */
    public GoogleMap map;
    /**
     * Tap marker written by MapClickGeocoder, which removes the previous one first so only the
     * latest tap is marked.
     */
    public Marker clickedMarker;
    Location currentLocation;
    /**
     * Last tapped point, set by MapClickGeocoder before it geocodes.
     */
    public LatLng selectedLatLng;

    /**
     * Read by MapClickGeocoder to turn a tapped point into an address.
     */
    Geocoder geocoder;
    Geocoder reverseGeocoder;

    /**
     * Created in buildGoogleApiClient and null until then, which onRequestPermissionsResult and
     * onDestroy test for.
     */
    GoogleApiClient googleApiClient;
    LocationRequest locationRequest;
    /**
     * Coordinates of the latest fix, copied in onLocationChanged.
     */
    double latitude, longitude;
    /**
     * The single "You are Here!" marker; removed before a new one is added.
     */
    Marker currentMarker;
    ImageView backButton;


    /**
     * Returns true only for availability code 0 (success); for any other code it shows the
     * library's error dialog when the user can resolve it, and returns false either way.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != 0) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 0).show();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // 99 is the request code sent by checkLocationPermission, so only that request is handled.
        switch (requestCode) {
            // If request is cancelled, the result arrays are empty.
            case 99: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        // Builds the client only if onMapReady has not already built one, so no
                        // second client is created here.
                        if (googleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        enableMyLocation();

                    }

                } else {

                    // A denial, or the empty arrays of a cancelled request, only shows a toast; no
                    // client is built and the map's location layer stays off.
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnected(Bundle bundle) {
        // Runs after connect() succeeds: asks for a fix every 1000 ms, at most once per 1000 ms,
        // with priority code 102 as given.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(102);
        // requestLocationUpdates needs the fine-location grant, so updates are requested only when
        // it is held; otherwise no fix ever arrives.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    @SuppressLint("WrongConstant")
    public void onLocationChanged(Location location) {

        // Each fix replaces the old marker so only one position marker exists.
        currentLocation = location;
        if (currentMarker != null) {
            currentMarker.remove();
        }

        latitude = location.getLatitude();
        longitude = location.getLongitude();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("You are Here!");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
        currentMarker = map.addMarker(markerOptions);
        // moveCamera centers at once, then animateCamera zooms to level 11 around that center.
        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        map.animateCamera(CameraUpdateFactory.zoomTo(11.0F));

        // Updates stop after the first fix, so the marker shows where the device was when the
        // screen opened and does not follow later movement.
        if (googleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);

        }

    }

    /**
     * connect() returns at once; the outcome arrives later in onConnected or onConnectionFailed,
     * both implemented here.
     */
    public synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
    }

    /**
     * Returns true if fine location is already granted; otherwise both branches send the same
     * request with code 99 and return false, and the answer comes later in
     * onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            return true;

        } else {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                //This is called if user has denied the permission before
                //In this case the permission is just asked again
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        menuItem.getItemId();
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean b) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so the map fragment and back button can be found.
        setContentView(R.layout.activity_current_location);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.geocoder = new Geocoder(this, Locale.getDefault());
        setupMap();

        this.reverseGeocoder = new Geocoder(this, Locale.getDefault());

        // Below API 23 location is granted at install, so no runtime request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkLocationPermission();
        }
        // finish() only schedules closing; the lines below still run.
        if (!checkPlayServices()) {
            finish();
        }


        backButton = findViewById(R.id.backButton);
        // The back button goes through onBackPressed so it gets the same slide-out transition.
        backButton.setOnClickListener(new CurrentLocationBackListener(this));

    }

    /**
     * Configures the map once a location permission has been granted.
     */
    private void enableMyLocation() {

        // Either fine or coarse permission is enough; the map-tap handler is attached only here,
        // so taps do nothing until a location permission is held.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            // Access to the location has been granted to the app.
            map.setMyLocationEnabled(true);
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            map.getUiSettings().setMapToolbarEnabled(false);
            map.setOnMapClickListener(new MapClickGeocoder(this));
        }

    }

    /**
     * getMapAsync hands the map to onMapReady later, which is where the location setup runs.
     */
    private void setupMap() {
        if (map == null) {
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                    .getMapAsync(this);


            if (map != null) {
                enableMyLocation();
            }
        }
    }

    /**
     * Stores the map and, when location access is allowed, builds the client that delivers the
     * position and turns on the map's location layer and tap handling (enableMyLocation). Before
     * API 23 no runtime check is needed.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.map = googleMap;
        // Polyline taps invert the line's color through MarkerColorChanger.
        map.setOnPolylineClickListener(new MarkerColorChanger(this));

        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            buildGoogleApiClient();
            enableMyLocation();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after finishing: no_animation for the screen beneath, slide_out_right for this
        // one.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is built only once the map is ready with location allowed.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }
}
