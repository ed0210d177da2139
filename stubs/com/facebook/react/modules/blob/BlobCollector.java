// Stand-in for React Native's BlobCollector: installs the collector for a module.
package com.facebook.react.modules.blob;

import com.facebook.react.bridge.ReactApplicationContext;

public class BlobCollector {
    public static void a(ReactApplicationContext context, BlobModule module) {
        module.collectorContext = context;
    }
}
