/*
 * Reads the accent colour once and serves it from a lazily created singleton.
 */
package com.syrivan.skitudelibrary.appcolors;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.syrivan.skitudelibrary.R;

/**
 * The app's brand colours.
 */
public class AppColors {
    private static AppColors instance;
    private final int accentColor;

    private AppColors(Context context) {
        accentColor = ContextCompat.getColor(context, R.color.accent);
    }

    public static synchronized AppColors getInstance(Context context) {
        // The application context is kept so no activity is held; the colour is not read again if
        // resources later change.
        if (instance == null)
            instance = new AppColors(context.getApplicationContext());
        return instance;
    }

    public int getAccent_color() {
        return accentColor;
    }
}
