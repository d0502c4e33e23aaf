package com.hypertrack.hyperlog;

import android.util.Log;

/**
 * Stand-in for the HyperLog library, which no registry serves: it logs through android.util.Log.
 */
public class HyperLog {

    /**
     * Only writes the message to logcat; the real HyperLog also stores each entry in its database
     * for later upload.
     */
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
