package unnamed

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** A drawable in a line of text, aligned with the text's baseline. */
class DrawableSpan(drawable: Drawable) : ImageSpan(drawable, ALIGN_BASELINE)
