/*
 * Passes uiActions on to BaseViewModel; the null check runs only after the superclass constructor
 * has already received it.
 */
package dev.allato.pelnovik.fragments.pelnovik;

import observers.UiActions;

import dev.allato.pelnovik.fragments.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PelnovikViewModel extends BaseViewModel {
    public PelnovikViewModel(UiActions uiActions) {
        super(uiActions);
        Intrinsics.checkNotNullParameter(uiActions, "uiActions");
    }
}
