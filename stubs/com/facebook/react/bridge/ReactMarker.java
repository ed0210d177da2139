// Stand-in for React Native's ReactMarker: keeps the markers logged.
package com.facebook.react.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactMarker {
    public static final List<ReactMarkerConstants> markers = new CopyOnWriteArrayList<>();

    public static void logMarker(ReactMarkerConstants marker) {
        markers.add(marker);
    }
}
