// Stand-in for Play services' headless task record: the active tasks of one context.
package com.google.android.gms.internal.auth;

import java.util.HashSet;
import java.util.Set;

import timers.TimerRegistry;

public class g_2 {
    public final Set<Object> b = new HashSet<>();

    // Made on first use for each context.
    public static g_2 o(Object context) {
        synchronized (TimerRegistry.CONTEXTS) {
            return (g_2) TimerRegistry.CONTEXTS.computeIfAbsent(context, key -> new g_2());
        }
    }
}
