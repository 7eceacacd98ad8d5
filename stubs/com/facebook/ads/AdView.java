// Stand-in for FAN: a banner, painted when it fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

import adstub.AdStub;

public class AdView extends TextView implements Ad {
    private final AdStub stub;
    private AdListener listener;

    /**
     * adSize is ignored here; FAN sizes the banner by it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        stub = new AdStub(context, "fan", placementId);
    }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd() {
        stub.load(() -> { stub.paint(this); listener.onAdLoaded(this); }, () -> listener.onError(this, new AdError(1001)));
    }
}
