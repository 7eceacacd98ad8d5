// Stand-in for AdMob: an interstitial, a full-screen dialog when shown.
package com.google.android.gms.ads;

import android.content.Context;

import adstub.AdStub;

public class InterstitialAd {
    private final AdStub stub;
    private AdListener listener;

    public InterstitialAd(Context context) { stub = new AdStub(context, "admob", null); }

    public void setAdUnitId(String adUnitId) { stub.id = adUnitId; }
    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * No ad unit id check here; AdMob throws when none is set.
     */
    public void loadAd(AdRequest request) {
        stub.load(() -> listener.onAdLoaded(), () -> listener.onAdFailedToLoad(3));
    }

    public void show() { stub.show(() -> listener.onAdClicked(), () -> listener.onAdClosed()); }
}
