// Stand-in for the User Messaging Platform's consent client: its main handler and form loader.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

public class b_2 {
    public final Handler b;
    public final p_2 e;

    public b_2(Handler b, p_2 e) {
        this.b = b;
        this.e = e;
    }
}
