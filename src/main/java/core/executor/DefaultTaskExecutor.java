/*
 * Default work scheduler. Disk tasks go to a fixed pool of four named threads. Main-thread tasks
 * are posted through a Handler on the main looper, created on first use. createHandler picks an
 * asynchronous handler where the platform allows it and a plain one otherwise.
 */
package core.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.arch.core.executor.TaskExecutor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultTaskExecutor extends TaskExecutor {

    public final ExecutorService diskIO;

    public final Object lock = new Object();

    public volatile Handler mainHandler;

    public DefaultTaskExecutor() {

        ThreadFactory threadFactory = new ThreadFactory() {

            public final AtomicInteger counter = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable);
                // Names run arch_disk_io_0, arch_disk_io_1 and so on; the atomic counter keeps
                // names distinct when threads are created at the same time.
                thread.setName(String.format("arch_disk_io_%d", this.counter.getAndIncrement()));
                return thread;
            }
        };
        // At most four disk tasks run at once, and further tasks wait in the pool's queue.
        this.diskIO = Executors.newFixedThreadPool(4, threadFactory);
    }

    public static Handler createHandler(Looper looper) {
        // From API 28 the public createAsync gives an asynchronous handler, whose messages are not
        // held back by synchronization barriers.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }

        // Falls back to a plain handler when the constructor can't be used.
        try {
            // Below API 28 the constructor taking an async flag is looked up by reflection and
            // called with true.
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(new Class[]{
                    Looper.class, Handler.Callback.class, Boolean.TYPE});
            try {
                return constructor.newInstance(new Object[]{
                        looper, null, Boolean.TRUE});
            } catch (IllegalAccessException | InstantiationException ignored) {
            } catch (InvocationTargetException e) {
                return new Handler(looper);
            }
            return new Handler(looper);
        } catch (NoSuchMethodException e) {
        }
        return new Handler(looper);
    }

    @Override
    public void executeOnDiskIO(final Runnable runnable) {
        diskIO.execute(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        // The handler is created lazily under lock with a second check, so concurrent first posts
        // share one handler.
        if (this.mainHandler == null) {
            synchronized (this.lock) {
                if (this.mainHandler == null) {
                    this.mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(runnable);
    }
}
