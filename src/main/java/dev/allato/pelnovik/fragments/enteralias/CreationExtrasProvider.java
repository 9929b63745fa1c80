/*
 * Supplies the CreationExtras used when the view model is built. It reads the shared owner and,
 * when that owner implements HasDefaultViewModelProviderFactory, returns its default creation
 * extras, otherwise CreationExtras.Empty.INSTANCE.
 */
package dev.allato.pelnovik.fragments.enteralias;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewutil.ViewHelpers;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * Lazily resolved owner, the same instance the store and factory producers of this fragment
     * read.
     */
    public final Lazy ownerLazy;

    @Override
    public CreationExtras invoke() {
        ViewModelStoreOwner owner = ViewHelpers.ownerOf(this.ownerLazy);
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }

        // A null from the owner also falls back to the empty extras, so the result is never null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
