package com.service.user.event;

/** Posted when a member payment made from the shopping page has gone through. */
public class QjShoppingVipPaySuccessEvent {
}
