/*
 * Reports whether a runtime permission is already granted to the app, without requesting it.
 */
package com.syrivan.skitudelibrary.helper;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsHelper {

    public static boolean checkPermission(String permission, Activity activity) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
