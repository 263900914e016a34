// Stand-in for the QQ open SDK (com.tencent.tauth). QQ sign-in is an outside service that is not
// available here, so nothing in this stand-in signs in; it only accepts the call the app makes.
package com.tencent.tauth;

public class Tencent {

    /** The app reports that the user agreed to the privacy policy; there is no SDK work to unlock. */
    public static void setIsPermissionGranted(boolean granted) {
    }
}
