package com.facebook.internal;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The in-app web page's client: links open inside the same WebView. kind tells the caller's
 * use apart (1: the common web page).
 */
public final class d0_2 extends WebViewClient {
    public final Object owner;
    public final int kind;

    public d0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true keeps the link in this view instead of handing it to another app.
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
