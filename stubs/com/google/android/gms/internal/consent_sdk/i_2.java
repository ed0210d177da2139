// Stand-in for the User Messaging Platform's posted callback: tells the app's listener.
package com.google.android.gms.internal.consent_sdk;

import consent.Info;

public final class i_2 implements Runnable {
    public final int type;
    public final Object info;

    public i_2(int type, Object info) {
        this.type = type;
        this.info = info;
    }

    @Override
    public void run() {
        ((Info) this.info).onConsentInfoUpdateSuccess();
    }
}
