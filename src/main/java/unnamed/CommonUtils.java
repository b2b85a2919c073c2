/*
 * Static helpers for Android UI and checks: recoloring bitmaps and drawable resources to one
 * color, testing strings and lists for emptiness, querying the active network, capping an
 * EditText's length with a live counter, showing toasts, and logging long text in pieces. Two
 * static Toast fields are reused across calls, so a later message replaces the text of the
 * existing toast rather than creating another. showAppToast builds its toast from the application
 * context, while showToast uses the context of its first caller. The listener installed by
 * limitInputLength calls isBlankString and showAppToast after each edit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dravato.main.app.QjMainApp;

import java.util.List;

/**
 * 通用工具
 */
public class CommonUtils {

	/**
	 * Created on the first showAppToast call, then only given new text.
	 */
	public static Toast appToast;

	/**
	 * Built from the context passed to the first showToast call and kept; contexts passed on later
	 * calls are not used.
	 */
	public static Toast contextToast;

	
	/**
	 * Keeps only the alpha channel of the input and paints it with tintColor, so every visible
	 * pixel takes that color at its original opacity; the output has the input's size in
	 * ARGB_8888.
	 */
	public static Bitmap tintBitmap(Context context, Bitmap inputBitmap, int tintColor) {
		Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap.getWidth(),inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(outputBitmap);
		Paint paint = new Paint();
		paint.setColor(tintColor);
		canvas.drawBitmap(inputBitmap.extractAlpha(), 0, 0, paint);
		return outputBitmap;
	}

	/**
	 * Decodes the resource to a bitmap, tints it through tintBitmap and wraps the result with the
	 * context's resources.
	 */
	public static Drawable getTintedDrawable(Context context, int resoureId, int tintColor) {
		return new BitmapDrawable(context.getResources(), tintBitmap(context,BitmapFactory.decodeResource(context.getResources(), resoureId),tintColor));
	}
	
	
	
	
	
	
	/**
	 * True for null, the empty string, the decoded default string, or text that trim reduces to
	 * nothing; for example "  " gives true and " a " gives false.
	 */
	public static boolean isBlankString(String str) {
	    final String defaultStr = StringDecoder.decode(new byte[]{},new byte[]{});
	    if (defaultStr.equals(str)) {
	    	return true;
		}
	    if ("".equals(str)) {
	    	return true;
		}
	    // The null test comes before trim, so a null argument returns true instead of throwing.
	    return str == null || str.trim().equals("");
	}

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNetworkAvailable(Context context) {
        // Fetches the connectivity service by a decoded service name; the result is true only when
        // an active network exists and reports itself available.
        ConnectivityManager connectivity_manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        NetworkInfo info = connectivity_manager.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    /**
     * Shows the limit in textView at once; after each non-blank edit, textView shows the current
     * length, a decoded separator and maxLength, and input over the limit is cut back with a
     * toast.
     */
    public static void limitInputLength(final Context context,final EditText editText, final TextView textView, final int maxLength) {
        textView.setText(StringDecoder.decode(new byte[]{},new byte[]{})+maxLength);
        editText.addTextChangedListener(new TextWatcher() {
            public CharSequence previousText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s;
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && !isBlankString(editable.toString())) {
                    // For example, 5 characters with maxLength 50 give the count 5, then the
                    // decoded separator, then 50.
                    String number = editable.length() + StringDecoder.decode(new byte[]{},new byte[]{}) + maxLength;
                    SpannableString spannableString = new SpannableString(number);
                    // The separator's position ends the color span, so only the leading count is
                    // colored.
                    int indexOfLength = number.indexOf(StringDecoder.decode(new byte[]{},new byte[]{}));
                    ForegroundColorSpan orangeColor = new ForegroundColorSpan(context.getResources().getColor(R.color.c_f1521d));
                    spannableString.setSpan(orangeColor, 0, indexOfLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                }
                // Compares the text captured in beforeTextChanged with maxLength; when it is
                // longer, everything past maxLength is deleted, set back into the field and the
                // cursor moved to the end.
                if (previousText.length() > maxLength) {
                    showAppToast(StringDecoder.decode(new byte[]{},new byte[]{}) + maxLength + StringDecoder.decode(new byte[]{},new byte[]{}));
                    editable.delete(maxLength, editable.length());
                    editText.setText(editable);
                    editText.setSelection(editable.length());
                }
            }
        });
    }

    /**
     * Any exception from building or showing the toast is caught and printed, so callers never
     * receive it.
     */
    public static void showToast(Context context, String message) {
    	try {
			if (contextToast == null) {
				    contextToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
			} else {
					contextToast.setText(message);
			}
			ToastShower.show(contextToast);
    	} catch (Exception e) {
    		e.printStackTrace();
		}
    }

    public static void showAppToast(String message) {
    	try {
			if (appToast == null) {
				// Checks again under the class lock so that concurrent first calls create only one
				// toast; on that first call the message goes to makeText rather than setText.
				synchronized (CommonUtils.class) {
					if (appToast == null) {
						appToast = Toast.makeText(QjMainApp.getContext(), message, Toast.LENGTH_SHORT);
					}
				}
			} else {
				appToast.setText(message);
			}
			ToastShower.show(appToast);
    	} catch (Exception e) {
    		e.printStackTrace();
		}
    }
    
    /** Writes a long debug text to the log in pieces. */
    public static void hideLongInfo(String text) {
        if (text == null) {
            return;
        }
        // Logs pieces of at most 3000 characters; for example, 7000 characters log as 3000, 3000
        // and 1000, with min keeping the last end index inside the text.
        for (int i = 0; i < text.length(); i += 3000) {
            android.util.Log.d("CommonUtils", text.substring(i, Math.min(text.length(), i + 3000)));
        }
    }

    public static void noOp(String string) {
	}

}
