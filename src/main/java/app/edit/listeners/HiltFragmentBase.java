package app.edit.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dev.allato.pelnovik.fragments.edit.EditFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of {@link EditFragment} and of the other Hilt fragments' bases, which override
 * injectOnce: it wraps the context for Hilt and injects the fragment once.
 */
public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    // Lazily initialized.
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the double-checked creation of componentManager; the field is volatile so other
     * threads see the finished instance.
     */
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Before attach and after detach there is no base context, so null is returned instead of
        // the wrapper of a missing or dead activity.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Created once and reused, so getContext and both onAttach overloads hand out the same
        // wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // In case we're using deferred Fragment injection, we check to make sure the ContextWrapper
        // still wraps an Activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper created for an earlier activity would be stale, so this fails instead of
        // reusing it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a Hilt-wrapped context, so they can reach this fragment's
        // component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /** Injects the fragment the first time this is called. */
    public void injectOnce() {
        if (!injected) {
            // Set before injecting, so when both onAttach overloads run for one attach, injection
            // still happens only once.
            injected = true;
            ((EditFragmentInjector) generatedComponent()).injectEditFragment((EditFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
