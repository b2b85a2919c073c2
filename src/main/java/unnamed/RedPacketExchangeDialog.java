/*
 * Builds a chain of centered dialogs for exchanging a balance, each made from a layout id whose
 * child views are looked up by id. Row handlers only change which layout is selected. Confirm and
 * cancel handlers follow one order: record the click with Tracker, drop it if ClickUtils reports a
 * fast click, dismiss, tell the optional ExchangeListener, and often log a statistic. In the
 * amount dialog, the third choice opens an input dialog that checks an account string before it
 * reports onInputConfirmed. The method, result and detail dialogs report onFirstSelected,
 * onSecondSelected, onThirdSelected or cancel straight away.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;

import java.util.regex.Pattern;

public class RedPacketExchangeDialog {

    /**
     * 选择要领取的余额
     */
    public static void showOptionDialog(final FragmentActivity fragmentActivity,
                                        double money,
                                        final ExchangeListener listener) {
        // Builds the amount-choice dialog; every child id used below is resolved inside this
        // dialog's layout. The money is shown through double concatenation, so 10.0 displays as
        // "10.0" and 0.5 as "0.5".
        final BaseCenterDialogLife exchangeSelectDialog = new BaseCenterDialogLife(fragmentActivity,
                2131493741);
        ((TextView) exchangeSelectDialog.getChildView(2131296890))
                .setText("" + money);
        final View value10Layout = exchangeSelectDialog.getChildView(2131299113);
        final View value5Layout = exchangeSelectDialog.getChildView(2131296891);
        final View valueOtherLayout = exchangeSelectDialog
                .getChildView(2131296892);

        // Preselecting the first amount means a confirm with no tap still reports onFirstSelected;
        // after that, the three row handlers keep a single layout selected, like radio buttons.
        value10Layout.setSelected(true);
        // Tapping a row only changes selection state; nothing reaches the listener until confirm.
        exchangeSelectDialog.getChildView(R.id.line1)
                .setOnClickListener(view -> selectFirstAmount(value10Layout, value5Layout, valueOtherLayout, view));
        exchangeSelectDialog.getChildView(2131298207)
                .setOnClickListener(view -> selectSecondAmount(value5Layout, value10Layout, valueOtherLayout, view));
        exchangeSelectDialog.getChildView(R.id.line3)
                .setOnClickListener(view -> selectThirdAmount(valueOtherLayout, value5Layout, value10Layout, view));
        // The static handlers keep no state, so the dialog, listener and layouts are captured here
        // and passed in on each click.
        exchangeSelectDialog.getChildView(2131296684)
                .setOnClickListener(v -> onOptionCancelClick(exchangeSelectDialog, listener, v));
        exchangeSelectDialog.getChildView(2131299395)
                .setOnClickListener(v -> onOptionConfirmClick(exchangeSelectDialog, value5Layout, listener,
                        value10Layout, valueOtherLayout, fragmentActivity, v));
        exchangeSelectDialog.setTouchOutside(false);
        exchangeSelectDialog.show();
        // The statistic is logged after show(), once each time this dialog is opened.
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Handles confirm on the amount dialog. It dismisses before any callback, so the follow-up
     * input dialog opens on its own, then maps the selected layout to a callback.
     */
    public static void onOptionConfirmClick(BaseCenterDialogLife exchangeSelectDialog, View value5Layout, ExchangeListener listener, View value10Layout, View valueOtherLayout, FragmentActivity fragmentActivity, View v) {
        Tracker.onClick(v);
        // A click rejected as too fast returns before dismiss, which leaves the dialog open and
        // the listener untouched; Tracker.onClick above has already recorded it.
        if (ClickUtils.isFastClick()) {
            return;
        }
        exchangeSelectDialog.dismiss();
        // These are three separate ifs; because the row handlers leave one layout selected, one
        // branch runs. Note that value5Layout maps to onSecondSelected and value10Layout to
        // onFirstSelected.
        if (value5Layout.isSelected()) {
            QjRedPacketStatisticHelper
                    .redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onSecondSelected();
            }
        }
        if (value10Layout.isSelected()) {
            QjRedPacketStatisticHelper
                    .redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onFirstSelected();
            }
        }
        // The third choice does not call the listener here; it opens the input dialog, which later
        // reports onInputConfirmed or cancel to this same listener.
        if (valueOtherLayout.isSelected()) {
            QjRedPacketStatisticHelper
                    .redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            showInputDialog(fragmentActivity, listener);
        }
    }

    /**
     * This cancel sequence is the model for the others: track, guard, dismiss, report cancel, then
     * log the click statistic.
     */
    public static void onOptionCancelClick(BaseCenterDialogLife exchangeSelectDialog, ExchangeListener listener, View v) {
        Tracker.onClick(v);
        if (ClickUtils.isFastClick()) {
            return;
        }
        exchangeSelectDialog.dismiss();
        // The listener may be null in every method of this class; each callback is guarded, so a
        // null listener just receives no reports.
        if (listener != null) {
            listener.cancel();
        }
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The tapped layout becomes selected and the other two are cleared, so at most one is ever
     * selected.
     */
    public static void selectThirdAmount(View valueOtherLayout, View value5Layout, View value10Layout, View view) {
        Tracker.onClick(view);
        valueOtherLayout.setSelected(true);
        value5Layout.setSelected(false);
        value10Layout.setSelected(false);
    }

    /**
     * The same radio pattern, for the middle amount layout, value5Layout.
     */
    public static void selectSecondAmount(View value5Layout, View value10Layout, View valueOtherLayout, View view) {
        Tracker.onClick(view);
        value5Layout.setSelected(true);
        value10Layout.setSelected(false);
        valueOtherLayout.setSelected(false);
    }

    /**
     * The same radio pattern, for value10Layout, which is the layout preselected when the dialog
     * opens.
     */
    public static void selectFirstAmount(View value10Layout, View value5Layout, View valueOtherLayout, View view) {
        Tracker.onClick(view);
        value10Layout.setSelected(true);
        value5Layout.setSelected(false);
        valueOtherLayout.setSelected(false);
    }

    /**
     * 输入框弹窗
     */
    public static void showInputDialog(final FragmentActivity fragmentActivity,
                                       final ExchangeListener listener) {
        // This is the second step after the third amount choice, opened from onOptionConfirmClick
        // once the option dialog has been dismissed.
        final BaseCenterDialogLife exchangeInputDialog = new BaseCenterDialogLife(fragmentActivity,
                2131493739);
        exchangeInputDialog.getChildView(2131296684)
                .setOnClickListener(view -> onCloseButtonClick(exchangeInputDialog, listener, view));

        // The EditText is captured once, so the confirm handler reads its live contents at click
        // time.
        final EditText editText = (EditText) exchangeInputDialog
                .getChildView(2131298779);
        exchangeInputDialog.getChildView(2131296390)
                .setOnClickListener(view -> onInputConfirmClick(editText, exchangeInputDialog, listener, view));

        exchangeInputDialog.setTouchOutside(false);
        exchangeInputDialog.show();
    }

    /**
     * Checks the typed account before dismissing; on any failure a centered toast is shown and the
     * dialog stays open for editing.
     */
    public static void onInputConfirmClick(EditText editText, BaseCenterDialogLife exchangeInputDialog, ExchangeListener listener, View view) {
        Tracker.onClick(view);
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (editText.getText().toString() == null || editText.getText().toString().trim() == null) {
            ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } //if null
        // Removes every ASCII space, inner ones included, then trim strips other leading and
        // trailing control whitespace; for example "\tab c\n" becomes "abc".
        String alipayAccount = editText.getText().toString().replace(" ", "").trim();
        // Only a match of the whole cleaned string is accepted; see isAlipayAccount.
        if (!isAlipayAccount(alipayAccount)) {
            ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The dialog is dismissed before the callback, and the cleaned account, not the raw text,
        // is passed on.
        exchangeInputDialog.dismiss();
        if (listener != null) {
            listener.onInputConfirmed(alipayAccount);
        }
    }

    /**
     * Closing the input dialog reports cancel but, unlike the other cancel handlers, logs no
     * statistic.
     */
    public static void onCloseButtonClick(BaseCenterDialogLife exchangeInputDialog, ExchangeListener listener, View view) {
        Tracker.onClick(view);
        if (ClickUtils.isFastClick()) {
            return;
        }
        exchangeInputDialog.dismiss();
        if (listener != null) {
            listener.cancel();
        }
    }

    /**
     * Compiles the pattern on each call and uses matches(), so the entire string must fit the
     * pattern, not just a substring.
     */
    public static boolean isAlipayAccount(String accountName) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return pattern.matcher(accountName).matches();
    }

    /**
     * 领取成功
     */
    public static void showMessageDialog(final FragmentActivity fragmentActivity,
                                         int money,
                                         final ExchangeListener listener) {
        // The result dialog shows the integer money followed by fixed text, so 5 shows as "5" plus
        // that text; its single button closes the dialog.
        final BaseCenterDialogLife exchangeSuccessDialog = new BaseCenterDialogLife(
                fragmentActivity, 2131493740);
        ((TextView) exchangeSuccessDialog.getChildView(2131298669))
                .setText(money + StringDecoder.decode(new byte[]{}, new byte[]{}));
        exchangeSuccessDialog.getChildView(2131298597)
                .setOnClickListener(view -> onMessageCancelClick(exchangeSuccessDialog, listener, view));

        exchangeSuccessDialog.setTouchOutside(false);
        exchangeSuccessDialog.show();
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The only exit from the result dialog reports cancel, the same callback a user cancel gives
     * in the other dialogs.
     */
    public static void onMessageCancelClick(BaseCenterDialogLife exchangeSuccessDialog, ExchangeListener listener, View v) {
        Tracker.onClick(v);
        if (ClickUtils.isFastClick()) {
            return;
        }
        exchangeSuccessDialog.dismiss();
        if (listener != null) {
            listener.cancel();
        }
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 选择兑换方式
     */
    public static void showSelectDialog(FragmentActivity fragmentActivity,
                                        final ExchangeListener listener) {
        // The method-choice dialog wires the same child ids as showOptionDialog on a different
        // layout, except for the third row's layout id; alipayLayout is preselected.
        final BaseCenterDialogLife exchangeSelectDialog = new BaseCenterDialogLife(fragmentActivity,
                2131493743);
        final View alipayLayout = exchangeSelectDialog.getChildView(2131299113);
        final View unionPayLayout = exchangeSelectDialog.getChildView(2131296891);
        final View liuliangLayout = exchangeSelectDialog.getChildView(2131299429);

        alipayLayout.setSelected(true);
        exchangeSelectDialog.getChildView(R.id.line1)
                .setOnClickListener(view -> selectFirstOption(alipayLayout, unionPayLayout, liuliangLayout, view));
        exchangeSelectDialog.getChildView(2131298207)
                .setOnClickListener(view -> selectSecondOption(unionPayLayout, alipayLayout, liuliangLayout, view));
        exchangeSelectDialog.getChildView(R.id.line3)
                .setOnClickListener(view -> selectThirdOption(liuliangLayout, unionPayLayout, alipayLayout, view));
        exchangeSelectDialog.getChildView(2131296684).
                setOnClickListener(view -> onCancelButtonClick(exchangeSelectDialog, listener, view));
        exchangeSelectDialog.getChildView(2131299395)
                .setOnClickListener(view -> onSelectConfirmClick(exchangeSelectDialog, unionPayLayout, listener,
                        alipayLayout, liuliangLayout, view));

        exchangeSelectDialog.setTouchOutside(false);
        exchangeSelectDialog.show();
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Works like onOptionConfirmClick, but the third choice reports onThirdSelected instead of
     * opening the input dialog; unionPayLayout maps to onSecondSelected and alipayLayout to
     * onFirstSelected.
     */
    public static void onSelectConfirmClick(BaseCenterDialogLife exchangeSelectDialog, View unionPayLayout, ExchangeListener listener, View alipayLayout, View liuliangLayout, View v) {
        Tracker.onClick(v);
        if (ClickUtils.isFastClick()) {
            return;
        }
        exchangeSelectDialog.dismiss();
        if (unionPayLayout.isSelected()) {
            QjRedPacketStatisticHelper
                    .redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onSecondSelected();
            }
        }
        if (alipayLayout.isSelected()) {
            QjRedPacketStatisticHelper
                    .redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onFirstSelected();
            }
        }
        if (liuliangLayout.isSelected()) {
            QjRedPacketStatisticHelper
                    .redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onThirdSelected();
            }
        }
    }

    /**
     * The same cancel sequence as onOptionCancelClick, applied to the method-choice dialog.
     */
    public static void onCancelButtonClick(BaseCenterDialogLife exchangeSelectDialog, ExchangeListener listener, View v) {
        Tracker.onClick(v);
        if (ClickUtils.isFastClick()) {
            return;
        }
        exchangeSelectDialog.dismiss();
        if (listener != null) {
            listener.cancel();
        }
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The method dialog's radio selection mirrors the amount selectors: one layout set, two
     * cleared.
     */
    public static void selectThirdOption(View liuliangLayout, View unionPayLayout, View alipayLayout, View view) {
        Tracker.onClick(view);
        liuliangLayout.setSelected(true);
        unionPayLayout.setSelected(false);
        alipayLayout.setSelected(false);
    }

    public static void selectSecondOption(View unionPayLayout, View alipayLayout, View liuliangLayout, View view) {
        Tracker.onClick(view);
        unionPayLayout.setSelected(true);
        alipayLayout.setSelected(false);
        liuliangLayout.setSelected(false);
    }

    public static void selectFirstOption(View alipayLayout, View unionPayLayout, View liuliangLayout, View view) {
        Tracker.onClick(view);
        alipayLayout.setSelected(true);
        unionPayLayout.setSelected(false);
        liuliangLayout.setSelected(false);
    }

    /**
     * 领取金额详情
     */
    public static void showDetailDialog(FragmentActivity fragmentActivity,
                                        int money,
                                        int kbNum,
                                        int exchangeRate,
                                        String type,
                                        final ExchangeListener listener) {
        // The detail dialog shows the int values through plain concatenation, so money 20 shows as
        // "20". It wraps money, kbNum and exchangeRate in fixed text and puts type on the same
        // view that becomes the confirm button below.
        final BaseCenterDialogLife exchangeDetailDialog = new BaseCenterDialogLife(fragmentActivity,
                2131493742);
        ((TextView) exchangeDetailDialog.getChildView(2131298664))
                .setText("" + money);
        ((TextView) exchangeDetailDialog.getChildView(2131299923))
                .setText("" + kbNum);
        ((TextView) exchangeDetailDialog.getChildView(2131298666))
                .setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + money +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) exchangeDetailDialog.getChildView(2131299925))
                .setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + kbNum +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) exchangeDetailDialog.getChildView(2131298667))
                .setText(exchangeRate + StringDecoder.decode(new byte[]{}, new byte[]{}));

        ((TextView) exchangeDetailDialog.getChildView(2131298597)).setText(
                type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // As in the other dialogs, id 2131296684 gets the cancel handler.
        exchangeDetailDialog.getChildView(2131296684).setOnClickListener(view ->
                onDetailCancelClick(exchangeDetailDialog, listener, view));
        exchangeDetailDialog.getChildView(2131298597)
                .setOnClickListener(view -> onDetailConfirmClick(exchangeDetailDialog, listener, view));

        exchangeDetailDialog.setTouchOutside(false);
        exchangeDetailDialog.show();
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Confirming the detail dialog reports onThirdSelected, the same callback the third method
     * choice uses, so the callback alone does not tell the listener which dialog confirmed.
     */
    public static void onDetailConfirmClick(BaseCenterDialogLife exchangeDetailDialog, ExchangeListener listener, View v) {
        Tracker.onClick(v);
        if (ClickUtils.isFastClick()) {
            return;
        }
        exchangeDetailDialog.dismiss();
        if (listener != null) {
            listener.onThirdSelected();
        }
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The cancel sequence for the detail dialog, in the same order as the others.
     */
    public static void onDetailCancelClick(BaseCenterDialogLife exchangeDetailDialog, ExchangeListener listener, View v) {
        Tracker.onClick(v);
        if (ClickUtils.isFastClick()) {
            return;
        }
        exchangeDetailDialog.dismiss();
        if (listener != null) {
            listener.cancel();
        }
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
