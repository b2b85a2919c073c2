/*
 * Builds a two-button confirmation dialog on top of AdCountdownDialog. Callers store texts and
 * listeners through the setters before showing it. onCreate then looks up the views, copies the
 * stored texts into them and wires the button clicks. Each click first reports to the click
 * tracker, then runs the matching listener if one is set, then logs the button label together with
 * the content text. The showing flag is set in show and cleared in dismiss, and isShowing returns
 * that flag rather than the base dialog's own state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;

public class ConfirmDialog extends AdCountdownDialog {

    public TextView titleView;      // 标题
    public TextView contentView;    // 内容文本
    public TextView subtitleView;   // 副标题
    public TextView extraView;      // 额外文本

    public Button positiveButton;   // 肯定按钮
    public Button negativeButton;   // 否定按钮

    public boolean showing = false; // 当前dialog状态
    public boolean cancelable = false;

    public PositiveListener positiveListener; // 肯定按钮点击
    public NegativeListener negativeListener; // 否定按钮点击

    public String message;      // 标题
    public String contentText;    // 内容文本
    public String subtitleText;   // 副标题
    public String extraText;      // 额外文本
    public String positiveText;
    public String negativeText;

    public Callback2 callback;

    public ConfirmDialog(@NonNull Context context) {
        super(context, 2131493769);
    }

    @Override
    public void dismiss() {
        showing = false;
        super.dismiss();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    /**
     * Must run after findViews because it writes into the looked-up views. A null positiveText or
     * negativeText leaves the button's layout text in place. Title and content are set even when
     * their strings are null.
     */
    public final void bindText() {
        if (positiveText != null) {
            positiveButton.setText(positiveText);
        }

        if (negativeText != null) {
            negativeButton.setText(negativeText);
        }

        if (titleView != null) {
            titleView.setText(message);
        }

        if (contentView != null) {
            contentView.setText(contentText);
        }

        if (subtitleView != null) {
            // The subtitle is wrapped between a prefix and a suffix produced by StringDecoder. A
            // null subtitleText is concatenated as the text "null".
            String subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            subtitleView.setText(subtitle + subtitleText + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The extra view is made visible only when there is non-empty extra text; otherwise its
        // layout visibility is left as it was.
        if (extraView != null && !TextUtils.isEmpty(extraText)) {
            extraView.setVisibility(View.VISIBLE);
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            extraView.setText(extraText + suffix);
        }
    }

    /**
     * The listener fields are read at click time, so setters called after onCreate still change
     * the behaviour. The button texts, by contrast, are copied only once, in bindText.
     */
    public final void bindListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tracker call comes before the listener, so the click is recorded even if the
                // listener throws.
                Tracker.onClick(view);
                if (positiveListener != null) {
                    positiveListener.onClick();
                }

                // Both values are read from the views rather than the fields, so the log reflects
                // what was actually displayed.
                QjStatisticHelper.dialogClick(String.valueOf(positiveButton.getText()), String.valueOf(contentView.getText()));
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (negativeListener != null) {
                    negativeListener.onClick();
                }

                QjStatisticHelper.dialogClick(String.valueOf(negativeButton.getText()), String.valueOf(contentView.getText()));
            }
        });

    }

    /**
     * The two buttons are required because bindListeners uses them without null checks. The text
     * views are null-checked in bindText, but contentView is read unchecked whenever a button is
     * clicked.
     */
    public final void findViews() {
        positiveButton = findViewById(R.id.btn_right);
        negativeButton = findViewById(R.id.sdk_reward_first_cancel);
        titleView = findViewById(R.id.tv_statusDialog_news_tips);
        contentView = findViewById(R.id.sdk_tv_content);
        subtitleView = findViewById(R.id.sdk_tv_subtitle);
        extraView = findViewById(R.id.sdk_open_vip_tv);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be found before texts and listeners can be bound to them.
        findViews();
        bindText();
        bindListeners();
    }


    /**
     * Only stores the flag; show passes false to setCancel independently of this field.
     */
    public void setCancelable(Boolean cancel) {
        cancelable = cancel;
    }

    /**
     * The value ends up in titleView during bindText, so it must be set before the dialog is
     * created for it to appear.
     */
    public void setMessage(String title) {
        message = title;
    }

    public void setContentText(String content) {
        contentText = content;
    }

    public void setSubtitleText(String subtitle) {
        subtitleText = subtitle;
    }

    public void setCallback(Callback2 callback2) {
        callback = callback2;
    }

    @Override
    public void show() {
        // The flag is raised before super.show, so isShowing already returns true while the base
        // class is showing the dialog.
        showing = true;
        setTouchOutside(false);//设置点击外部透明区域是否可以消失
        setCancel(false);    //返回键是否可以取消显示
        super.show();
    }

    /**
     * A null text keeps any earlier text, but the listener is always replaced. Passing a null
     * listener leaves the button only reporting the click.
     */
    public void setNegativeButton(String negativeText, NegativeListener listener) {
        if (negativeText != null) {
            this.negativeText = negativeText;
        }

        negativeListener = listener;
    }

    /**
     * Same rule as setNegativeButton: a null text is ignored and the listener is always replaced.
     */
    public void setPositiveButton(String positiveText, PositiveListener listener) {
        if (positiveText != null) {
            this.positiveText = positiveText;
        }

        positiveListener = listener;
    }

    public interface PositiveListener {
        void onClick();
    }

    public interface NegativeListener {
        void onClick();
    }

    public interface Callback2 {
    }
}
