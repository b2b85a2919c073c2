/*
 * Node of a singly linked list of bitmaps, each tagged with an index; next starts null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapFrame {
    public BitmapFrame next = null;
    public Bitmap bitmap;
    public int index;

    public BitmapFrame(Bitmap bitmap, int index) {
      this.bitmap = bitmap;
      this.index = index;
    }
}
