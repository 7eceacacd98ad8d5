/*
 * Runs UnityPlayerNativeActivity under Robolectric with the ad stubs, using the system property
 * ads.nofill to choose which networks fail, and checks the player setup, lifecycle forwarding and
 * the fallback order AdMob, FAN, AppNext, then the update popup. start sets the property before
 * creating the activity; ad results arrive through the main looper, so helpers idle it after
 * closing an ad. banner and closeAd find the newest view in the decor view or the latest dialog,
 * relying on ads being added last.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest {
	/**
	 * System properties outlive a test and AdStub reads this one on every load, so it is cleared
	 * after each test.
	 */
	@After public void resetNoFill() { System.clearProperty("ads.nofill"); }

	static ActivityController<UnityPlayerNativeActivity> start(String nofill) {
		// Set before setup() so the loads made while the activity starts see it; "admob,fan"
		// splits into two names, failing those stubs and leaving AppNext to fill.
		System.setProperty("ads.nofill", nofill);
		return Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
	}

	static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	/**
	 * Returns the most recently added child; a parent with no children gives getChildAt(-1), which
	 * is null.
	 */
	static View last(View parent) { ViewGroup g = (ViewGroup) parent; return g.getChildAt(g.getChildCount() - 1); }

	static String text(View v) { return ((TextView) v).getText().toString(); }

	static View banner(UnityPlayerNativeActivity a) {
		RelativeLayout container = (RelativeLayout) last(a.getWindow().getDecorView());
		assertEquals(81, container.getGravity());
		return last(container);
	}

	static String closeAd(boolean click) {
		Dialog ad = ShadowDialog.getLatestDialog();
		View view = last(ad.findViewById(android.R.id.content));
		// A click must also close the ad, since the dialog is asserted closed either way.
		if (click) view.performClick(); else ad.dismiss();
		idle();
		assertFalse(ad.isShowing());
		return text(view);
	}

	@Test public void startShowsFocusedPlayerFullScreen() {
		UnityPlayerNativeActivity a = start("").get();
		View player = last(a.findViewById(android.R.id.content));
		assertTrue(player instanceof UnityPlayer && player.hasFocus());
		assertEquals(1024, a.getWindow().getAttributes().flags & 1024);
		assertEquals("init 1", ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
	}

	@Test public void backDoesNotFinish() {
		UnityPlayerNativeActivity a = start("").get();
		a.onBackPressed();
		assertFalse(a.isFinishing());
	}

	@Test public void lifecycleAndInputReachPlayer() {
		ActivityController<UnityPlayerNativeActivity> c = start("");
		ShadowLog.clear();
		c.pause().resume().windowFocusChanged(false);
		c.get().onConfigurationChanged(new Configuration());
		// ACTION_MULTIPLE with key code 29 reaches the stub's onKeyMultiple, which logs "keys 29"
		// and returns true.
		assertTrue(c.get().dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, 29, 2)));
		c.pause().stop().destroy();
		// The second pause comes from the final pause(); stop() logs nothing and destroy() yields
		// quit.
		assertEquals(List.of("pause", "resume", "focus false", "configuration", "keys 29", "pause", "quit"),
				ShadowLog.getLogsForTag("UnityPlayer").stream().map(l -> l.msg).toList());
	}

	@Test public void adMobInterstitialThenBanner() {
		UnityPlayerNativeActivity a = start("").get();
		assertEquals("Ad: admob ca-app-pub-0000000000000000/0000000000", closeAd(false));
		assertEquals("Ad: admob ca-app-pub-0000000000000000/0000000000", text(banner(a)));
	}

	@Test public void fanTakesOverWhenAdMobFails() {
		UnityPlayerNativeActivity a = start("admob").get();
		assertEquals("Ad: fan YOUR_FAN_PLACEMENT_ID_2", closeAd(false));
		View fan = banner(a);
		assertEquals("Ad: fan YOUR_FAN_PLACEMENT_ID", text(fan));
		assertEquals(a.getResources().getDisplayMetrics().widthPixels / 2, fan.getLayoutParams().width);
	}

	@Test public void appNextTakesOverWhenFanFails() {
		start("admob,fan");
		assertEquals("Ad: appnext YOUR_APPNEXT_PLACEMENT_ID", closeAd(true));
		assertEquals("Ad: appnext YOUR_APPNEXT_PLACEMENT_ID", closeAd(false));
	}

	@Test public void chainStopsWhenAllFailAndPopupOpensStorePage() {
		UnityPlayerNativeActivity a = start("admob,fan,appnext").get();
		AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(popup.isShowing());
		popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
	}
}
