// Stand-in for Google Analytics v2's logger: hands on to android.util.Log.
package com.google.analytics.tracking.android;

public class Log {
	public static void v(String msg) { android.util.Log.v("GAV2", msg); }
}
