// Stand-in for the instant-app router SDK (com.oplus.instant.router): no instant apps here.
package com.oplus.instant.router.callback;

/** Told the result of an instant-app request. */
public interface Callback {
}
