// Stand-in for AdMob: banner sizes.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER
}
