/*
 * Wraps another thread factory and renames each thread it makes to the prefix plus a running
 * count, for example "io-1", "io-2". The JDK default factory is used when no base factory is
 * given.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names each thread of a pool after its prefix and a running number. */
public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory base;
    private final String prefix;
    /**
     * The counter is atomic, so threads created concurrently still get distinct numbers. It is
     * incremented before use, so numbering starts at 1.
     */
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String prefix) {
        this(null, prefix);
    }

    public NamedThreadFactory(ThreadFactory base, String prefix) {
        this.base = base != null ? base : Executors.defaultThreadFactory();
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = base.newThread(r);
        t.setName(prefix + "-" + count.incrementAndGet());
        return t;
    }
}
