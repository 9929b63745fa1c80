package dev.allato.pelnovik.fragments.edit;

import androidx.lifecycle.MutableLiveData;

import observers.UiActions;

import dev.allato.pelnovik.fragments.base.BaseViewModel;

import dev.allato.pelnovik.database.LibraryPass;

public final class EditViewModel extends BaseViewModel {

    public final MutableLiveData<LibraryPass> result = new MutableLiveData<>();

public EditViewModel(UiActions uiActions) {
        super(uiActions);
    }

/**
 * With no stored "defaultPelnovikId", id 1 counts as the default, and every other id does not.
 */
public final boolean isDefaultPelnovikId(int pelnovikId) {
        return this.getPreferences().getInt("defaultPelnovikId", 1) == pelnovikId;
    }
}
