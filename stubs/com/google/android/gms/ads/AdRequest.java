// Stand-in: Mobile Ads' AdRequest and its Builder; carries nothing, as no ads are served here.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
