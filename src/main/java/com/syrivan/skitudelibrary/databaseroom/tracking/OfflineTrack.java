/*
 * Defines a row of the offline_tracks table: a track id that is the non-null primary key, and an
 * optional title.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A track recorded on the device and not yet processed by the server.
 */
@Entity(tableName = "offline_tracks")
public class OfflineTrack {
    @PrimaryKey
    @NonNull
    public String trackId = "";
    public String title;
}
