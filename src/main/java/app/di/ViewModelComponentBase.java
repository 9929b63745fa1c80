package app.di;

import generated.GeneratedComponent;
import viewmodel.ViewModelComponentEntry;

/**
 * Gives ViewModelComponent the entry point that exposes hiltViewModelMap.
 */
public abstract class ViewModelComponentBase implements ViewModelComponentEntry.ViewModelComponentEntryPoint, GeneratedComponent {
}
