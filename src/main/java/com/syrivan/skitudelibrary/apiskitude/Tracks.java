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

    public interface DeleteTrackListener {
        void onComplete();

        void onError();
    }

    public interface UsersListener {
        void onComplete(List<TrackResponseAllOfObject.User> users);

        void onError(String error);
    }

    public static void get(Context context, String trackId, TrackListener listener) {
        ApiClient.call(context, "GET", "tracks/" + trackId, null, trackCallback(listener));
    }

    /**
     * Saves a new title for the track and gives back the track as saved.
     */
    public static void edit(Context context, String trackId, String title, TrackListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        ApiClient.call(context, "PUT", "tracks/" + trackId, body.toString(), trackCallback(listener));
    }

    public static void like(Activity activity, String trackId, LikeTrackListener listener) {
        ApiClient.call(activity, "POST", "tracks/" + trackId + "/like", null, new ApiClient.Callback() {
            @Override
            public void onResponse(String body) {
                listener.onComplete();
            }

            @Override
            public void onError(String error) {
                listener.onError(error);
            }
        });
    }

    /**
     * The users who liked the track.
     */
    public static void likes(Context context, String trackId, UsersListener listener) {
        ApiClient.call(context, "GET", "tracks/" + trackId + "/likes", null, new ApiClient.Callback() {
            @Override
            public void onResponse(String body) {
                listener.onComplete(new Gson().fromJson(body, new TypeToken<List<TrackResponseAllOfObject.User>>() {}.getType()));
            }

            @Override
            public void onError(String error) {
                listener.onError(error);
            }
        });
    }

    public static void delete(Context context, String trackId, DeleteTrackListener listener) {
        deletePath(context, "tracks/" + trackId, listener);
    }

    /**
     * Deletes the track's photo at that position.
     */
    public static void deletePhoto(Context context, String trackId, int position, DeleteTrackListener listener) {
        deletePath(context, "tracks/" + trackId + "/photos/" + position, listener);
    }

    private static void deletePath(Context context, String path, DeleteTrackListener listener) {
        ApiClient.call(context, "DELETE", path, null, new ApiClient.Callback() {
            @Override
            public void onResponse(String body) {
                listener.onComplete();
            }

            @Override
            public void onError(String error) {
                listener.onError();
            }
        });
    }

    private static ApiClient.Callback trackCallback(TrackListener listener) {
        return new ApiClient.Callback() {
            @Override
            public void onResponse(String body) {
                listener.onComplete(new Gson().fromJson(body, TrackResponseAllOfObject.class));
            }

            @Override
            public void onError(String error) {
                listener.onError(error);
            }
        };
    }
}
