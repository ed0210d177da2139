// Stand-in for the Google Mobile Ads SDK's decoder counters; the player reports them as they are.
package com.google.android.gms.internal.ads;

public class CN {
}
