/*
 * Process-wide task executor that forwards disk I/O, main-thread checks and main-thread posts to a
 * replaceable delegate, which is a DefaultTaskExecutor unless changed.
 */
package core.executor;

import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public class ArchTaskExecutor extends TaskExecutor {
    /**
     * volatile lets getInstance return an existing instance without locking while still seeing it
     * fully built.
     */
    public static volatile ArchTaskExecutor sInstance;
    /**
     * Every method, and sIOThreadExecutor, reads this field at call time, so assigning another
     * delegate redirects all later work.
     */
    public TaskExecutor mDelegate;

    // Hands each command to the delegate's disk I/O pool.
    public static final Executor
            sIOThreadExecutor = new Executor() {

        @Override
        public void execute(Runnable command) {
            ArchTaskExecutor.getInstance().mDelegate.executeOnDiskIO(command);
        }
    };

    public ArchTaskExecutor() {
        DefaultTaskExecutor defaultTaskExecutor = new DefaultTaskExecutor();
        this.mDelegate = defaultTaskExecutor;
    }

    public static ArchTaskExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        // The second null check inside the lock stops two threads from each creating an instance.
        synchronized (ArchTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new ArchTaskExecutor();
            }
        }
        return sInstance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        this.mDelegate.executeOnDiskIO(runnable);
    }

    @Override
    public boolean isMainThread() {
        return this.mDelegate.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        this.mDelegate.postToMainThread(runnable);
    }
}
