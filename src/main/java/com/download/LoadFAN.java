/*
 * Places a Facebook Audience Network banner over an activity's window and loads a Facebook
 * interstitial that is shown as soon as it loads, falling back to Appnext ads when either Facebook
 * request fails. Both entry points record the calling activity in the shared static lastActivity.
 * The dismissal and close callbacks later pass that activity to LoadAdMob.loadAdmob, so the
 * interstitial chain continues into that call. The banner, the Facebook interstitial and the
 * Appnext interstitial sit in static fields, so each new load replaces the previous reference.
 */
package com.download;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;

public abstract class LoadFAN implements com.facebook.ads.InterstitialAdListener{
    private static AdView adView;
    /**
     * Set by both load methods, and read by the callbacks instead of their own parameters, so any
     * later fallback or LoadAdMob call targets whichever activity called last.
     */
    static Activity lastActivity;

    public static void loadBannerAd(Activity activity, String bannerID, int pos) {
        lastActivity=activity;
        // declare ad object
        adView = new AdView(activity, bannerID, com.facebook.ads.AdSize.BANNER_320_50);
        // The decor view's root is cast to FrameLayout so the banner container can be layered over
        // the existing content instead of being inserted into the activity's own layout.
        FrameLayout layout =(FrameLayout) activity.getWindow().getDecorView()
                .getRootView();
        adView.setAdListener(new AdListener(){
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.v("LoadFAN", "Banner failed");
                    // On a banner failure, an Appnext full-screen video is requested instead and
                    // shown from its load callback; the adLoaded parameter shadows the outer
                    // bannerID and is unused.
                    final FullScreenVideo fullscreen_ad = new FullScreenVideo(lastActivity, "YOUR_APPNEXT_PLACEMENT_ID" );
                    fullscreen_ad.loadAd();
                    fullscreen_ad.setOnAdLoadedCallback(new FullScreenVideo.onAdLoaded() {
                        @Override
                        public void adLoaded(String bannerID) {
                            fullscreen_ad.showAd();

                        }
                    });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                }

                @Override
                public void onAdClicked(Ad ad) {
                }
            }
        );

        // These calls run before loadAd, so the listed devices receive test ads for this request
        // instead of live ones.
        AdSettings.addTestDevice("39d1f545a4142ae21ff8ad81d32e2972");
        AdSettings.addTestDevice("ha62e3d5d0a22bffb06c52eckd6c5c19");
        AdSettings.addTestDevice("e78ffe0949b425f507b163d4f77984z9");
        adView.loadAd();

        // The banner gets its own RelativeLayout so that pos, applied as Gravity flags through
        // setGravity, can place it anywhere within the whole window.
        RelativeLayout layout_con =  new RelativeLayout(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);


        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        Log.v("LoadFAN","Layout "+width);
        // The banner is half the screen width; for example, a 1080-pixel-wide display gives 540.
        // Its height stays WRAP_CONTENT.
        params.width = width/2;
        layout_con.setGravity(pos);
        layout_con.addView(adView,params);
        layout.addView(layout_con);

    }
    /**
     * Replaced on every loadInterstitialAd call; the listener below shows the ad itself, so
     * callers never call show.
     */
    static com.facebook.ads.InterstitialAd interstitialAd;
    static Interstitial interAppNext;
    public static void loadInterstitialAd(final Activity activity,String interstitialID) {
        Log.v("LoadFAN","On LoadFAN ---- ");
        lastActivity=activity;
        interstitialAd = new com.facebook.ads.InterstitialAd(activity, interstitialID);
        AdSettings.addTestDevice("39f83af86ad6a57916fe0e78b99665fc");
        AdSettings.addTestDevice("ja62e3dad8a22bfhb06c52ecdz6c5c19");
        AdSettings.addTestDevice("ea8dfe01299427f503b163d4f77946m9");
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.v("LoadFAN","onError...."+adError.getErrorCode());
                // The interstitial is assigned to both the static field and a final local: the
                // anonymous callbacks below need a final reference, and the static keeps the
                // Appnext interstitial reachable after onError returns.
                final Interstitial interAppNext = LoadFAN.interAppNext = new Interstitial(activity, "YOUR_APPNEXT_PLACEMENT_ID");
                interAppNext.loadAd();
                interAppNext.setOnAdLoadedCallback(new Interstitial.onAdLoaded() {
                    @Override
                    public void adLoaded(String bannerID) {
                        // Interstitial is loaded..
                        interAppNext.showAd();
                    }
                });
                // Clicking the Appnext ad dismisses it right away.
                interAppNext.setOnAdClickedCallback(new Interstitial.onAdClicked() {
                    @Override
                    public void adClicked(String bannerID) {
                        // The user has clicked the ad
                        interAppNext.dismissAd();
                    }
                });
                interAppNext.setOnAdClosedCallback(new Interstitial.onAdClosed() {
                    @Override
                    public void adClosed(String bannerID) {
                        Log.v("LoadFAN","On close Interstitial");
                        // Closing the Appnext fallback goes on to LoadAdMob with the last recorded
                        // activity, the same step the Facebook dismissal path takes.
                        LoadAdMob.loadAdmob(lastActivity);
                    }
                });
                interAppNext.setOnAdErrorCallback(new Interstitial.onAdError() {
                    @Override
                    public void adError(String bannerID) {
                        Log.v("LoadFAN","On error Interstitial");

                    }
                });
                }

            @Override
            public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                Log.v("LoadFAN","On onAdLoaded");
                        ((com.facebook.ads.InterstitialAd) ad).show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.v("LoadFAN","onAdClicked");
                        // Ad clicked callback
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.v("LoadFAN","onInterstitialDisplayed");
                        // Interstitial displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // call next ad
                        Log.v("LoadFAN","On dismissFAN");
                        // Dismissing the Facebook interstitial continues the chain through
                        // LoadAdMob with the most recently recorded activity.
                        LoadAdMob.loadAdmob(lastActivity);

                    }
                });

        // These are added after the listener but still before loadAd, so they also apply to this
        // request.
        AdSettings.addTestDevice("39485he46473ac4993656e7a244d70c9");
        AdSettings.addTestDevice("ea8hhe08499425f503b163d4h77884b9");

        // Load the interstitial ad
        interstitialAd.loadAd();
    }
}
