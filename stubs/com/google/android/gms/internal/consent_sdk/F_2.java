// Stand-in for the User Messaging Platform's message sender: handles an action on its executor.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface F_2 {
    Executor a();

    boolean b(String action, JSONObject args);
}
