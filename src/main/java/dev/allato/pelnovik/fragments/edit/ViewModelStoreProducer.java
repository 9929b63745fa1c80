/*
 * Returns the ViewModelStore of the owner that ViewHelpers.ownerOf gives for the lazy owner;
 * ViewModelLazy keeps and looks up EditViewModel in this store.
 */
package dev.allato.pelnovik.fragments.edit;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import viewutil.ViewHelpers;

public final class ViewModelStoreProducer extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return ViewHelpers.ownerOf(this.owner).getViewModelStore();
    }

    public ViewModelStoreProducer(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    public final Lazy owner;

}
