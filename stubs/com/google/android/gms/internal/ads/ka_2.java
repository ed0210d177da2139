// Stand-in for the Google Mobile Ads SDK's query callback: keeps the query it is given.
package com.google.android.gms.internal.ads;

public class ka_2 {
    public String value;

    public void a(String query) {
        this.value = query;
    }
}
