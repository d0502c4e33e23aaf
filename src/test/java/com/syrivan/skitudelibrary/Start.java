/*
 * Runs the app's main activity under Robolectric against the local server that StubServerRule
 * starts, then prints the title and every visible text. It serves as a quick end-to-end check.
 */
package com.syrivan.skitudelibrary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: MainActivity on track -Dtrack (t1), printing the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("track_id", System.getProperty("track", "t1"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // About two seconds of idling the main looper, so that work posted by the background
        // server reads runs before anything is printed.
        for (int i = 0; i < 100; i++, Thread.sleep(20))
            shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getTitle());
        print(activity.findViewById(R.id.main_container));
    }

    private static void print(View view) {
        // A view that is not visible hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Only non-empty texts are printed; buttons count too, since they are TextViews.
        if (view instanceof TextView && ((TextView) view).length() > 0)
            System.out.println(((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            print(((ViewGroup) view).getChildAt(i));
    }
}
