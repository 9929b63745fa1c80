/*
 * Wires the app's dependency graph as a tree of nested components. The application component owns
 * the shared FirebaseAnalytics and UiActions providers and builds activity-retained components.
 * Those build activity components, which in turn build fragment and view-model components. Each
 * child keeps references to its ancestors and reads shared objects through their fields rather
 * than holding its own copies. SwitchingProvider and ViewModelSwitchingProvider turn an integer id
 * into a constructor call, so the ids passed in initialize must stay in step with their switch
 * cases. View-model class names are listed in both getHiltViewModelMap and
 * getHiltInternalFactoryFactory, and the two lists must agree.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import dev.allato.pelnovik.App;
import dev.allato.pelnovik.activity.MainActivity;
import dev.allato.pelnovik.activity.MainViewModel;
import dev.allato.pelnovik.fragments.add.AddFragment;
import dev.allato.pelnovik.fragments.base.BaseViewModel;
import dev.allato.pelnovik.fragments.confirm.ConfirmFragment;
import dev.allato.pelnovik.fragments.edit.EditFragment;
import dev.allato.pelnovik.fragments.edit.EditViewModel;
import dev.allato.pelnovik.fragments.enteralias.EnterAliasFragment;
import dev.allato.pelnovik.fragments.entermanually.EnterManuallyFragment;
import dev.allato.pelnovik.fragments.export.ExportFragment;
import dev.allato.pelnovik.fragments.export.ExportViewModel;
import dev.allato.pelnovik.fragments.importfragment.ImportFragment;
import dev.allato.pelnovik.fragments.importfragment.ImportViewModel;
import dev.allato.pelnovik.fragments.info.InfoFragment;
import dev.allato.pelnovik.fragments.pelnovik.PelnovikFragment;
import dev.allato.pelnovik.fragments.pelnovik.PelnovikViewModel;
import dev.allato.pelnovik.fragments.passes.PassesFragment;
import dev.allato.pelnovik.fragments.passes.PassesViewModel;
import dev.allato.pelnovik.fragments.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.Contexts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dagger.internal.MapBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import observers.UiActions;
import observers.UiActionsImpl;

import javax.inject.Provider;

import android.app.Service;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.google.firebase.FirebaseApp;

import dagger.internal.DoubleCheck;

import analytics.FirebaseAnalyticsHolder;

public final class ApplicationComponent extends ApplicationComponentBase {
    /**
     * Holds the application context, which is read through
     * ApplicationContextModule_ProvideContextFactory.provideContext whenever UiActions or the
     * Application is needed.
     */
    public final ApplicationContextModule applicationModule;

    /**
     * Passed to child builders and providers so they can reach this component's provider fields.
     */
    public final ApplicationComponent selfComponent = this;

    /**
     * After initialize, every get() returns the one UiActionsImpl made on the first call.
     */
    public Provider<UiActions> uiActionsProvider;

    /**
     * Cached in the same way; its first get() runs SwitchingProvider case 0.
     */
    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    /**
     * Stores the module before initialize runs; the providers built there read it later, through
     * this component, when they are first called.
     */
    public ApplicationComponent(ApplicationContextModule applicationModuleParam) {
        this.applicationModule = applicationModuleParam;
        initialize(applicationModuleParam);
    }

    /**
     * Creates both app-wide providers without building anything yet, because a SwitchingProvider
     * constructs its object only on its first get().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ApplicationContextModule applicationModuleParam) {
        // Ids must match the cases in SwitchingProvider.get(): 0 is FirebaseAnalytics and 1 is
        // UiActions.
        Provider firebaseAnalyticsSource = new SwitchingProvider<FirebaseAnalytics>(selfComponent, 0);
        // A freshly made SwitchingProvider is never a DoubleCheck, so this always takes the
        // wrapping branch; DoubleCheck then keeps the first result and returns it on every later
        // get().
        this.firebaseAnalyticsProvider = !(firebaseAnalyticsSource instanceof DoubleCheck) ? DoubleCheck.provider(firebaseAnalyticsSource) : firebaseAnalyticsSource;
        Provider uiActionsSource = new SwitchingProvider<UiActions>(selfComponent, 1);
        // The same wrapping yields one UiActionsImpl per ApplicationComponent, even though case 1
        // allocates a new one each time it runs.
        this.uiActionsProvider = !(uiActionsSource instanceof DoubleCheck) ? DoubleCheck.provider(uiActionsSource) : uiActionsSource;
    }

    /**
     * Sets nothing on the App. The call from BaseApplication.onCreate still has the effect that
     * the component is built by then.
     */
    @Override
    public void inject(App app) {
    }

    /**
     * Returns a new builder on each call, and each build() on it yields a separate
     * ActivityRetainedComponent.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(selfComponent);
    }

    /**
     * Needs no input beyond the parent component. build() can be called repeatedly, and every call
     * makes a fresh retained component with its own lifecycle provider.
     */
    public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        public final ApplicationComponent appComponent;

        public ActivityRetainedComponentBuilderImpl(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(appComponent);
        }
    }

    /**
     * Hands out a builder whose product exposes no bindings.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(selfComponent);
    }

    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public final ApplicationComponent appComponent;

        public ServiceComponentBuilder(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Ignores the service argument and returns the same builder, so calls can be chained but
         * the service is never kept.
         */
        @Override
        public ServiceComponentBuilder service(Service service) {
            return this;
        }

        /** The app has no Hilt services, so their component has nothing to inject. */
        @Override
        public dagger.hilt.android.components.ServiceComponent build() {
            return new dagger.hilt.android.components.ServiceComponent() {
            };
        }

    }

    /**
     * Sits between the application and activity components. The activity components it builds
     * share it, along with the lifecycle object returned by getActivityRetainedLifecycle.
     */
    public static final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
        public final ApplicationComponent parentComponent;

        public final ActivityRetainedComponent selfComponent = this;

        /**
         * Raw Provider; getActivityRetainedLifecycle casts whatever it returns.
         */
        public Provider provider;

        public ActivityRetainedComponent(ApplicationComponent parentComponentParam) {
            this.parentComponent = parentComponentParam;
            initialize(parentComponentParam);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final ApplicationComponent parentComponentParam) {
            // RetainedComponentManagerProvider's constructor discards the id 0 and both component
            // arguments.
            Provider lifecycleSource = new ActivityRetainedComponent.RetainedComponentManagerProvider<>(parentComponentParam, selfComponent, 0);
            // RetainedComponentManagerProvider.get() makes a new object on every call. This
            // wrapper is the single point through which getActivityRetainedLifecycle() obtains it.
            this.provider = !(lifecycleSource instanceof DoubleCheck) ? DoubleCheck.provider(lifecycleSource) : lifecycleSource;
        }

        /**
         * Each builder links the new activity component to this retained component, so activities
         * built from it share its lifecycle object.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(parentComponent, selfComponent);
        }

        /**
         * Because provider is a DoubleCheck, repeated calls on one retained component return the
         * same lifecycle object, while a different retained component holds its own.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast throws ClassCastException if the provided object does not implement
            // ActivityRetainedLifecycle.
            return ((ActivityRetainedLifecycle) (provider.get()));
        }

        /**
         * Collects the Activity before build(). If activity() is never called, null is passed on,
         * and ActivityComponent's constructor does not keep the activity in either case.
         */
        public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            public final ApplicationComponent appComponent;

            public final ActivityRetainedComponent activityRetainedComponent;

            public Activity activity;

            public ActivityComponentBuilder(ApplicationComponent appComponent,
                    ActivityRetainedComponent activityRetainedComponent) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponent(appComponent, activityRetainedComponent, activity);
            }

        }

        /**
         * Keeps no state: the constructor discards its arguments, so every instance behaves alike
         * and each get() delegates to the lifecycle factory.
         */
        public static final class RetainedComponentManagerProvider<T> implements Provider<T> {
            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                return ((T) (ActivityRetainedComponentManager_Lifecycle_Factory.newInstance()));
            }

            public RetainedComponentManagerProvider(ApplicationComponent appComponent,
                    ActivityRetainedComponent activityRetainedComponent, int id) {
            }
        }
    }

    /**
     * Built by ViewModelComponentBuilder.build(). Its seven providers are plain rather than
     * DoubleCheck, so each get() constructs a new view model.
     */
    public static final class ViewModelComponent extends ViewModelComponentBase {
        public final ApplicationComponent appComponent;

        public final ActivityRetainedComponent activityRetainedComponent;

        public final ViewModelComponent selfComponent = this;

        public Provider<BaseViewModel> baseViewModelProvider;

        public Provider<EditViewModel> editViewModelProvider;

        public Provider<ExportViewModel> exportViewModelProvider;

        public Provider<ImportViewModel> importViewModelProvider;

        public Provider<PelnovikViewModel> pelnovikViewModelProvider;

        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<PassesViewModel> passesViewModelProvider;

        public ViewModelComponent(ApplicationComponent appComponentParam,
                ActivityRetainedComponent activityRetainedComponentParam, SavedStateHandle savedStateHandleParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedComponent = activityRetainedComponentParam;
            initialize(appComponentParam, activityRetainedComponentParam, savedStateHandleParam);
        }

        /**
         * Ids 0 to 6 select the constructor in ViewModelSwitchingProvider.get(). An id outside
         * that range fails only later, with AssertionError on get().
         */
        private void initialize(final ApplicationComponent appComponentParam,
                final ActivityRetainedComponent activityRetainedComponentParam,
                final SavedStateHandle savedStateHandleParam) {
            this.baseViewModelProvider = new ViewModelComponent.ViewModelSwitchingProvider<>(appComponentParam, activityRetainedComponentParam, selfComponent, 0);
            this.editViewModelProvider = new ViewModelComponent.ViewModelSwitchingProvider<>(appComponentParam, activityRetainedComponentParam, selfComponent, 1);
            this.exportViewModelProvider = new ViewModelComponent.ViewModelSwitchingProvider<>(appComponentParam, activityRetainedComponentParam, selfComponent, 2);
            this.importViewModelProvider = new ViewModelComponent.ViewModelSwitchingProvider<>(appComponentParam, activityRetainedComponentParam, selfComponent, 3);
            this.pelnovikViewModelProvider = new ViewModelComponent.ViewModelSwitchingProvider<>(appComponentParam, activityRetainedComponentParam, selfComponent, 4);
            this.mainViewModelProvider = new ViewModelComponent.ViewModelSwitchingProvider<>(appComponentParam, activityRetainedComponentParam, selfComponent, 5);
            this.passesViewModelProvider = new ViewModelComponent.ViewModelSwitchingProvider<>(appComponentParam, activityRetainedComponentParam, selfComponent, 6);
        }

        /**
         * Builds a new map on every call, keyed by each view model's fully qualified class name.
         * These keys must match the set in ActivityComponent.getHiltInternalFactoryFactory, and
         * MapBuilder is sized for the seven entries put below.
         */
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(7);
            mapBuilder.put("dev.allato.pelnovik.fragments.base.BaseViewModel", baseViewModelProvider);
            mapBuilder.put("dev.allato.pelnovik.fragments.edit.EditViewModel", editViewModelProvider);
            mapBuilder.put("dev.allato.pelnovik.fragments.export.ExportViewModel", exportViewModelProvider);
            mapBuilder.put("dev.allato.pelnovik.fragments.importfragment.ImportViewModel", importViewModelProvider);
            mapBuilder.put("dev.allato.pelnovik.fragments.pelnovik.PelnovikViewModel", pelnovikViewModelProvider);
            mapBuilder.put("dev.allato.pelnovik.activity.MainViewModel", mainViewModelProvider);
            mapBuilder.put("dev.allato.pelnovik.fragments.passes.PassesViewModel", passesViewModelProvider);
            return mapBuilder.build();
        }

        /**
         * Its constructor keeps only the view-model component and the id; the app component is
         * reached through viewModelComponent.appComponent.
         */
        public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
            public final ViewModelComponent viewModelComponent;

            public final int id;

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                switch (id) {
                case 0:
                // Every ViewModel receives the same app-wide UiActions, because
                // uiActionsProvider is the shared DoubleCheck field.
                return ((T) (new BaseViewModel(viewModelComponent.appComponent.uiActionsProvider.get())));

                case 1:
                return ((T) (new EditViewModel(viewModelComponent.appComponent.uiActionsProvider.get())));

                case 2:
                return ((T) (new ExportViewModel(viewModelComponent.appComponent.uiActionsProvider.get())));

                case 3:
                return ((T) (new ImportViewModel(viewModelComponent.appComponent.uiActionsProvider.get())));

                case 4:
                return ((T) (new PelnovikViewModel(viewModelComponent.appComponent.uiActionsProvider.get())));

                case 5:
                return ((T) (new MainViewModel(viewModelComponent.appComponent.uiActionsProvider.get())));

                case 6:
                return ((T) (new PassesViewModel(viewModelComponent.appComponent.uiActionsProvider.get())));

                // Reached only for an id outside 0 to 6, and it reports that id in the
                // AssertionError.
                default: throw new AssertionError(id);
                }
            }

            public ViewModelSwitchingProvider(ApplicationComponent appComponent,
                    ActivityRetainedComponent activityRetainedComponent,
                    ViewModelComponent viewModelComponent,
                    int id) {
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }
        }
    }

    /**
     * Per-activity component that stores only its two ancestors, discarding the Activity it is
     * given. It builds the view-model factory and fragment builders each time they are requested.
     */
    public static final class ActivityComponent extends ActivityComponentBase {
        public final ApplicationComponent appComponent;

        public final ActivityRetainedComponent retainedComponent;

        public final ActivityComponent selfComponent = this;

        public ActivityComponent(ApplicationComponent appComponentParam,
                ActivityRetainedComponent retainedComponentParam, Activity activity) {
            this.appComponent = appComponentParam;
            this.retainedComponent = retainedComponentParam;
        }

        /**
         * Gathers the factory's inputs anew on each call: the Application, the set of view-model
         * keys, and a fresh ViewModelComponentBuilder tied to this activity's retained component.
         */
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Derives the Application from the module's context; requireNonNull turns a null
            // result into a NullPointerException with the given message.
            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            ArrayList viewModelKeyList = new ArrayList<>(7);
            viewModelKeyList.add("dev.allato.pelnovik.fragments.base.BaseViewModel");
            viewModelKeyList.add("dev.allato.pelnovik.fragments.edit.EditViewModel");
            viewModelKeyList.add("dev.allato.pelnovik.fragments.export.ExportViewModel");
            viewModelKeyList.add("dev.allato.pelnovik.fragments.importfragment.ImportViewModel");
            viewModelKeyList.add("dev.allato.pelnovik.fragments.pelnovik.PelnovikViewModel");
            viewModelKeyList.add("dev.allato.pelnovik.activity.MainViewModel");
            viewModelKeyList.add("dev.allato.pelnovik.fragments.passes.PassesViewModel");
            // With seven keys neither the empty branch nor the singleton branch applies, so an
            // unmodifiable HashSet is built; the first two branches cover lists of zero or one
            // key.
            Set viewModelKeys = viewModelKeyList.isEmpty() ? Collections.emptySet()
                    : viewModelKeyList.size() == 1 ? Collections.singleton(viewModelKeyList.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(viewModelKeyList));
            // The builder starts with a null savedStateHandle, and build() passes on whatever
            // value was last set.
            ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(appComponent, retainedComponent);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelComponentBuilder);
        }

        /**
         * Sets nothing on the activity. The get() makes SwitchingProvider case 0 create the shared
         * FirebaseAnalytics on the first injection, and later calls return the cached instance.
         */
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            FirebaseAnalytics firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        }

        /**
         * Returns a new builder on each call, linked to this activity component, so the fragments
         * built from it obtain their view-model factory through this activity.
         */
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(appComponent, retainedComponent, selfComponent);
        }

        /**
         * savedStateHandle is not set by the constructor and stays null until assigned.
         */
        public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
            public final ApplicationComponent appComponent;

            public final ActivityRetainedComponent activityRetainedComponent;

            public SavedStateHandle savedStateHandle;

            public ViewModelComponentBuilder(ApplicationComponent appComponent,
                    ActivityRetainedComponent activityRetainedComponent) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            /**
             * The last call wins, and a null handle is stored as given.
             */
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            /**
             * Each build() makes a separate ViewModelComponent with its own set of seven
             * providers.
             */
            @Override
            public ViewModelComponent build() {
                return new ViewModelComponent(appComponent, activityRetainedComponent, savedStateHandle);
            }

        }

        /**
         * Collects the Fragment before build(). FragmentComponent's constructor discards it, so
         * leaving it null causes no failure here.
         */
        public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
            public final ApplicationComponent appComponent;

            public final ActivityRetainedComponent activityRetainedComponent;

            public final ActivityComponent activityComponent;

            public Fragment fragment;

            public FragmentComponentBuilder(ApplicationComponent appComponent,
                    ActivityRetainedComponent activityRetainedComponent,
                    ActivityComponent activityComponent) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityComponent = activityComponent;
            }

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
            }

        }
    }

    /**
     * Per-fragment component that keeps only its activity component, to which it hands off
     * view-model factory creation.
     */
    public static final class FragmentComponent extends FragmentComponentBase {
        public final ActivityComponent activityComponent;

        public FragmentComponent(ApplicationComponent appComponentParam,
                ActivityRetainedComponent activityRetainedComponentParam,
                ActivityComponent activityComponentParam, Fragment fragment) {
            this.activityComponent = activityComponentParam;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
                ) {
            // Through this delegation a fragment and its host activity build their factories from
            // the same key set and the same retained component.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        /**
         * This and each inject method below have an empty body, so injecting any of these
         * fragments sets nothing on it.
         */
        @Override
        public void injectEnterAliasFragment(EnterAliasFragment enterAliasFragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
        }

        @Override
        public void injectEditFragment(EditFragment editFragment) {
        }

        @Override
        public void injectPelnovikFragment(PelnovikFragment pelnovikFragment) {
        }

        @Override
        public void injectConfirmFragment(ConfirmFragment confirmFragment) {
        }

        @Override
        public void injectAddFragment(AddFragment addFragment) {
        }

        @Override
        public void injectExportFragment(ExportFragment exportFragment) {
        }

        @Override
        public void injectInfoFragment(InfoFragment infoFragment) {
        }

        @Override
        public void injectPassesFragment(PassesFragment passesFragment) {
        }

        @Override
        public void injectEnterManuallyFragment(EnterManuallyFragment enterManuallyFragment) {
        }

        @Override
        public void injectImportFragment(ImportFragment importFragment) {
        }
    }

    /**
     * App-wide provider that turns an id into a binding. Because initialize wraps each instance in
     * DoubleCheck, each case normally runs once per component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ApplicationComponent component;

        public final int id;

        public SwitchingProvider(ApplicationComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            switch (id) {
            // Keeps the instance in a static holder, so FirebaseAnalytics is shared by every
            // ApplicationComponent, not just cached within one.
            case 0: { // com.google.firebase.analytics.FirebaseAnalytics
                FirebaseAnalytics cached = FirebaseAnalyticsHolder.instance;
                // Creates the shared analytics instance once, under the holder's lock.
                if (FirebaseAnalyticsHolder.instance == null) {
                    synchronized (FirebaseAnalyticsHolder.lock) {
                        // Checked again inside the lock, so a thread that waited here sees the
                        // instance stored by the first thread and skips creating another.
                        if (FirebaseAnalyticsHolder.instance == null) {
                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                            // getApplicationContext fails on a deleted app instead of handing out
                            // its context.
                            FirebaseAnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                        }
                    }
                }
                FirebaseAnalytics analytics = FirebaseAnalyticsHolder.instance;
                // Throws NullPointerException if the holder still holds null at this point.
                Intrinsics.checkNotNull(analytics);
                return ((T) analytics);
            }

            case 1: {
                // Reads the application context kept in the module.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
                // A null context fails here with NullPointerException instead of inside
                // UiActionsImpl.
                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                // Builds a new UiActionsImpl on each call; the DoubleCheck around this provider
                // keeps only the first.
                return ((T) (new UiActionsImpl(context)));
            }

            // Any id other than 0 or 1 throws AssertionError.
            default: throw new AssertionError(id);
            }
        }
    }
}
