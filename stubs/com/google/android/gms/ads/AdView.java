// Stand-in for AdMob: a banner, painted when it fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import adstub.AdStub;

public class AdView extends TextView {
    private final AdStub stub;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        stub = new AdStub(context, "admob", null);
    }

    /**
     * Ignored here; AdMob's AdView uses it as the banner size.
     */
    public void setAdSize(AdSize adSize) {}
    public void setAdUnitId(String adUnitId) { stub.id = adUnitId; }
    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        stub.load(() -> { stub.paint(this); listener.onAdLoaded(); }, () -> listener.onAdFailedToLoad(3));
    }
}
