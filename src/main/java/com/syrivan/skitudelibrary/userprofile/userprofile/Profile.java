/*
 * Shows a user's profile as a single text view holding the "username" argument, and sets the
 * activity's title from the "title" argument.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrivan.skitudelibrary.SkitudeFragment;

/**
 * A user's profile: the user given as "username" and "uuid", titled by "title".
 */
public class Profile extends SkitudeFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set.
        activity.setTitle(requireArguments().getString("title"));
        TextView name = new TextView(context);
        name.setText(requireArguments().getString("username"));
        return name;
    }
}
