/*
 * Abstract base that unites the eleven fragment injector interfaces with the fragment view-model
 * factory entry point, so one FragmentComponent type serves every fragment.
 * ApplicationComponent.FragmentComponent implements each inject method and leaves factory creation
 * to its activity component.
 */
package app.di;

import add.AddFragmentInjector;
import app.edit.listeners.EditFragmentInjector;
import app.passes.ui.PassesFragmentInjector;
import confirm.ConfirmFragmentInjector;
import enteralias.EnterAliasFragmentInjector;
import entermanually.EnterManuallyFragmentInjector;
import export.ExportFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;
import importer.ImportFragmentInjector;
import info.InfoFragmentInjector;
import pelnovik.PelnovikFragmentInjector;
import settings.SettingsFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FragmentComponentBase implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, AddFragmentInjector, ConfirmFragmentInjector, EditFragmentInjector, EnterAliasFragmentInjector, EnterManuallyFragmentInjector, ExportFragmentInjector, ImportFragmentInjector, InfoFragmentInjector, PelnovikFragmentInjector, PassesFragmentInjector, SettingsFragmentInjector {
}
