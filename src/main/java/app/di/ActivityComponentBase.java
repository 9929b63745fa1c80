/*
 * Combines the activity-level contracts into one abstract base: the default view-model factory
 * entry point, the fragment-component builder entry point and MainActivity injection.
 * ApplicationComponent.ActivityComponent implements them.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import entrypoints.MainActivityInjector;

public abstract class ActivityComponentBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, MainActivityInjector {
}
