/*
 * Fluent permission request. with() picks the host, and requestCode, permissions and isDebug
 * configure the request before request() runs. The request code is shared state: results carrying
 * any other code are ignored. Outcomes reach the host only through IPermissionsCallback, where
 * granted carries the full configured list and denied only the missing ones. For example, asking
 * for CAMERA and STORAGE with CAMERA already granted asks the user only for STORAGE; if that is
 * granted, onPermissionsGranted receives both.
 */
package com.portal.haut.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime-permission request for an activity or fragment that implements IPermissionsCallback.
 * request() reports at once when everything is already granted; otherwise the host forwards
 * onRequestPermissionsResult (and onActivityResult, e.g. after a trip to the app settings with the
 * same request code) to the instance it got back.
 */
public class PermissionsUtil {

    private static final String TAG = "PermissionsUtil";

    private final Activity activity;
    private final Fragment fragment;
    private final IPermissionsCallback callback;
    private int requestCode;
    private boolean debug;
    private String[] permissions = new String[0];

    public interface IPermissionsCallback {
        void onPermissionsGranted(int requestCode, String... permission);

        void onPermissionsDenied(int requestCode, String... permission);
    }

    /**
     * The host must implement the callback, or construction throws IllegalArgumentException. The
     * activity is what every permission check runs against.
     */
    private PermissionsUtil(Activity activity, Fragment fragment, Object host) {
        this.activity = activity;
        this.fragment = fragment;
        if (!(host instanceof IPermissionsCallback)) {
            throw new IllegalArgumentException(host.getClass().getName() + " must implement PermissionsUtil.IPermissionsCallback");
        }
        this.callback = (IPermissionsCallback) host;
    }

    public static PermissionsUtil with(Activity activity) {
        return new PermissionsUtil(activity, null, activity);
    }

    public static PermissionsUtil with(Fragment fragment) {
        // The fragment should be attached, so that getActivity() supplies the activity the checks
        // need.
        return new PermissionsUtil(fragment.getActivity(), fragment, fragment);
    }

    public PermissionsUtil requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** Logs each step when true. */
    public PermissionsUtil isDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * Replaces any earlier list. The default empty list makes request() report granted at once.
     */
    public PermissionsUtil permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionsUtil request() {
        String[] denied = deniedPermissions();
        log("request " + requestCode + ", missing " + denied.length + " of " + permissions.length);
        // Below Android M, permissions are granted at install time, so granted is reported there
        // as well as when nothing is missing. Only the missing permissions are ever shown to the
        // user.
        if (denied.length == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onPermissionsGranted(requestCode, permissions);
        } else if (fragment != null) {
            // Asking through the fragment sends the result to the fragment's
            // onRequestPermissionsResult rather than to the activity's.
            fragment.requestPermissions(denied, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, denied, requestCode);
        }
        return this;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // Bounded by both arrays so that unequal lengths cannot index past either one.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An interrupted request delivers no results: treat it as denied.
        if (grantResults.length == 0) {
            // The added entry keeps the denied list non-empty, so report picks the denied path
            // even when no permission names came back.
            denied.add(permissions.length > 0 ? permissions[0] : "");
        }
        report(denied.toArray(new String[0]));
    }

    /** Re-checks the permissions when the result carries this instance's request code. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return;
        }
        // A trip to the settings screen returns no grant results, so the current state is checked
        // again instead.
        report(deniedPermissions());
    }

    private void report(String[] denied) {
        log("result " + requestCode + ", denied " + denied.length);
        if (denied.length == 0) {
            callback.onPermissionsGranted(requestCode, permissions);
        } else {
            callback.onPermissionsDenied(requestCode, denied);
        }
    }

    private String[] deniedPermissions() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Checks against the activity, even for a fragment host.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    private void log(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }
}
