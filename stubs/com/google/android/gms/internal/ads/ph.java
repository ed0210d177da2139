// Stand-in for the Google Mobile Ads SDK's event listener: records each event in order.
package com.google.android.gms.internal.ads;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ph implements Bc_2 {
    public final List<Pair<String, Map>> events = new ArrayList<>();

    @Override
    public void a(String name, Map params) {
        this.events.add(Pair.create(name, params));
    }
}
