/*
 * Plain mutable bag of drawing values: edge coordinates, paint, bounds, text size, four corner
 * points and alpha, with Java's zero and null defaults.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

public class DrawParams {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public Paint paint;
    public Rect bounds;
    public float textSize;
    public Point topLeft;
    public Point topRight;
    public Point bottomLeft;
    public Point bottomRight;
    public float alpha;
}
