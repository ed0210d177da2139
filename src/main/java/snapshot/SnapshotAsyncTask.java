/*
 * Takes a PNG snapshot of a view and resolves the promise with it in one of three forms: a file
 * URI in the app cache, a Base64 string that is deflated first when result is "zip-base64", or a
 * PNG data URI. Every path renders through captureTo. saveToCache streams the PNG to the file, and
 * the other two paths first collect it in memory through capture.
 */
package snapshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.facebook.react.bridge.Promise;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;

/**
 * One view snapshot request: which view (tag), how to deliver it (result) and where to.
 */
public final class SnapshotAsyncTask {
    // Scratch space shared by every snapshot.
    public static byte[] buffer;

    /**
     * An option value stored as given; none of this class's methods read it.
     */
    public final int option;
    public final Promise promise;
    public final int tag;
    /**
     * Only the value "zip-base64" changes the output here, and only in encodeBase64, where it
     * turns on compression.
     */
    public final String result;
    public final Activity activity;
    public final File file;

    public SnapshotAsyncTask(int option, Promise promise, int tag, String result, Activity activity, File file) {
        this.option = option;
        this.promise = promise;
        this.tag = tag;
        this.result = result;
        this.activity = activity;
        this.file = file;
    }

    // Draws the view at its current size and writes it as PNG.
    public void captureTo(View view, OutputStream out) throws IOException {
        // A view with zero width or height makes createBitmap throw IllegalArgumentException, so
        // the view has to be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
            throw new IOException("Could not encode the snapshot");
        }
        bitmap.recycle();
    }

    public static void saveToCache(SnapshotAsyncTask task, View view) throws IOException {
        // createTempFile gives each snapshot its own name, so two captures do not overwrite each
        // other.
        File file = File.createTempFile("snapshot", ".png", task.activity.getCacheDir());
        // The stream closes before the promise resolves, so the file is complete by the time its
        // URI is handed out.
        try (FileOutputStream out = new FileOutputStream(file)) {
            task.captureTo(view, out);
        }
        task.promise.resolve(Uri.fromFile(file).toString());
    }

    public static void encodeBase64(SnapshotAsyncTask task, View view) throws IOException {
        byte[] png = capture(task, view);
        if ("zip-base64".equals(task.result)) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            // The deflater has to close before toByteArray because closing writes the last
            // compressed block.
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(zipped)) {
                deflater.write(png);
            }
            png = zipped.toByteArray();
        }
        // NO_WRAP keeps the string on one line, with no line breaks.
        task.promise.resolve(Base64.encodeToString(png, Base64.NO_WRAP));
    }

    public static void encodeDataUri(SnapshotAsyncTask task, View view) throws IOException {
        // The data URI prefix says PNG because captureTo always encodes PNG.
        task.promise.resolve("data:image/png;base64," + Base64.encodeToString(capture(task, view), Base64.NO_WRAP));
    }

    /**
     * The whole PNG is held in memory, so large views need a matching amount of heap.
     */
    private static byte[] capture(SnapshotAsyncTask task, View view) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        task.captureTo(view, out);
        return out.toByteArray();
    }
}
