package config;

public final class ArchitectureFlags {
    // Set by the app before React starts.
    public static boolean bridgeless;

    private ArchitectureFlags() {
    }

    public static boolean enableBridgelessArchitecture() {
        return bridgeless;
    }
}
