/*
 * Provides an edit text for phone numbers that blocks copy and paste and keeps digits grouped
 * 3-4-4 with single spaces, up to 13 characters. Typed input first passes through
 * PhoneInputConnection. It drops or rewrites committed text and records the cursor position on
 * each delete key-down. onTextChanged then reformats the whole text with calcTabText after
 * mid-text edits and trims a trailing space. isTextChange and tempSelect are the state shared
 * between these paths.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

import unnamed.StringDecoder;

/**
 * 电话号码
 * 不能复制粘贴
 */
public class PhoneLimitEditText extends AppCompatEditText {
    private static final String TAG = PhoneLimitEditText.class.getSimpleName();
    /**
     * 3 and 8 are the indices where spaces sit in the formatted text. 7 is the digit count beyond
     * which the second space is needed. 13 is the full formatted length: 11 digits plus two
     * spaces.
     */
    private static final int NUM_3 = 3;
    private static final int NUM_8 = 8;
    private static final int NUM_7 = 7;
    private static final int NUM_13 = 13;

    public PhoneLimitEditText(Context context) {
        super(context);
        init();
    }

    public PhoneLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        disableCopyAndPaste();
    }

    public void disableCopyAndPaste() {
        try {
            // Consuming long clicks and turning off long-clickability keeps a long press from
            // opening the selection menu.
            setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            setLongClickable(false);
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Runs on every touch-down before the editor sees the event. It returns false
                    // so normal handling, such as placing the cursor, still takes place.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        setInsertionDisabled();
                    }
                    return false;
                }
            });
            // Returning false from onCreateActionMode cancels the selection action mode, so no
            // copy, cut or paste bar appears.
            setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 通过反射将两个内部开关设为false
     */
    private void setInsertionDisabled() {
        try {
            // Reads a private TextView field holding an internal object, then clears two boolean
            // fields of that object's class by name. A missing class or field, or a refused
            // access, is caught and printed, and the widget keeps working without this step.
            Field hiddenField = TextView.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            hiddenField.setAccessible(true);
            Object hiddenObject = hiddenField.get(this);

            Class hiddenClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field firstFlagField = hiddenClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            firstFlagField.setAccessible(true);
            firstFlagField.set(hiddenObject, false);

            Field secondFlagField = hiddenClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            secondFlagField.setAccessible(true);
            secondFlagField.set(hiddenObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        //禁止输入空格
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Every input connection is wrapped, so text committed by the input method and key events
        // pass through PhoneInputConnection first.
        return new PhoneInputConnection(connection, true);
    }

    public class PhoneInputConnection extends InputConnectionWrapper {
        public PhoneInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        //返回true既表示已经处理了文本的提交
        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            //当要输入空格时，用空字符串代替
            if (" ".equals(text.toString())) {
                // The commit still reports success, but nothing is inserted.
                return super.commitText("", newCursorPosition);
            }
            // Text that fails the pattern is dropped by returning false, and nothing is inserted.
            if (!text.toString().matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return false;
            }
            //获取输入框现有文本的长度
            int sourceLen = getEditableText().length();
            if (sourceLen == NUM_13) {
                //如果现有文本的长度已经达到13，则不允许继续输入
                return false;
            }
            // Example: with "138" in the field, typing "1" commits " 1" and gives "138 1". With
            // "138 1234" (length 8), typing "5" gives "138 1234 5".
            if (sourceLen == NUM_3 || sourceLen == NUM_8) {
                //如果现有文本的长度为3或者8，则在输入前补一个空格
                text = " " + text;
            }
            return super.commitText(text, newCursorPosition);
        }


        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_TAB) {
                //禁止使用Tab键
                return false;
            }
            // The cursor position saved on DEL key-down is later compared with the new text length
            // in onTextChanged to decide whether a delete needs reformatting.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                //获取当前光标的位置
                tempSelect = getSelectionStart();
            }
            return super.sendKeyEvent(event);
        }
    }

    /**
     * Set by calcTabText just before it rewrites the text. The onTextChanged call that this
     * rewrite triggers then returns early instead of reformatting again.
     */
    private boolean isTextChange = false;

    /**
     * Cursor position captured at the last DEL key-down; it is 0 until the first delete.
     */
    private int tempSelect = 0;


    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + text);
        if (isTextChange) {
            isTextChange = false;
            return;
        }
        // lengthBefore > 0 means characters were removed or replaced. Reformatting runs only when
        // the recorded delete position still lies within the new text.
        if (lengthBefore > 0) {
            //删除
            if (tempSelect <= text.length()) {
                calcTabText(text);
            }
        } else if (lengthAfter > 0) {
            // For pure insertions, reformatting runs only when the cursor is before the end,
            // meaning the insert was mid-text. Typing at the end is already spaced by commitText.
            if (getSelectionStart() < text.length()) {
                //输入
                calcTabText(text);
            }
        }

        // Example: deleting "5" from "138 1234 5" leaves "138 1234 ". The saved position 10
        // exceeds the new length 9, so no reformat runs, and this step trims the text to "138
        // 1234".
        if (text.toString().endsWith(" ")) {
            //删除空格
            getEditableText().delete(text.length() - 1, text.length());
        }
    }

    /*计算文本*/
    private void calcTabText(CharSequence text) {
        isTextChange = true;
        // Example: "1381234" (7 digits) gets one space at 3, giving "138 1234". With 11 digits,
        // the second insert goes at 8 rather than 7 because the first space shifted the digits,
        // giving "138 1234 5678".
        String str = text.toString().replace(" ", "");
        StringBuilder stringBuffer = new StringBuilder(str);
        if (str.length() > NUM_3) {
            stringBuffer.insert(NUM_3, " ");//在第3个数插入空格
        }
        if (str.length() > NUM_7) {
            stringBuffer.insert(NUM_8, " ");//在第8个数插入空格
        }
        // This replace triggers onTextChanged again, which the flag set above absorbs. The cursor
        // then moves to the end even when the edit was mid-text.
        getEditableText().replace(0, text.length(), stringBuffer);
        //光标移到末尾
        setSelection(getEditableText().length());
    }

}
