/*
 * Wraps the server's track endpoints as asynchronous calls over ApiClient, decoding JSON answers
 * with Gson into TrackResponseAllOfObject or its User list before calling the matching listener.
 * Because ApiClient catches what the success callback throws, a body that fails to decode reaches
 * onError instead of onComplete.
 */
package com.syrivan.skitudelibrary.apiskitude;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.skitudeapi.models.TrackResponseAllOfObject;

import java.util.List;

/**
 * The API's track calls. Listeners are called on a worker thread.
 */
public class Tracks {

    public interface TrackListener {
        void onComplete(TrackResponseAllOfObject track);

        void onError(String error);
    }

    public interface LikeTrackListener {
        void onComplete();

        void onError(String error);
    }

    /**
     * Shared by delete, deletePhoto and setPhotoPrivacy; its onError drops the server's error
     * text.
     */
    public interface DeleteTrackListener {
        void onComplete();

        void onError();
    }

    public interface UsersListener {
        void onComplete(List<TrackResponseAllOfObject.User> users);

        void onError(String error);
    }

    public static void get(Context context, String trackId, TrackListener listener) {
        // The id is placed straight into the path, e.g. trackId "42" gives "tracks/42".
        ApiClient.call(context, "GET", "tracks/" + trackId, null, body -> listener.onComplete(track(body)), listener::onError);
    }

    /**
     * Saves a new title for the track and gives back the track as saved.
     */
    public static void edit(Context context, String trackId, String title, TrackListener listener) {
        // Building the body with JsonObject escapes quotes and other special characters in the
        // title.
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        ApiClient.call(context, "PUT", "tracks/" + trackId, body.toString(), text -> listener.onComplete(track(text)), listener::onError);
    }

    public static void like(Activity activity, String trackId, LikeTrackListener listener) {
        ApiClient.call(activity, "POST", "tracks/" + trackId + "/like", null, body -> listener.onComplete(), listener::onError);
    }

    public static void likes(Context context, String trackId, UsersListener listener) {
        ApiClient.call(context, "GET", "tracks/" + trackId + "/likes", null,
                body -> listener.onComplete(new Gson().fromJson(body, new TypeToken<List<TrackResponseAllOfObject.User>>() {}.getType())), listener::onError);
    }

    public static void delete(Context context, String trackId, DeleteTrackListener listener) {
        deletePath(context, "tracks/" + trackId, listener);
    }

    public static void deletePhoto(Context context, String trackId, int position, DeleteTrackListener listener) {
        // position indexes the track's photos in the path, e.g. photo 3 of track 42 is
        // "tracks/42/photos/3".
        deletePath(context, "tracks/" + trackId + "/photos/" + position, listener);
    }

    public static void setPhotoPrivacy(Context context, String trackId, int position, int privacy, DeleteTrackListener listener) {
        // The body is built by hand; privacy 1 gives {"privacy":1}.
        ApiClient.call(context, "PUT", "tracks/" + trackId + "/photos/" + position, "{\"privacy\":" + privacy + "}",
                body -> listener.onComplete(), error -> listener.onError());
    }

    private static void deletePath(Context context, String path, DeleteTrackListener listener) {
        ApiClient.call(context, "DELETE", path, null, body -> listener.onComplete(), error -> listener.onError());
    }

    private static TrackResponseAllOfObject track(String json) {
        return new Gson().fromJson(json, TrackResponseAllOfObject.class);
    }
}
