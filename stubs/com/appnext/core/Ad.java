// Stand-in for AppNext: an ad and its callbacks; shown, it is a full-screen dialog.
package com.appnext.core;

import android.content.Context;

import adstub.AdStub;

public abstract class Ad {
    public interface onAdLoaded { void adLoaded(String bannerID); }
    public interface onAdClicked { void adClicked(String bannerID); }
    public interface onAdClosed { void adClosed(String bannerID); }
    public interface onAdError { void adError(String error); }

    private final AdStub stub;
    private onAdLoaded loaded;
    private onAdClicked clicked;
    private onAdClosed closed;
    private onAdError error;

    protected Ad(Context context, String placementId) { stub = new AdStub(context, "appnext", placementId); }

    public void setOnAdLoadedCallback(onAdLoaded c) { loaded = c; }
    public void setOnAdClickedCallback(onAdClicked c) { clicked = c; }
    public void setOnAdClosedCallback(onAdClosed c) { closed = c; }
    public void setOnAdErrorCallback(onAdError c) { error = c; }

    /**
     * The AppNext SDK requests ads over the network; this fetches nothing and fails only when
     * ads.nofill lists appnext.
     */
    public void loadAd() {
        stub.load(() -> { if (loaded != null) loaded.adLoaded(stub.id); }, () -> { if (error != null) error.adError("No Ads"); });
    }

    public void showAd() {
        stub.show(() -> { if (clicked != null) clicked.adClicked(stub.id); }, () -> { if (closed != null) closed.adClosed(stub.id); });
    }

    public void dismissAd() { stub.dismiss(); }
}
