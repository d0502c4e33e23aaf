package com.syrivan.skitudelibrary.apputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.likes.Likes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void likeJoinsPreviewAndCountIsWorded() {
        Likes likes = new Likes(null, null, null);
        assertFalse(likes.isLikedByUser());
        assertEquals("Be the first to like it", Utils.getLikesString(likes, context));
        likes.addUserLike("a.png", "me", "u-me");
        assertTrue(likes.isLikedByUser());
        assertEquals("a.png", likes.getLikedUsersPreview().get(0).getAvatar());
        assertEquals("1 like", Utils.getLikesString(likes, context));
    }

    @Test
    public void trackTypeIconFallsBackToUnknown() {
        String pkg = context.getPackageName();
        assertEquals(R.drawable.icon_type_ski, Utils.getTrackTypeIcon("ski", context.getResources(), pkg));
        assertEquals(R.drawable.icon_type_unknown, Utils.getTrackTypeIcon("kite", context.getResources(), pkg));
    }
}
