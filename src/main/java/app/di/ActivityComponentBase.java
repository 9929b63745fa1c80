package app.di;

import entrypoints.ComponentEntryPoint;
import generated.GeneratedComponent;
import viewmodel.ViewModelFactoryEntryPoints;

/**
 * Gathers the activity-level entry points that ActivityComponent must implement.
 */
public abstract class ActivityComponentBase implements ViewModelFactoryEntryPoints.ViewModelFactoriesEntryPoint, dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponent, ComponentEntryPoint {
}
