// Stand-in for the Google Mobile Ads SDK's posted-result runnable: hands the value to its handler.
package com.google.android.gms.internal.ads;

import callbacks.ResultHandler;

public final class TD implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TD(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((ResultHandler) this.target).onResult(this.argument);
    }
}
