// Stand-in for the User Messaging Platform's form loader: counts the consent form requests.
package com.google.android.gms.internal.consent_sdk;

public class p_2 {
    public int requests;

    public void b() {
        this.requests++;
    }
}
