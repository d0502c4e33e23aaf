/*
 * Gives every activity one shared way to ask for write access to external storage.
 */
package com.syrivan.skitudelibrary;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Base of the app's activities.
 */
public class SkitudeActivity extends AppCompatActivity {

    /**
     * Asks for storage access, first telling the consequence when asked to or refused before.
     */
    public void askStoragePermission(int requestCode, Activity activity, boolean explain, String consequence) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The rationale is true once the user has refused without choosing not to be asked again;
        // then, or when explain is set, the request waits for OK, and closing the dialog another
        // way asks nothing.
        if (explain || ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
            new AlertDialog.Builder(activity)
                    .setMessage(consequence)
                    .setPositiveButton(R.string.LAB_OK, (dialog, which) -> ActivityCompat.requestPermissions(activity, permissions, requestCode))
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
