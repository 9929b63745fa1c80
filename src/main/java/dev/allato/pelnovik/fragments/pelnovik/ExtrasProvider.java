/*
 * Supplies the CreationExtras that the fragment's ViewModelLazy uses when it builds the view
 * model, read from the owner in the shared lazy. The owner is resolved only when invoke runs. If
 * the owner offers no default extras, the empty extras singleton is returned, so the result is
 * never null.
 */
package dev.allato.pelnovik.fragments.pelnovik;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewutil.ViewHelpers;

public final class ExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    // The extras producer is not kept; the owner's default extras are used
    public ExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner;
        owner = ViewHelpers.ownerOf(this.ownerLazy);
        // An owner that is not a HasDefaultViewModelProviderFactory yields null here and so falls
        // through to CreationExtras.Empty.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
