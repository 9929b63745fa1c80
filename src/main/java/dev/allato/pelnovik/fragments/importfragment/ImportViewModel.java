/*
 * View model with no behaviour of its own; it only hands the required UiActions on to
 * BaseViewModel.
 */
package dev.allato.pelnovik.fragments.importfragment;

import dev.allato.pelnovik.fragments.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import observers.UiActions;

public final class ImportViewModel extends BaseViewModel {

    public ImportViewModel(UiActions uiActions) {
        super(uiActions);
        Intrinsics.checkNotNullParameter(uiActions, "uiActions");
    }

}
