/*
 * Factory methods for thread pools whose threads are named through NamedThreadFactory. Each kind
 * has two forms: one that takes only a prefix and one that also wraps a caller's ThreadFactory.
 * The cached, scheduled and single-thread pools let idle threads time out, so they hold no threads
 * once the keep-alive has passed. Single-thread executors are wrapped in
 * FinalizingExecutorService, which shuts its pool down when the wrapper is garbage-collected; its
 * parent, DelegatingExecutorService, forwards every ExecutorService call to the wrapped pool.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ThreadPools {
    /**
     * Processor count read once, when the class is loaded.
     */
    public static final int CPU_COUNT             = Runtime.getRuntime().availableProcessors();
    /**
     * Upper bound for the scheduled pools: twice the CPU count plus one, so 4 CPUs give 9.
     */
    public static final int MAXIMUM_POOL_SIZE     = (CPU_COUNT << 1) + 1;

    public static ThreadFactory namedThreadFactory(String threadPrefix) {
        return new NamedThreadFactory(threadPrefix);
    }

    /**
     * 缓存线程池
     *
     * @param threadPrefix 线程池前缀
     * @return 线程池
     */
    public static ExecutorService newCachedThreadPool(String threadPrefix) {
        // With zero core threads and a SynchronousQueue, each task goes to an idle thread or a
        // newly created one, with no practical upper limit; threads idle for 60 seconds end.
        ThreadPoolExecutor cached = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), namedThreadFactory(threadPrefix));
        cached.allowCoreThreadTimeOut(true);
        return cached;
    }

    /**
     * 缓存线程池
     *
     * @param threadFactory 线程工厂
     * @param threadPrefix 线程池前缀
     * @return 线程池
     */
    public static ExecutorService newCachedThreadPool(ThreadFactory threadFactory, String threadPrefix) {
        // Same pool as above, but NamedThreadFactory wraps the caller's factory.
        ThreadPoolExecutor cached = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new NamedThreadFactory(threadFactory, threadPrefix));
        cached.allowCoreThreadTimeOut(true);
        return cached;
    }

    /**
     * 固定线程池
     *
     * @param nThreads     线程数
     * @param threadPrefix 线程池前缀
     * @return 线程池
     */
    public static ExecutorService newFixedThreadPool(int nThreads, String threadPrefix) {
        // Unlike the other pools, these threads never time out and live until shutdown; nThreads
        // must be positive or the executor constructor throws.
        return Executors.newFixedThreadPool(nThreads, namedThreadFactory(threadPrefix));
    }

    /**
     * 固定线程池
     *
     * @param nThreads      线程数
     * @param threadFactory 线程工厂
     * @param threadPrefix  线程池前缀
     * @return 线程池
     */
    public static ExecutorService newFixedThreadPool(int nThreads, ThreadFactory threadFactory, String threadPrefix) {
        return Executors.newFixedThreadPool(nThreads, new NamedThreadFactory(threadFactory, threadPrefix));
    }

    /**
     * 定时任务线程池
     *
     * @param corePoolSize 核心线程数
     * @param threadPrefix 线程池前缀
     * @return 线程池
     */
    public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize, String threadPrefix) {
        // The core size is clamped to 1..MAXIMUM_POOL_SIZE, so 0 becomes 1 and 20 on 4 CPUs
        // becomes 9. A scheduled pool does not grow past its core size, so this is its real thread
        // limit.
        ScheduledThreadPoolExecutor scheduled = new ScheduledThreadPoolExecutor(Math.min(Math.max(1, corePoolSize), MAXIMUM_POOL_SIZE), namedThreadFactory(threadPrefix));
        // allowCoreThreadTimeOut throws when the keep-alive is zero, so the 30-second keep-alive
        // is set before it.
        scheduled.setKeepAliveTime(30L, TimeUnit.SECONDS);
        scheduled.allowCoreThreadTimeOut(true);
        return scheduled;
    }

    /**
     * 定时任务线程池
     *
     * @param corePoolSize  核心线程数
     * @param threadFactory 线程工厂
     * @param threadPrefix  线程池前缀
     * @return 线程池
     */
    public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory, String threadPrefix) {
        ScheduledThreadPoolExecutor scheduled = new ScheduledThreadPoolExecutor(Math.min(Math.max(1, corePoolSize), MAXIMUM_POOL_SIZE), new NamedThreadFactory(threadFactory, threadPrefix));
        scheduled.setKeepAliveTime(30L, TimeUnit.SECONDS);
        scheduled.allowCoreThreadTimeOut(true);
        return scheduled;
    }

    /**
     * 单线程池:如果shutdown()后不再使用该线程池,回收资源
     *
     * @param threadPrefix 线程池前缀
     * @return 线程池
     */
    public static ExecutorService newSingleThreadExecutor(String threadPrefix) {
        // Zero core threads, a maximum of one, and an unbounded queue: the single worker is
        // created on demand, tasks wait behind it in order, and it ends after 30 idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), namedThreadFactory(threadPrefix));
        executor.allowCoreThreadTimeOut(true);
        // Wrapped so the pool is still shut down if the returned executor is collected without an
        // explicit shutdown.
        return new FinalizingExecutorService(executor);
    }

    /**
     * 单线程池:如果shutdown()后不再使用该线程池,回收资源
     *
     * @param threadFactory 线程工厂
     * @param threadPrefix  线程池前缀
     * @return 线程池
     */
    public static ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, String threadPrefix) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(threadFactory, threadPrefix));
        executor.allowCoreThreadTimeOut(true);
        return new FinalizingExecutorService(executor);
    }

    /**
     * 定时任务单线程池
     *
     * @param threadPrefix 线程池前缀
     * @return 线程池
     */
    public static ScheduledExecutorService newSingleThreadScheduledExecutor(String threadPrefix) {
        // One core thread; the keep-alive is set before core timeout is allowed, for the same
        // reason as in the pools above.
        ScheduledThreadPoolExecutor scheduled = new ScheduledThreadPoolExecutor(1, namedThreadFactory(threadPrefix));
        scheduled.setKeepAliveTime(30L, TimeUnit.SECONDS);
        scheduled.allowCoreThreadTimeOut(true);
        return scheduled;
    }

    /**
     * 定时任务单线程池
     *
     * @param threadFactory 线程工厂
     * @param threadPrefix  线程池前缀
     * @return 线程池
     */
    public static ScheduledExecutorService newSingleThreadScheduledExecutor(ThreadFactory threadFactory, String threadPrefix) {
        ScheduledThreadPoolExecutor scheduled = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory(threadFactory, threadPrefix));
        scheduled.setKeepAliveTime(30L, TimeUnit.SECONDS);
        scheduled.allowCoreThreadTimeOut(true);
        return scheduled;
    }

    /**
     * 将所有调用委托给内部的线程池
     */
    public static class DelegatingExecutorService extends AbstractExecutorService {
        /**
         * The wrapped pool. Every method, including submit and invokeAll, forwards straight to it,
         * so none of the AbstractExecutorService default implementations run.
         */
        public final ExecutorService delegate;

        /**
         * @param delegate 被委托的线程池
         */
        public DelegatingExecutorService(ExecutorService delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            return delegate.awaitTermination(timeout, unit);
        }

        @Override
        public void execute(Runnable command) {
            delegate.execute(command);
        }

        @Override
        public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
            return delegate.invokeAll(tasks);
        }

        @Override
        public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
            return delegate.invokeAny(tasks);
        }

        @Override
        public boolean isShutdown() {
            return delegate.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return delegate.isTerminated();
        }

        @Override
        public void shutdown() {
            delegate.shutdown();
        }

        @Override
        public List<Runnable> shutdownNow() {
            return delegate.shutdownNow();
        }

        @Override
        public Future<?> submit(Runnable task) {
            return delegate.submit(task);
        }

        @Override
        public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
            return delegate.invokeAll(tasks, timeout, unit);
        }

        @Override
        public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return delegate.invokeAny(tasks, timeout, unit);
        }

        @Override
        public <T> Future<T> submit(Callable<T> task) {
            return delegate.submit(task);
        }

        @Override
        public <T> Future<T> submit(Runnable task, T result) {
            return delegate.submit(task, result);
        }
    }

    /**
     * Adds only a finalizer; every other behavior comes from the delegate.
     */
    public static final class FinalizingExecutorService extends DelegatingExecutorService {

        public FinalizingExecutorService(ExecutorService delegate) {
            super(delegate);
        }

        //被回收时关闭线程池.开发者尽量不自己调用此方法.让Java虚拟机自行调用.
        @Override
        public void finalize() {
            // Runs when the garbage collector finalizes this wrapper. shutdown lets queued tasks
            // finish but rejects new ones, and a pool whose wrapper stays reachable is never shut
            // down here.
            super.shutdown();
        }
    }
}
