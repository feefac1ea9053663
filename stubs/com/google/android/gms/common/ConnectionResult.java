// Stand-in for Google Play services' connection result: why a GoogleApiClient could not connect.
// Nothing builds one here, since the stand-in client always connects.
package com.google.android.gms.common;

public final class ConnectionResult {
    private ConnectionResult() {
    }
}
