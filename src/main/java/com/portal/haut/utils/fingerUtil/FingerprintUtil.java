/*
 * Builds a comma-separated string of enrolled fingerprint ids by calling FingerprintManager
 * through reflection. It returns an empty string below Android 6.0, when there is no manager, when
 * no prints are enrolled, or on any reflection failure.
 */
package com.portal.haut.utils.fingerUtil;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.List;

public class FingerprintUtil {

    /**
     * Snapshot of the enrolled fingerprints: their ids joined with ",", read through the hidden
     * FingerprintManager.getEnrolledFingerprints(). "" when there are none or they can't be read.
     */
    public static String getFingerprintInfoString(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "";
        }
        try {
            FingerprintManager manager = context.getSystemService(FingerprintManager.class);
            if (manager == null) {
                return "";
            }
            Method method = FingerprintManager.class.getDeclaredMethod("getEnrolledFingerprints");
            // setAccessible lets invoke succeed on a member that is not public.
            method.setAccessible(true);
            List<?> fingerprints = (List<?>) method.invoke(manager);
            if (fingerprints == null || fingerprints.isEmpty()) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (Object fingerprint : fingerprints) {
                Method getId;
                try {
                    // The id getter is tried as getFingerId first and getBiometricId if that is
                    // absent. If neither exists, the exception reaches the outer catch and the
                    // whole result becomes an empty string.
                    getId = fingerprint.getClass().getMethod("getFingerId");
                } catch (NoSuchMethodException e) {
                    getId = fingerprint.getClass().getMethod("getBiometricId");
                }
                // Puts the separator only between entries, so ids 1 and 5 give "1,5".
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(getId.invoke(fingerprint));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
