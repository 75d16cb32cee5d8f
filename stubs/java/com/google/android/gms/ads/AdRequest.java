// Ad service stand-in: an ad request, built from its builder a_2.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(a_2 builder) {
    }

    public static class a_2 {
    }
}
