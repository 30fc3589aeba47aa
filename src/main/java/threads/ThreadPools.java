/*
 * Keeps one process-wide cached thread pool behind an eagerly built singleton. Callers submit work
 * through getInstance().executor.
 */
package threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared background executor.
 */
public final class ThreadPools {

    private static final ThreadPools INSTANCE = new ThreadPools();

    public final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPools() {
    }

    public static ThreadPools getInstance() {
        return INSTANCE;
    }
}
