package unnamed;

/** What an order row and the order list tell their page; each side takes the events it needs. */
public interface OrderCallback {
    default void onAddressRequired(String orderNo) {
    }

    default void onExpressRequired() {
    }

    default void onPayStart() {
    }

    default void onPayFinished() {
    }

    default void onRefreshOrders() {
    }

    default void onMyGoodsClick() {
    }

    default void onOpenWebUrl(String url) {
    }

    default void onWeChatClick() {
    }
}
