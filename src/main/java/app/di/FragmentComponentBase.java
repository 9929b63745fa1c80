package app.di;

import add.ComponentFactoryEntry;
import app.edit.listeners.EditFragmentInjector;
import app.passes.ui.PassesFragmentInjector;
import confirm.FragmentBindingEntry;
import enteralias.ServiceBindingEntry;
import entermanually.ActivityBindingEntry;
import export.ViewBindingEntry;
import dagger.hilt.internal.GeneratedComponent;
import importer.ImportFragmentInjector;
import info.InfoFragmentInjector;
import pelnovik.ProviderBindingEntry;
import settings.ServiceLifecycleEntry;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Gathers every fragment injector and entry point in one type, so FragmentComponent must implement
 * each of their methods, including one inject method per fragment.
 */
public abstract class FragmentComponentBase implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, ComponentFactoryEntry, FragmentBindingEntry, EditFragmentInjector, ServiceBindingEntry, ActivityBindingEntry, ViewBindingEntry, ImportFragmentInjector, InfoFragmentInjector, ProviderBindingEntry, PassesFragmentInjector, ServiceLifecycleEntry {
}
