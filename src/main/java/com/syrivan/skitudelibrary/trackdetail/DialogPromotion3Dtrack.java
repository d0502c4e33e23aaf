/*
 * Shows a single-button alert with a premium title and the message returned by message().
 * Subclasses override message() to reuse the same dialog.
 */
package com.syrivan.skitudelibrary.trackdetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.syrivan.skitudelibrary.R;

/**
 * Tells that 3D tracks come with the premium; no purchase is made here.
 */
public class DialogPromotion3Dtrack extends DialogFragment {

    protected int message() {
        return R.string.LAB_PREMIUM_3D;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The OK button has no listener, so pressing it only dismisses the dialog.
        return new AlertDialog.Builder(requireActivity()).setTitle(R.string.LAB_PREMIUM)
                .setMessage(message()).setPositiveButton(R.string.LAB_OK, null).create();
    }
}
