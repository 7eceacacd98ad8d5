// Stand-in for FAN: an interstitial, a full-screen dialog when shown.
package com.facebook.ads;

import android.content.Context;

import adstub.AdStub;

public class InterstitialAd implements Ad {
    private final AdStub stub;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) { stub = new AdStub(context, "fan", placementId); }

    public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }

    public void loadAd() {
        stub.load(() -> listener.onAdLoaded(this), () -> listener.onError(this, new AdError(1001)));
    }

    public void show() {
        stub.show(() -> listener.onAdClicked(this), () -> listener.onInterstitialDismissed(this));
        // Fires right away here, whereas FAN reports display from its own activity.
        listener.onInterstitialDisplayed(this);
    }
}
