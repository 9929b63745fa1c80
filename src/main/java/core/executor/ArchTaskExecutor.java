package core.executor;

import android.support.v4.media.b_2;

import java.util.concurrent.Executor;

/**
 * Process-wide executor that forwards every call to mDelegate. By default that is a
 * DefaultTaskExecutor.
 */
public class ArchTaskExecutor extends b_2 {
    public static volatile ArchTaskExecutor sInstance;
    public b_2 mDelegate;

    // Hands each command to the delegate's disk I/O pool.
    public static final Executor
            sIOThreadExecutor = new Executor() {

        @Override
        public void execute(Runnable command) {
            ArchTaskExecutor.getInstance().mDelegate.u(command);
        }
    };

    public ArchTaskExecutor() {
        DefaultTaskExecutor defaultTaskExecutor = new DefaultTaskExecutor();
        this.mDelegate = defaultTaskExecutor;
    }

    /**
     * Double-checked locking on the class. The volatile field makes the built instance visible to
     * every thread.
     */
    public static ArchTaskExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (ArchTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new ArchTaskExecutor();
            }
        }
        return sInstance;
    }

    @Override
    public void u(Runnable runnable) {
        this.mDelegate.u(runnable);
    }

    @Override
    public boolean w() {
        return this.mDelegate.w();
    }

    @Override
    public void B(Runnable runnable) {
        this.mDelegate.B(runnable);
    }
}
