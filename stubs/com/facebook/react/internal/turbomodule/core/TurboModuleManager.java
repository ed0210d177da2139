// Stand-in for React Native's TurboModuleManager: creates each module once, on first request.
package com.facebook.react.internal.turbomodule.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The factory makes each name's module once, under a lock; null results aren't cached.
 */
public class TurboModuleManager {
    private final List<String> eagerInitModuleNames;
    private final Function<String, Object> factory;
    private final Map<String, Object> modules = new HashMap<>();

    public TurboModuleManager(List<String> eagerInitModuleNames, Function<String, Object> factory) {
        this.eagerInitModuleNames = eagerInitModuleNames;
        this.factory = factory;
    }

    public List<String> getEagerInitModuleNames() {
        return this.eagerInitModuleNames;
    }

    public synchronized Object getModule(String name) {
        return this.modules.computeIfAbsent(name, this.factory);
    }
}
