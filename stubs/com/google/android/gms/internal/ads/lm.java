// Stand-in for the Google Mobile Ads SDK's init parameters: executor factory and bundle loader.
package com.google.android.gms.internal.ads;

public class lm {
    public Object z;
    public Object A;

    public lm(Object z) {
        this.z = z;
    }
}
