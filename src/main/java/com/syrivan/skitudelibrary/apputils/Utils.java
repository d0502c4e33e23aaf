/*
 * Gathers stateless helpers for the screens: text for like counts, avatar images, standard
 * dialogs, a connectivity check, support mail text, track type icons and the 3D video flow. That
 * flow asks the server through downloadTrack3D, downloads a generated video with downloadFile, and
 * shares it by its download id through shareTrack3D.
 */
package com.syrivan.skitudelibrary.apputils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiClient;
import com.syrivan.skitudelibrary.likes.Likes;

/**
 * Helpers shared by the app's screens.
 */
public class Utils {

    public interface DownloadTrack3DListener {
        void alreadyGenerated(String fileUrl);

        void beingProcessed();

        void onError(String error);
    }

    public interface EmailBodyListener {
        void onBody(String body);
    }

    public static String getLikesString(Likes likes, Context context) {
        int total = likes.getTotalLikes();
        // Three cases: 0 gives the no-likes text, 1 the singular text, and any other count, e.g.
        // 5, the plural text formatted with 5.
        if (total == 0)
            return context.getString(R.string.LAB_NO_LIKES);
        return total == 1 ? context.getString(R.string.LAB_LIKE_ONE) : context.getString(R.string.LAB_LIKES, total);
    }

    public static void setAvatarPicture(ImageView imageView, String url, Activity activity) {
        // Glide loads asynchronously and ties the request to the activity's lifecycle; the profile
        // icon shows until the circle-cropped image arrives.
        Glide.with(activity).load(url)
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_profile))
                .into(imageView);
    }

    public static void setAvatarBorders(ImageView imageView, Activity activity) {
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.OVAL);
        // The stroke is 2 dp in pixels, e.g. 6 at density 3; the ring replaces whatever image the
        // view held.
        border.setStroke(Math.round(2 * activity.getResources().getDisplayMetrics().density), activity.getColor(R.color.accent));
        imageView.setImageDrawable(border);
    }

    /**
     * Asks the user to log in; an empty message asks in general.
     */
    public static void loginDialog(String message, Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(message.isEmpty() ? activity.getString(R.string.LAB_LOGIN_REQUIRED) : message)
                .setPositiveButton(R.string.LAB_OK, null)
                .show();
    }

    public static boolean isInternetActive(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void requirePublicProfileModal(Activity activity, DialogInterface.OnClickListener onAccept) {
        // onAccept runs only on the OK button; dismissing the dialog any other way calls nothing.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.LAB_PUBLIC_PROFILE_REQUIRED)
                .setPositiveButton(R.string.LAB_OK, onAccept)
                .show();
    }

    public static void showAlertDialogNoTitle(Activity activity, int message, int button, boolean cancelable) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(button, null).setCancelable(cancelable).show();
    }

    /**
     * Stand-in for the analytics service, which can't be had here: it logs the screen.
     */
    public static void sendScreenNameToAnalytics(String screenName, Activity activity, String id) {
        // The id follows after a space when given, e.g. screen "Track" with id "42" logs "Track
        // 42".
        Log.i("Analytics", screenName + (id != null ? " " + id : ""));
    }

    /**
     * Asks the server for the state of the track's 3D video; the listener hears on the UI thread.
     */
    public static void downloadTrack3D(Activity activity, String trackId, DownloadTrack3DListener listener) {
        ApiClient.call(activity, "GET", "tracks/" + trackId + "/video3d", null, body -> {
            // The body is parsed on the worker thread, so a malformed body reaches the error path;
            // its fields are read later on the UI thread.
            JsonObject video = JsonParser.parseString(body).getAsJsonObject();
            activity.runOnUiThread(() -> {
                // Any status other than "generated" counts as still being processed.
                if ("generated".equals(video.get("status").getAsString()))
                    listener.alreadyGenerated(video.get("url").getAsString());
                else
                    listener.beingProcessed();
            });
        }, error -> activity.runOnUiThread(() -> listener.onError(error)));
    }

    /**
     * Downloads the file into Downloads; the receiver hears when it completes. Returns its id.
     */
    public static long downloadFile(Activity activity, String url, BroadcastReceiver onComplete) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 registerReceiver needs an export flag for such broadcasts; exported lets the
        // download service's broadcast reach this receiver.
        if (Build.VERSION.SDK_INT >= 33)
            activity.registerReceiver(onComplete, filter, Context.RECEIVER_EXPORTED);
        else
            activity.registerReceiver(onComplete, filter);
        // Every download completion reaches the receiver, so telling this one apart needs the
        // returned id; the receiver stays registered until the caller unregisters it.
        return ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    public static void shareTrack3D(Context context, long downloadId) {
        // The file is found by the id that downloadFile returned.
        Uri video = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).getUriForDownloadedFile(downloadId);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, video);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The head of a support mail: the user and the device.
     */
    public static void getEmailBody(Context context, String username, String registrationId, EmailBodyListener listener) {
        // Built at once and handed to the listener synchronously, with one "KEY: value" line each
        // for user, registration id, device maker and model, and Android release.
        listener.onBody("USER: " + username + "\nREGISTRATION_ID: " + registrationId
                + "\nDEVICE: " + Build.MANUFACTURER + " " + Build.MODEL + "\nANDROID: " + Build.VERSION.RELEASE + "\n");
    }

    /**
     * The drawable icon_type_[type], or icon_type_unknown when there is none.
     */
    public static int getTrackTypeIcon(String type, Resources res, String packageName) {
        // E.g. type "ski" looks up icon_type_ski; a null type or a missing drawable gives 0, which
        // maps to the fallback icon.
        int id = type == null ? 0 : res.getIdentifier("icon_type_" + type, "drawable", packageName);
        return id != 0 ? id : R.drawable.icon_type_unknown;
    }
}
