/*
 * Base screen that caches the host activity, context, resources and fragment manager on attach for
 * subclasses, and records whether it is between onCreate and onDestroy.
 */
package com.syrivan.skitudelibrary;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.apputils.Utils;

/**
 * Base of the app's screens; with checkConnectionQuality set, tells when there is no connection.
 */
public class SkitudeFragment extends Fragment {
    /**
     * These four are null until onAttach runs, so subclasses may use them only from onAttach
     * onward.
     */
    protected AppCompatActivity activity;
    protected Context context;
    protected Resources res;
    protected FragmentManager mainFM;
    protected DetachableResultReceiver mReceiver;
    protected boolean isFragmentActive = false;
    /**
     * A subclass must set this before onCreate, for instance in a field initializer, since it is
     * read only there.
     */
    protected boolean checkConnectionQuality = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (AppCompatActivity) requireActivity();
        this.context = context;
        this.res = context.getResources();
        this.mainFM = activity.getSupportFragmentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        isFragmentActive = true;
        // Checked once per creation; a missing connection shows a short toast but the screen still
        // builds.
        if (checkConnectionQuality && !Utils.isInternetActive(context))
            Toast.makeText(context, R.string.GUA_INTERNET_NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        isFragmentActive = false;
        super.onDestroy();
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
