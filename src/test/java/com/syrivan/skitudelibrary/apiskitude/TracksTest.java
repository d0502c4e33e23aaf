package com.syrivan.skitudelibrary.apiskitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.skitudeapi.models.TrackResponseAllOfObject;
import com.syrivan.skitudelibrary.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TracksTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    /** The track, or null after onError. */
    private TrackResponseAllOfObject read(String id) throws Exception {
        CompletableFuture<TrackResponseAllOfObject> result = new CompletableFuture<>();
        Tracks.get(activity, id, new Tracks.TrackListener() {
            public void onComplete(TrackResponseAllOfObject track) { result.complete(track); }
            public void onError(String error) { result.complete(null); }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void likeReachesTheServer() throws Exception {
        StubServerRule.logIn(activity);
        CompletableFuture<String> result = new CompletableFuture<>();
        Tracks.like(activity, "t1", new Tracks.LikeTrackListener() {
            public void onComplete() { result.complete("ok"); }
            public void onError(String error) { result.complete(error); }
        });
        assertEquals("ok", result.get(10, TimeUnit.SECONDS));
        TrackResponseAllOfObject.Likes likes = read("t1").getLikes();
        assertTrue(likes.getLikedByUser());
        assertEquals(3, (int) likes.getTotal());
        assertEquals("me", likes.getLikedUsersPreview().get(2).getUsername());
    }

    @Test
    public void deleteRemovesOnlyOwnTrack() throws Exception {
        StubServerRule.logIn(activity);
        assertEquals("error", delete("t1"));
        assertEquals("ok", delete("t2"));
        assertNull(read("t2"));
        assertEquals("Sunny morning", read("t1").getTitle());
    }

    private String delete(String id) throws Exception {
        CompletableFuture<String> result = new CompletableFuture<>();
        Tracks.delete(activity, id, new Tracks.DeleteTrackListener() {
            public void onComplete() { result.complete("ok"); }
            public void onError() { result.complete("error"); }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void unknownTrackGivesError() throws Exception {
        assertNull(read("nope"));
    }
}
