/*
 * Function0 that returns the fragment given at construction; EditFragment passes it to
 * StoreOwnerProducer, which supplies its view model store owner.
 */
package dev.allato.pelnovik.fragments.edit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;

}
