/*
 * Holds one bitmap for a key and scale, together with its size and a set of weakly held observers
 * that are told when it changes. Two locks are used: the holder itself guards bitmap, width and
 * height, and the observers set guards registration, pruning and notification, so size reads never
 * wait on notification. A width or height of -1 means the size is not known yet.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class BitmapHolder {
    public String key;
    public float scale;

    public int width = -1;
    public int height = -1;
    public Bitmap bitmap;

    /**
     * Weak references let a registered observer still be collected; pruneObservers removes the
     * cleared entries.
     */
    public HashSet<WeakReference<ImageObserver>> observers = new HashSet();

    public BitmapHolder(String key, float scale) {
        this.key = key;
        this.scale = scale;
    }

    /**
     * Keeps only the references whose target is still alive and returns how many remain; three
     * registered with one collected returns 2.
     */
    public int pruneObservers() {
        synchronized (observers) {
            HashSet<WeakReference<ImageObserver>> existed = new HashSet();
            for (WeakReference<ImageObserver> ref : observers) {
                if (ref.get() != null)
                    existed.add(ref);
            }
            observers.clear();
            observers.addAll(existed);
            return observers.size();
        }
    }

    public void setSize(int width, int height) {
        synchronized (this) {
            this.width = width;
            this.height = height;
        }
    }

    public void setBitmap(Bitmap bitmap) {
        synchronized (this) {
            this.bitmap = bitmap;
            // A null bitmap leaves the previous width and height in place.
            if (this.bitmap != null) {
                this.width = bitmap.getWidth();
                this.height = bitmap.getHeight();
            }
        }
    }

    public void addObserver(ImageObserver o) {
        synchronized (observers) {
            // A WeakReference is compared by identity of the reference object, so the HashSet
            // alone cannot spot a repeat. This loop compares the targets with == instead.
            for (WeakReference<ImageObserver> ref : observers) {
                if (ref.get() == o)
                    return;
            }
            observers.add(new WeakReference<ImageObserver>(o));
        }
    }

    public void notifyObservers(boolean loaded) {
        synchronized (observers) {
            for (WeakReference<ImageObserver> ref : observers) {
                ImageObserver o = ref.get();
                // onImageChanged runs while the set is locked and being iterated, so it must not
                // register new observers on this holder.
                if (o != null)
                    o.onImageChanged(key, scale, loaded);
            }
        }
    }

    /**
     * Frees the pixels and drops the reference but keeps width and height, so hasSize stays true
     * afterwards.
     */
    public void recycleBitmap() {
        synchronized (this) {
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
        }
    }

    public int getWidth() {
        synchronized (this) {
            return width;
        }
    }

    public int getHeight() {
        synchronized (this) {
            return height;
        }
    }

    public Bitmap getBitmap() {
        synchronized (this) {
            return bitmap;
        }
    }

    public boolean hasSize() {
        synchronized (this) {
            return width != -1 && height != -1;
        }
    }
}
