/*
 * Turns up to two 《…》 titles in a TextView's current text into clickable spans that report to a
 * TextLinkCallback; bindLinks and bindLinkCallback are other names for applyLinks.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Makes the titles in 《》 of an agreement text tappable: the first tells the callback's first link,
 * the second its second link.
 */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    public static void bindLinks(TextView textView, TextLinkCallback callback) {
        applyLinks(textView, callback);
    }

    public static void bindLinkCallback(TextView textView, TextLinkCallback callback) {
        applyLinks(textView, callback);
    }

    public static void applyLinks(TextView textView, TextLinkCallback callback) {
        if (textView == null || callback == null) {
            return;
        }
        CharSequence text = textView.getText();
        SpannableString spannable = new SpannableString(text);
        int from = 0;
        // Each search starts after the previous 》, so the second pair found gives the second link;
        // a missing 《 or 》 stops the loop and keeps any first link.
        for (int link = 0; link < 2; link++) {
            int start = text.toString().indexOf('《', from);
            int end = start < 0 ? -1 : text.toString().indexOf('》', start);
            if (end < 0) {
                break;
            }
            final boolean first = link == 0;
            // The span covers 《 through 》 (end + 1 is exclusive): in a《b》c《d》 the first covers
            // indexes 1 to 3, the second 5 to 7.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (first) {
                        callback.onFirstLinkClick();
                    } else {
                        callback.onSecondLinkClick();
                    }
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = end + 1;
        }
        textView.setText(spannable);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
