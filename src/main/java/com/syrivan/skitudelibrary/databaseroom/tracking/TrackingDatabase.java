/*
 * Gives lazy access to a single Room database file, tracking.db, which holds the offline_tracks
 * table and is reached through trackingDao.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The local database of recorded tracks.
 */
@Database(entities = {OfflineTrack.class}, version = 1, exportSchema = false)
public abstract class TrackingDatabase extends RoomDatabase {
    private static TrackingDatabase instance;

    public abstract TrackingDao trackingDao();

    // The method is synchronized, so concurrent first calls still build only one instance; the
    // application context keeps the database from holding an activity.
    public static synchronized TrackingDatabase getInstance(Context context) {
        if (instance == null)
            instance = Room.databaseBuilder(context.getApplicationContext(), TrackingDatabase.class, "tracking.db").build();
        return instance;
    }
}
