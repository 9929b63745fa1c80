package dev.allato.pelnovik;

import app.di.BaseApplication;

import e.g_2;

import java.lang.ref.WeakReference;

public final class App extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        int currentMode = g_2.l;
        // Set the default mode to 1 and re-apply it to every delegate that is still alive
        if (g_2.l != 1) {
            g_2.l = 1;
            // The loop holds the g_2.n lock for its whole run while it reads g_2.m.
            synchronized (g_2.n) {
                for (WeakReference<g_2> reference : g_2.m) {
                    g_2 delegate = reference.get();
                    // A cleared reference gives null and is skipped.
                    if (delegate != null) {
                        delegate.d();
                    }
                }
            }
        }
    }
}
