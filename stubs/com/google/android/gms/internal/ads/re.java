// Stand-in for the Google Mobile Ads SDK's query source: builds a query from its config.
package com.google.android.gms.internal.ads;

import android.content.Context;

import config.Config;

import java.util.concurrent.CopyOnWriteArrayList;

import query.QueryGenerator;

public class re {
    public final Context context;
    public final Config config;
    // Observers of the SDK's state.
    public final CopyOnWriteArrayList y = new CopyOnWriteArrayList();

    public re(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    public void z(results.Callback callback) {
        callback.onSuccess(QueryGenerator.build(this.config));
    }
}
