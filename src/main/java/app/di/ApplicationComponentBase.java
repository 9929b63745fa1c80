package app.di;

import generated.GeneratedComponent;

/**
 * Gathers the application-level entry points that ApplicationComponent implements, including
 * AppInjector.
 */
public abstract class ApplicationComponentBase implements dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent, AppInjector {
}
