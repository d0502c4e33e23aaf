package com.syrivan.skitudelibrary.trackdetail;

import com.syrivan.skitudelibrary.MainActivity;

/**
 * The host opened on one track; the track screen's cast to MainActivity holds here too.
 */
public class TrackDetailActivity extends MainActivity {
}
