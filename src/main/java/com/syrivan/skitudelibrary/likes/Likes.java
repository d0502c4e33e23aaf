/*
 * Holds a track's like state built from nullable API values: whether the current user liked it,
 * the total count, and a preview list of liking users. addUserLike changes all three together.
 */
package com.syrivan.skitudelibrary.likes;

import com.skitudeapi.models.TrackResponseAllOfObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A track's likes: liked by the user, the total and the users previewed.
 */
public class Likes {
    private boolean likedByUser;
    private int totalLikes;
    private final List<LikedUsersPreview> likedUsersPreview = new ArrayList<>();

    public Likes(Boolean likedByUser, Integer total, List<TrackResponseAllOfObject.User> preview) {
        // Null inputs fall back to false and 0, so Likes(null, null, null) is an unliked track
        // with a total of 0 and an empty preview.
        this.likedByUser = likedByUser != null && likedByUser;
        this.totalLikes = total != null ? total : 0;
        if (preview != null) {
            for (TrackResponseAllOfObject.User user : preview)
                likedUsersPreview.add(new LikedUsersPreview(user.getAvatar(), user.getUsername(), user.getUuid()));
        }
    }

    public boolean isLikedByUser() {
        return likedByUser;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public List<LikedUsersPreview> getLikedUsersPreview() {
        // Returns the internal list itself, so callers' changes reach this object.
        return likedUsersPreview;
    }

    /**
     * The user's like: the user joins the preview, the total rises and the track is liked.
     */
    public void addUserLike(String avatarUrl, String username, String uuid) {
        // Nothing checks for duplicates, so two calls add the user twice and raise the total by 2.
        likedUsersPreview.add(new LikedUsersPreview(avatarUrl, username, uuid));
        totalLikes++;
        likedByUser = true;
    }

    public static class LikedUsersPreview {
        private final String avatar;
        private final String username;
        private final String uuid;

        public LikedUsersPreview(String avatar, String username, String uuid) {
            this.avatar = avatar;
            this.username = username;
            this.uuid = uuid;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
