/*
 * A modal spinner dialog that a request's caller shows and later closes with dismissDialog.
 */
package com.syrivan.skitudelibrary.apputils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/**
 * A progress spinner shown while a request runs.
 */
public class LoadingDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not cancelable, so back presses and outside touches leave it up until it is dismissed.
        setCancelable(false);
        return new ProgressBar(inflater.getContext());
    }

    /**
     * Closes the dialog from any thread.
     */
    public void dismissDialog() {
        // Posted to the main thread and allowed to lose state, so closing after the activity saved
        // its state does not throw.
        new Handler(Looper.getMainLooper()).post(this::dismissAllowingStateLoss);
    }
}
