// Stand-in for React Native's BlobModule: keeps the context its collector is installed in.
package com.facebook.react.modules.blob;

import com.facebook.react.bridge.ReactApplicationContext;

public class BlobModule {
    public ReactApplicationContext collectorContext;
}
