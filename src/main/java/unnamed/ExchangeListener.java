package unnamed;

/**
 * The red packet exchange dialogs' listener. The dialogs report the option picked (first, second, third, an
 * account typed in); the page acts on them as the packet detail, sign-in, phone-bill exchange and binding.
 */
public interface ExchangeListener {
    void onOpenPacketDetail();

    void onLoginRequested();

    void onExchangePhoneBill();

    void onPhoneBound(String phoneCode);

    void cancel();

    default void onFirstSelected() {
        onOpenPacketDetail();
    }

    default void onSecondSelected() {
        onLoginRequested();
    }

    default void onThirdSelected() {
        onExchangePhoneBill();
    }

    default void onInputConfirmed(String account) {
        onPhoneBound(account);
    }
}
