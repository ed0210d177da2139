// Stand-in for the User Messaging Platform's send call: asks one sender to handle the action.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class h_2 implements Callable<Boolean> {
    public final int type;
    public final Object sender;
    public final Object action;
    public final Object args;

    public h_2(int type, Object sender, Object action, Object args) {
        this.type = type;
        this.sender = sender;
        this.action = action;
        this.args = args;
    }

    @Override
    public Boolean call() {
        return ((F_2) this.sender).b((String) this.action, (JSONObject) this.args);
    }
}
