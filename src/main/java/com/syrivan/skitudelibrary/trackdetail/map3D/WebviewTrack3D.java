/*
 * Shows a track's 3D view as a web page, with JavaScript enabled, in a WebView that fills the
 * activity.
 */
package com.syrivan.skitudelibrary.trackdetail.map3D;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syrivan.skitudelibrary.SkitudeActivity;

/**
 * The track in 3D: a web view on the "url" extra, titled by "title".
 */
public class WebviewTrack3D extends SkitudeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
