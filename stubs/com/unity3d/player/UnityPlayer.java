// Stand-in for the game engine's player: a plain view with empty settings; its calls only log.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

public class UnityPlayer extends View {
	public UnityPlayer(Context context) { super(context); setFocusable(true); }

	public Bundle getSettings() { return new Bundle(); }
	public View getView() { return this; }
	public void init(int glesMode, boolean b) { Log.v("UnityPlayer", "init " + glesMode); }
	public void quit() { Log.v("UnityPlayer", "quit"); }
	public void pause() { Log.v("UnityPlayer", "pause"); }
	public void resume() { Log.v("UnityPlayer", "resume"); }
	public void windowFocusChanged(boolean hasFocus) { Log.v("UnityPlayer", "focus " + hasFocus); }
	public void configurationChanged(Configuration c) { Log.v("UnityPlayer", "configuration"); }
	@Override public boolean onKeyMultiple(int keyCode, int count, KeyEvent event) { Log.v("UnityPlayer", "keys " + keyCode); return true; }
}
