/*
 * Puts a foreground-colour span on part of a builder and then sets the builder as a text view's
 * text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/** Shows a text with a part of it in the highlight colour. */
public final class SpanTextHelper {
    private static final int HIGHLIGHT = Color.parseColor("#FF2D8CF0");

    private SpanTextHelper() {
    }

    public static void highlight(Context context, SpannableStringBuilder builder, int start, int end, TextView view) {
        if (builder == null || view == null) {
            return;
        }
        // The end is cut to the builder's length. With length 5, start 2 and end 10, the span
        // covers 2 to 5. When start is not below that end, no span is added, yet the text is still
        // set.
        int to = Math.min(end, builder.length());
        if (start < to) {
            builder.setSpan(new ForegroundColorSpan(HIGHLIGHT), start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(builder);
    }
}
