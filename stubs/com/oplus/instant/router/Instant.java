// Stand-in for the instant-app router SDK (com.oplus.instant.router): no instant apps here.
package com.oplus.instant.router;

public final class Instant {
    private Instant() {
    }

    /** Base of a request to open an instant app. */
    public abstract static class Req {
    }
}
