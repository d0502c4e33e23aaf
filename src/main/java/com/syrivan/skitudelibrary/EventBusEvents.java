/*
 * Holds the event objects that carry state between screens over the EventBus; each is a pair of
 * final fields set once in its constructor.
 */
package com.syrivan.skitudelibrary;

import com.syrivan.skitudelibrary.likes.Likes;

/**
 * Events posted on the app's EventBus.
 */
public class EventBusEvents {

    /** The logged-in user liked a track; its likes are as they now stand. */
    public static class UserLiked {
        public final Likes likes;
        public final String trackId;

        public UserLiked(Likes likes, String trackId) {
            this.likes = likes;
            this.trackId = trackId;
        }
    }
}
