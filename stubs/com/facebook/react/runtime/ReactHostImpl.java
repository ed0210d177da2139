// Stand-in for React Native's ReactHostImpl: its executor, lifecycle state and close reason.
package com.facebook.react.runtime;

import com.facebook.react.common.LifecycleState;

import java.util.concurrent.Executor;

public class ReactHostImpl {
    public final Executor d;
    public final State q = new State();
    public volatile String destroyReason;

    public ReactHostImpl(Executor d) {
        this.d = d;
    }

    public static final class State {
        public volatile Object A = LifecycleState.BEFORE_CREATE;
    }
}
