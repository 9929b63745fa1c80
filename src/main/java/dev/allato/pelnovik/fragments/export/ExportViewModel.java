/*
 * View model with no logic of its own; it only forwards the required UiActions to BaseViewModel.
 */
package dev.allato.pelnovik.fragments.export;

import dev.allato.pelnovik.fragments.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import observers.UiActions;

public final class ExportViewModel extends BaseViewModel {

    public ExportViewModel(UiActions uiActions) {
        super(uiActions);
        Intrinsics.checkNotNullParameter(uiActions, "uiActions");
    }

}
