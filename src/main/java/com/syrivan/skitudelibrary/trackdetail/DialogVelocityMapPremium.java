package com.syrivan.skitudelibrary.trackdetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.syrivan.skitudelibrary.R;

/**
 * Tells that the velocity map comes with the premium; no purchase is made here.
 */
public class DialogVelocityMapPremium extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity()).setTitle(R.string.LAB_PREMIUM)
                .setMessage(R.string.LAB_PREMIUM_VELOCITY).setPositiveButton(R.string.LAB_OK, null).create();
    }
}
