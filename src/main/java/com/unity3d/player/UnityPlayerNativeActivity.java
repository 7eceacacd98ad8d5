/*
 * Hosts the Unity player inside a NativeActivity, forwarding lifecycle, focus, configuration and
 * multi-key events to the UnityPlayer created in onCreate. Once the player view is installed,
 * onCreate also sets the LoadAdMob identifiers and starts its loading and update popup.
 * mUnityPlayer is assigned only in onCreate, so the other overrides depend on it having run first.
 */
package com.unity3d.player;

import android.app.NativeActivity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.download.LoadAdMob;
import com.google.analytics.tracking.android.Log;

public class UnityPlayerNativeActivity extends NativeActivity
{
	protected UnityPlayer mUnityPlayer;


	@Override  
	public void onBackPressed()
	{  
	   // Without a call to super, the back key does not finish the activity; it only logs.
	   Log.v("On Exit");

	}
	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// requestWindowFeature has to be called before content is set, so it runs ahead of
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		// Passing null to takeSurface stops NativeActivity from taking the window surface, leaving
		// drawing to the Unity player view.
		getWindow().takeSurface(null);
		setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);

		getWindow().setFormat(PixelFormat.RGB_565);
		
		mUnityPlayer = new UnityPlayer(this);
		// When a setting is missing, its default applies: the status bar is hidden and gles_mode
		// is 1.
		if (mUnityPlayer.getSettings().getBoolean("hide_status_bar", true))
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		int glesMode = mUnityPlayer.getSettings().getInt("gles_mode", 1);
		mUnityPlayer.init(glesMode, false);
		
		View playerView = mUnityPlayer.getView();
		setContentView(playerView);
		playerView.requestFocus();
		
		// The ad IDs are set before loadAdmob2 and showPopupUpdate, which receive this activity
		// only after the player view is in place.
		LoadAdMob.setId("ca-app-pub-0000000000000000/0000000000",81);
		LoadAdMob.setId2("ca-app-pub-0000000000000000/0000000000");
		LoadAdMob.setFanId("YOUR_FAN_PLACEMENT_ID");
		LoadAdMob.setFanId2("YOUR_FAN_PLACEMENT_ID_2");
		LoadAdMob.loadAdmob2(this);
		LoadAdMob.showPopupUpdate(this);

	}

	// Quit Unity
	@Override protected void onDestroy ()
	{
		Log.v("On Exit");

		// The player quits before super.onDestroy, while the activity is still alive.
		mUnityPlayer.quit();
		super.onDestroy();
	}

	// Pause Unity
	@Override protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
	}

	// Resume Unity
	@Override protected void onResume()
	{
		Log.v("On onResume");

		super.onResume();
		mUnityPlayer.resume();
	}

	// Pass multiple-key events straight to UnityPlayer
	@Override public boolean dispatchKeyEvent(KeyEvent event) { return event.getAction() == KeyEvent.ACTION_MULTIPLE ? mUnityPlayer.onKeyMultiple(event.getKeyCode(), event.getRepeatCount(), event) : super.dispatchKeyEvent(event); }

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}
	@Override public void onConfigurationChanged(Configuration c)
	{
		super.onConfigurationChanged(c);
		mUnityPlayer.configurationChanged(c);
	}
}
