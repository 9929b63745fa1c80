package dev.allato.pelnovik.activity;

import dev.allato.pelnovik.fragments.base.BaseViewModel;

import observers.ConnectivityObserver;

public final class MainViewModel extends BaseViewModel {

    /**
     * Hands the observer to BaseViewModel and adds no state.
     */
    public MainViewModel(ConnectivityObserver uiActions) {
        super(uiActions);
    }

}
