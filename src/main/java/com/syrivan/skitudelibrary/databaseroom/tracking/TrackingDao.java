/*
 * Deletes offline_tracks rows by track id and returns how many rows it removed.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface TrackingDao {
    @Query("DELETE FROM offline_tracks WHERE trackId = :trackId")
    int delete(String trackId);
}
