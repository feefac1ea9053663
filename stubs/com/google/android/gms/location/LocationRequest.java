// Stand-in for Google Play services' LocationRequest: how often and how precisely fixes are wanted.
// The stand-in provider hands on the last known fix once, so none of these is kept.
package com.google.android.gms.location;

public final class LocationRequest {
    public LocationRequest() {
    }

    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
