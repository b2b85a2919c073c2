/*
 * Built step by step with with(context), then load, ignoreBy, filter and setListener, and run by
 * launch on the caller's own thread. launch wraps compress in onStart, then onSuccess with the
 * resulting file or onError with whatever was thrown, and skips each listener call when no
 * listener is set. compress either returns the source file untouched or writes a new JPEG into the
 * context's cache directory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks an image before upload: images over the size limit (in KB) that the filter takes are
 * re-encoded as JPEG at half their pixel size into the cache folder; others are passed on as they are.
 */
public final class ImageCompressor {
    private final Context context;
    private String path;
    /**
     * Size limit in kilobytes, 100 by default: a file of exactly 100 KB (102400 bytes) is kept as
     * it is, and one byte more gets re-encoded.
     */
    private int ignoreKb = 100;
    private CompressFilter filter;
    private CompressListener listener;

    private ImageCompressor(Context context) {
        this.context = context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(String path) {
        this.path = path;
        return this;
    }

    public ImageCompressor ignoreBy(int kb) {
        this.ignoreKb = kb;
        return this;
    }

    public ImageCompressor filter(CompressFilter filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor setListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        if (listener != null) {
            listener.onStart();
        }
        try {
            File result = compress();
            if (listener != null) {
                listener.onSuccess(result);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    private File compress() throws IOException {
        File source = new File(path);
        if (!source.exists()) {
            throw new IOException("no file " + path);
        }
        if ((filter != null && !filter.accept(path)) || source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 2 keeps every second pixel in each direction, so a 4000x3000 photo decodes
        // to 2000x1500 before it is written as JPEG at quality 80.
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        // The nanoTime suffix gives each output file its own name, so earlier compressed files in
        // the cache are not overwritten.
        File out = new File(context.getCacheDir(), "compressed_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        }
        return out;
    }
}
