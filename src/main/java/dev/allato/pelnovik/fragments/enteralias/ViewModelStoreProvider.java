/*
 * Supplies the ViewModelStore that holds the view model, taken from the owner resolved through the
 * shared lazy.
 */
package dev.allato.pelnovik.fragments.enteralias;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewutil.ViewHelpers;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy ownerLazy;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore store = ViewHelpers.ownerOf(this.ownerLazy).getViewModelStore();
        // A null store fails here with an exception naming owner.viewModelStore instead of later
        // inside ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
