/*
 * Supplies the ViewModelProvider.Factory for the import view model. It prefers the default factory
 * of the shared owner when that owner implements HasDefaultViewModelProviderFactory, and
 * otherwise, or when that call returns null, uses the fragment's own default factory.
 */
package dev.allato.pelnovik.fragments.importfragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewutil.ViewHelpers;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    /**
     * Fallback source of the factory; in ImportFragment it is also the object the owner chain
     * resolves to.
     */
    public final Fragment fragment;
    public final Lazy ownerLazy;

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = ViewHelpers.ownerOf(this.ownerLazy);
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }

        // Covers both an owner without default-factory support and one that returned null.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // Throws if the fragment's default factory is null as well, so the returned value is never
        // null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }

    public DefaultFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
