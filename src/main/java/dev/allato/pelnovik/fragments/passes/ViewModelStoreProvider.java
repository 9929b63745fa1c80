/*
 * Supplies the ViewModelStore in which the fragment's ViewModelLazy keeps its view model, taken
 * from the owner that the shared lazy resolves at invoke time.
 */
package dev.allato.pelnovik.fragments.passes;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewutil.ViewHelpers;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner;
        owner = ViewHelpers.ownerOf(this.ownerLazy);
        ViewModelStore store = owner.getViewModelStore();
        // A null store from the owner throws NullPointerException here instead of reaching
        // ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
