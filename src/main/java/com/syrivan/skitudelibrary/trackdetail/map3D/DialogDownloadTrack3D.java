/*
 * Shows a horizontal progress bar for one DownloadManager download, polled on the main thread. The
 * caller creates the dialog and then passes the download id to showDownloadProgress. Polling
 * reschedules itself every 500 ms until the download succeeds or fails. closeDialog and onDestroy
 * cancel any pending poll.
 */
package com.syrivan.skitudelibrary.trackdetail.map3D;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.syrivan.skitudelibrary.R;

/**
 * Shows how far the 3D video's download has gone.
 */
public class DialogDownloadTrack3D extends DialogFragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressBar progressBar;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        progressBar = new ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal);
        return new AlertDialog.Builder(requireActivity()).setTitle(R.string.LAB_DOWNLOADING).setView(progressBar).create();
    }

    /**
     * Reads the download's progress twice a second, once shown, until the download ends.
     */
    public void showDownloadProgress(long downloadId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Before the dialog is attached there is no context, so the poll waits and tries
                // again instead of stopping.
                Context context = getContext();
                if (context == null) {
                    handler.postDelayed(this, 500);
                    return;
                }
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
                    // An unknown or removed download id ends polling but leaves the dialog open.
                    if (cursor == null || !cursor.moveToFirst())
                        return;
                    long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    long done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    // The size is unknown at first, so the bar waits for a positive total. For
                    // example, 3 MB done of 12 MB gives 25. The multiplication runs in long, so
                    // large files do not overflow before the division.
                    if (progressBar != null && total > 0)
                        progressBar.setProgress((int) (100 * done / total));
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Pending, running or paused downloads keep polling; only success or failure
                    // ends it.
                    if (status != DownloadManager.STATUS_SUCCESSFUL && status != DownloadManager.STATUS_FAILED)
                        handler.postDelayed(this, 500);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void closeDialog() {
        // Removing callbacks first keeps a queued poll from touching a dismissed dialog. Allowing
        // state loss lets the dismissal go through even after state has been saved.
        handler.removeCallbacksAndMessages(null);
        dismissAllowingStateLoss();
    }
}
