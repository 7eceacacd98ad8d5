// Stand-in for FAN: the stand-in ads need no test devices.
package com.facebook.ads;

public class AdSettings {
    /**
     * Does nothing here; FAN registers the hash as a test device.
     */
    public static void addTestDevice(String hash) {}
}
