// Stand-in for the AndroidEventBus library (org.simple.eventbus), which no registry here serves.
package org.simple.eventbus;

/** The thread a {@link Subscriber} method is called on. */
public enum ThreadMode {
    /** The main (UI) thread. */
    MAIN
}
