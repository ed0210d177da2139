/*
 * A media format, known here only by its MIME type string.
 */
package media;

public final class MediaFormat {
    public final String mimeType;

    public MediaFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
