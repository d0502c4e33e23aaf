/*
 * Starts composing a mail through the system chooser, which is titled with the subject.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CoreShare {

    /**
     * Opens the user's mail app on a new message.
     */
    public static void shareViaEmail(Context context, String to, String subject, String body) {
        // SENDTO with a mailto URI limits the choice to mail apps; the new-task flag lets a
        // non-activity context start it.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(intent, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
