/*
 * Lets a ResultReceiver outlive the screen listening to it: results go to whichever Receiver is
 * current, on the thread of the given Handler.
 */
package com.syrivan.skitudelibrary.apputils;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * A ResultReceiver handing results to whichever Receiver is attached.
 */
public class DetachableResultReceiver extends ResultReceiver {
    private Receiver mReceiver;

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    public DetachableResultReceiver(Handler handler) {
        super(handler);
    }

    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // With no receiver attached, or after setReceiver(null), a result is dropped.
        if (mReceiver != null)
            mReceiver.onReceiveResult(resultCode, resultData);
    }
}
