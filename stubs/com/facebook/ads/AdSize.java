// Stand-in for FAN: banner sizes.
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50
}
