package dev.allato.pelnovik;

import app.di.BaseApplication;

import androidx.appcompat.app.AppCompatDelegate;

public final class App extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set the default night mode to "no" and re-apply it to every delegate that is still alive
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
