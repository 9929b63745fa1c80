/*
 * Adds dependency injection to the import fragment: a component created on first use, a context
 * wrapper that later context and inflater requests go through, and a single injection of the
 * concrete ImportFragment. Both onAttach overloads run in the same order: super first so the base
 * context exists, then the wrapper, then injection. The Activity overload also refuses an attach
 * to a different activity. ViewModels from the default factory go through Hilt's fragment factory.
 */
package importer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dev.allato.pelnovik.fragments.importfragment.ImportFragment;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltImportFragment extends BaseFragment implements GeneratedComponentManager<Object> {
	/**
	 * Volatile so the double-checked creation in generatedComponent gives other threads a fully
	 * built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;
	public boolean injected;
	public ContextWrapper contextWrapper;

	public HiltImportFragment(int contentLayout) {
		super(contentLayout);
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		boolean sameActivity = false;
		// The first attach has no wrapper yet, so the check passes. A later attach passes only if
		// the wrapper belongs to the same activity; otherwise checkState throws.
		if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
			sameActivity = true;
		}
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated with this inflater see the same injecting wrapper that getContext
		// returns.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Checked outside and again inside the lock, so only one manager is ever built and later
		// calls skip the lock.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		inject();
	}

	@Override
	public Context getContext() {
		// Before the first attach both are null, so null is returned as for a plain fragment. Once
		// a wrapper exists, it is returned even if the base context is gone.
		if (super.getContext() == null && this.contextWrapper == null) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	public final void initContextWrapper() {
		// Built once from super.getContext, so it must run after super.onAttach, as both overloads
		// do.
		if (this.contextWrapper == null) {
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}

	public void inject() {
		// The flag is raised before the call, so a second attach never injects twice.
		if (!this.injected) {
			this.injected = true;
			((ImportFragmentInjector) generatedComponent()).injectImportFragment((ImportFragment) this);
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
