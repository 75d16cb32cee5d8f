/*
 * Holds one static flag that the ad managers read.
 */
package app.ui.ads;

/**
 * App-wide switch for ads.
 */
public class AdSettings {
    /**
     * Mutable and not persisted, so each process start begins at true.
     */
    public static boolean adsEnabled = true;
}
