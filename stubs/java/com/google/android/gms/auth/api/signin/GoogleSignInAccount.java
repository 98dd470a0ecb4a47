// Stand-in for Google Play services (play-services-auth), which no registry serves: a signed-in
// account. The app only declares a field of this type.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
