package dev.allato.pelnovik.fragments.importfragment;

import dev.allato.pelnovik.fragments.base.BaseViewModel;

import checks.AnalyticsChecks;

import observers.ConnectivityObserver;

public final class ImportViewModel extends BaseViewModel {

    public ImportViewModel(ConnectivityObserver uiActions) {
        // The null check runs after super, so the base constructor sees a null first.
        super(uiActions);
        AnalyticsChecks.checkNotNullParameter(uiActions, "uiActions");
    }

}
