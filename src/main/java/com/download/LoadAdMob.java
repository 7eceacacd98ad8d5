/*
 * Loads AdMob banner and interstitial ads into an activity using ids and a banner position kept in
 * static fields, and passes each failed load to LoadFAN with the matching FAN id. The setters must
 * run before a load, since the loaders read the fields when called. loadAdmob2 shows its
 * interstitial as soon as it fills and calls loadAdmob when it closes, so one call gives an
 * interstitial and then a banner. showPopupUpdate is separate: it offers to open this package's
 * store page.
 */
package com.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Static helpers that load AdMob ads with the ids set at start, handing on to LoadFAN when AdMob fails.
 */
public class LoadAdMob {
    /**
     * Null until the matching setter runs; they are read at load time, so a later setter call
     * affects only later loads.
     */
    static String bannerID, interstitialID, fanBannerID, fanInterstitialID;
    /**
     * Used both as the container's gravity and as the position handed to LoadFAN.loadBannerAd.
     */
    static int bannerPos;

    public static void setId(String id, int pos) { bannerID = id; bannerPos = pos; }
    public static void setId2(String id) { interstitialID = id; }
    public static void setFanId(String id) { fanBannerID = id; }
    public static void setFanId2(String id) { fanInterstitialID = id; }

    public static void loadAdmob(final Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(bannerID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.v("LoadAdMob", "Banner failed " + errorCode);
                LoadFAN.loadBannerAd(activity, fanBannerID, bannerPos);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
        RelativeLayout layout_con = new RelativeLayout(activity);
        layout_con.setGravity(bannerPos);
        layout_con.addView(adView);
        ((FrameLayout) activity.getWindow().getDecorView()).addView(layout_con);
    }

    public static void loadAdmob2(final Activity activity) {
        final InterstitialAd interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(interstitialID);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitial.show();
            }

            @Override
            public void onAdClosed() {
                Log.v("LoadAdMob", "On close Interstitial");
                loadAdmob(activity);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.v("LoadAdMob", "Interstitial failed " + errorCode);
                // loadAdmob is not called on this path; what follows depends on LoadFAN.
                LoadFAN.loadInterstitialAd(activity, fanInterstitialID);
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public static void showPopupUpdate(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("A new version is available. Update now?")
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
