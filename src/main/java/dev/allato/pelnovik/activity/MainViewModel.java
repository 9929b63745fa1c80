package dev.allato.pelnovik.activity;

import dev.allato.pelnovik.fragments.base.BaseViewModel;

import observers.UiActions;

public final class MainViewModel extends BaseViewModel {

    /**
     * Hands the UI actions to BaseViewModel and adds no state.
     */
    public MainViewModel(UiActions uiActions) {
        super(uiActions);
    }

}
