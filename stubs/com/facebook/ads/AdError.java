// Stand-in for FAN: a load error.
package com.facebook.ads;

public class AdError {
    private final int code;

    public AdError(int code) { this.code = code; }

    public int getErrorCode() { return code; }
}
