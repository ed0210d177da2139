/*
 * Builds a colon-separated key from a name and two parts.
 */
package strings;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder format(String name, Object first, Object second) {
        // Example: ("a", 1, 2) gives "a:1:2", and a null part is written as "null".
        return new StringBuilder(name).append(':').append(first).append(':').append(second);
    }
}
