// Stand-in for Google Play services (play-services-base), which no registry serves: the result passed
// to a failed connection. The stand-in never fails to connect, so it carries nothing.
package com.google.android.gms.common;

public class ConnectionResult {
}
