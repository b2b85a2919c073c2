package unnamed;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A disk cache of one stream per key, kept in a folder by Glide's DiskLruCache (50 MB at most). */
public final class cb2 {
    private final DiskLruCache cache;

    private cb2(DiskLruCache cache) {
        this.cache = cache;
    }

    /** Opens the cache in the folder. */
    public static cb2 t(File dir) throws IOException {
        return new cb2(DiskLruCache.open(dir, 1, 1, 50L * 1024 * 1024));
    }

    /** The entry of the key, or null when none. */
    public d a(String key) throws IOException {
        DiskLruCache.Value value = cache.get(key);
        return value == null ? null : new d(value.getFile(0));
    }

    /** Starts writing the entry of the key, or null while another edit of it runs. */
    public b b(String key) throws IOException {
        DiskLruCache.Editor editor = cache.edit(key);
        return editor == null ? null : new b(editor);
    }

    public void flush() throws IOException {
        cache.flush();
    }

    /** A stored entry. */
    public static final class d {
        private final File file;

        d(File file) {
            this.file = file;
        }

        public InputStream a() throws IOException {
            return new FileInputStream(file);
        }
    }

    /** An entry being written: its stream, then commit (e) or abort (c). */
    public static final class b {
        private final DiskLruCache.Editor editor;

        b(DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        public OutputStream b() throws IOException {
            return new FileOutputStream(editor.getFile(0));
        }

        public void e() throws IOException {
            editor.commit();
        }

        public void c() throws IOException {
            editor.abort();
        }
    }
}
