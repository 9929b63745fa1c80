/*
 * Observer that copies a loaded pass into the edit form's two text inputs on every change.
 */
package observers;

import androidx.lifecycle.Observer;

import dev.allato.pelnovik.database.LibraryPass;

import formbinding.EditFormBinding;

/**
 * Fills the edit form (kind 3) with the loaded pass: its alias and its value.
 */
public final class ResultObserver implements Observer<LibraryPass> {
    public final EditFormBinding binding;
    public final int kind;

    public ResultObserver(EditFormBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChanged(LibraryPass pass) {
        // Each change overwrites both inputs, replacing anything typed since the last update.
        binding.nameInput.setText(pass.alias);
        binding.valueInput.setText(pass.value);
    }
}
