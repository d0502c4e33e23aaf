/*
 * Runs deletions from the local tracking database on one shared background thread.
 * deleteOfflineTrack queues the delete, the DAO removes the matching rows, and the listener, if
 * there is one, gets the row count.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Access to the local tracking database, off the main thread.
 */
public class DBManagerTracking {
    /**
     * A single thread means queued deletes run one at a time, in the order they were submitted.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public interface DeleteListener {
        void onDeleted(int count);
    }

    /**
     * Deletes the recorded, unprocessed track; a listener hears how many rows went.
     */
    public static void deleteOfflineTrack(Context context, String trackId, DeleteListener listener) {
        EXECUTOR.execute(() -> {
            int count = TrackingDatabase.getInstance(context).trackingDao().delete(trackId);
            // The listener is called on the background thread, not on the main thread, and a count
            // of 0 means no row had that id.
            if (listener != null)
                listener.onDeleted(count);
        });
    }
}
