// Stand-in for the Google Mobile Ads SDK's decoder counters.
package com.google.android.gms.internal.ads;

public class CN {
    public int renderedOutputBufferCount;
}
