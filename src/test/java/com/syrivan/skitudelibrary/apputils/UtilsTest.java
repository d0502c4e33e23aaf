package com.syrivan.skitudelibrary.apputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;
import com.skitudeapi.models.TrackResponseAllOfObject;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.tracking.DBManagerTracking;
import com.syrivan.skitudelibrary.databaseroom.tracking.TrackingDatabase;
import com.syrivan.skitudelibrary.likes.Likes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void likeJoinsPreviewAndCountIsWorded() {
        TrackResponseAllOfObject.Likes api = new Gson().fromJson(
                "{\"total\":0,\"likedUsersPreview\":[]}", TrackResponseAllOfObject.Likes.class);
        Likes likes = new Likes(api.getLikedByUser(), api.getTotal(), api.getLikedUsersPreview());
        assertFalse(likes.isLikedByUser());
        assertEquals("Be the first to like it", Utils.getLikesString(likes, context));
        likes.addUserLike("a.png", "me", "u-me");
        assertTrue(likes.isLikedByUser());
        assertEquals("a.png", likes.getLikedUsersPreview().get(0).getAvatar());
        assertEquals("1 like", Utils.getLikesString(likes, context));
        likes.addUserLike(null, "you", "u-you");
        assertEquals("2 likes", Utils.getLikesString(likes, context));
    }

    @Test
    public void premiumsAreUnpaidUntilStored() {
        assertFalse(CorePreferences.isPremiumTrackSegmentation(context) || CorePreferences.isAppPremiumTrackSegmentation(context)
                || CorePreferences.isPremium3dTracks(context) || CorePreferences.isApp3dTracksPremium(context)
                || CorePreferences.isPremiumUserProfile(context) || CorePreferences.isAppPremiumUserProfile(context));
        CorePreferences.get(context).edit().putBoolean("premium_3d_tracks", true).commit();
        assertTrue(CorePreferences.isPremium3dTracks(context));
    }

    @Test
    public void trackTypeIconFallsBackToUnknown() {
        String pkg = context.getPackageName();
        assertEquals(R.drawable.icon_type_ski, Utils.getTrackTypeIcon("ski", context.getResources(), pkg));
        assertEquals(R.drawable.icon_type_unknown, Utils.getTrackTypeIcon("kite", context.getResources(), pkg));
        assertEquals(R.drawable.icon_type_unknown, Utils.getTrackTypeIcon(null, context.getResources(), pkg));
    }

    @Test
    public void deleteOfflineTrackRemovesOnlyThatTrack() throws Exception {
        SupportSQLiteDatabase db = TrackingDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO offline_tracks (trackId) VALUES ('a'), ('b')");
        CompletableFuture<Integer> deleted = new CompletableFuture<>();
        DBManagerTracking.deleteOfflineTrack(context, "a", deleted::complete);
        assertEquals(1, (int) deleted.get(10, TimeUnit.SECONDS));
        try (android.database.Cursor c = db.query("SELECT trackId FROM offline_tracks")) {
            assertTrue(c.moveToFirst());
            assertEquals("b", c.getString(0));
            assertEquals(1, c.getCount());
        }
    }
}
