package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

import dev.allato.pelnovik.App;

import generated.GeneratedComponentHolder;

public abstract class BaseApplication extends Application implements GeneratedComponentHolder {
    /**
     * Created together with the application object, so the component manager exists before
     * onCreate runs.
     */
    public final d_2 componentManager = new d_2(new e_2() {
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.i();
    }

    @Override
    public void onCreate() {
        ((AppInjector) componentManager.i()).inject((App) this);
        super.onCreate();
    }
}
