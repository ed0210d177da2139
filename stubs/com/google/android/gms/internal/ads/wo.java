// Stand-in for the Google Mobile Ads SDK's reporter: base parameters and the reports sent.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class wo {
    public final Map a;
    public final List<Map> reports = new ArrayList<>();

    public wo(Map a) {
        this.a = a;
    }

    public void b(Map params) {
        this.reports.add(params);
    }
}
