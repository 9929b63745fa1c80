/*
 * Acts as its own component holder. generatedComponent lazily creates an ActivityComponentManager,
 * inject casts that component to MainActivityInjector, and the view model factory is wrapped so
 * injected view models resolve. onCreate then connects the NavController to the action bar, and
 * both the up button and the menu items navigate through that controller.
 */
package dev.allato.pelnovik.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dev.allato.pelnovik.R;

import entrypoints.MainActivityInjector;

/**
 * The app's one activity: a NavHostFragment under an action bar whose menu opens the screens no
 * other screen leads to. It is injected once, when its context is first available.
 */
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile supports the double-checked creation in generatedComponent.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second context callback does not inject twice.
     */
    public boolean injected = false;
    public NavController navController;

    public MainActivity() {
        super(R.layout.activity_main);
        // The listener fires when ComponentActivity's onCreate makes the context available, before
        // the code after super.onCreate runs.
        addOnContextAvailableListener(context -> inject());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity(this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists. The second check inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models with injected constructors can be created;
        // other view models fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws if nav_host_fragment holds another fragment type, and a missing fragment
        // throws NullPointerException.
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // The action bar then shows each destination's label, plus an up arrow away from the start
        // destination.
        NavigationUI.setupActionBarWithNavController(this, navController);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // When the controller has nowhere to go up to, the activity's default handling runs.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A menu item whose id matches a destination navigates there; an item with no match falls
        // through to the default handler.
        return NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item);
    }
}
