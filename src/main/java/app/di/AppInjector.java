/*
 * Declares the single hook that BaseApplication.onCreate calls to inject the App.
 */
package app.di;

import dev.allato.pelnovik.App;

public interface AppInjector {
    void inject(App app);
}
