/*
 * Reads the app's settings from one private SharedPreferences file named core_preferences; each
 * getter opens it through get and returns a fixed or caller-given default for a missing key, so
 * nothing stored means not premium, not summer, no user and metric units.
 */
package com.syrivan.skitudelibrary.apputils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored settings: the logged-in user, choices and premiums bought (unpaid unless stored).
 */
public class CorePreferences {
    public static final String PREFERENCES = "core_preferences";

    public interface LoggedListener {
        void onResult(boolean isLogged);
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Each premium has two separate keys, one with the app_ prefix; they are read independently
     * and neither implies the other.
     */
    public static boolean isPremiumTrackSegmentation(Context context) {
        return get(context).getBoolean("premium_track_segmentation", false);
    }

    public static boolean isAppPremiumTrackSegmentation(Context context) {
        return get(context).getBoolean("app_premium_track_segmentation", false);
    }

    public static boolean isPremium3dTracks(Context context) {
        return get(context).getBoolean("premium_3d_tracks", false);
    }

    public static boolean isApp3dTracksPremium(Context context) {
        return get(context).getBoolean("app_premium_3d_tracks", false);
    }

    public static boolean isPremiumUserProfile(Context context) {
        return get(context).getBoolean("premium_user_profile", false);
    }

    public static boolean isAppPremiumUserProfile(Context context) {
        return get(context).getBoolean("app_premium_user_profile", false);
    }

    public static boolean isSummer(Context context) {
        return get(context).getBoolean("summer", false);
    }

    /**
     * A user is logged in once a username is stored.
     */
    public static void islogged(Activity activity, LoggedListener listener) {
        // Answered at once on the calling thread, not later; any non-empty username counts as
        // logged in.
        listener.onResult(!getUsername(activity).isEmpty());
    }

    /**
     * The caller supplies the default used while the setting was never stored.
     */
    public static boolean getPrivateProfile(Context context, boolean defaultValue) {
        return get(context).getBoolean("private_profile", defaultValue);
    }

    public static String getUsername(Context context) {
        return get(context).getString("username", "");
    }

    /**
     * ApiClient passes "" here and leaves the uuid header off when that comes back.
     */
    public static String getUserUuid(Context context, String defaultValue) {
        return get(context).getString("user_uuid", defaultValue);
    }

    public static String getRegistrationId(Context context) {
        return get(context).getString("registration_id", "");
    }

    public static String getUnitSystem(Context context) {
        return get(context).getString("unit_system", "metric");
    }
}
