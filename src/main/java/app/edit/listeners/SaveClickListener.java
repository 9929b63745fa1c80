/*
 * Click handler for the edit form: it launches a CheckedStateTask when the checkbox disagrees with
 * the view model, launches an EntryUpdateTask only when the name or value text differs from the
 * view model's current result, then navigates up in either case.
 */
package app.edit.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineLauncher;

import formbinding.EditFormBinding;

import dev.allato.pelnovik.fragments.edit.EditFragment;
import dev.allato.pelnovik.fragments.edit.EditViewModel;

import dev.allato.pelnovik.database.LibraryPass;

import androidx.navigation.fragment.NavHostFragment;

/** This listener is for saving the edited entry */
public final class SaveClickListener implements View.OnClickListener {
    public final EditFragment fragment;

    public final EditFormBinding binding;

    public final int itemId;

    public SaveClickListener(EditFragment fragment, int itemId, EditFormBinding binding) {
        this.fragment = fragment;
        this.itemId = itemId;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {

        Intrinsics.checkParameterIsNotNull(fragment, "this$0");
        Intrinsics.checkParameterIsNotNull(binding, "$this_apply");

        // The checkbox task is launched before the text comparison, so toggling only the checkbox
        // still takes effect even when the early return below skips the entry update.
        if (fragment.getViewModel().isDefaultPelnovikId(itemId) != binding.checkBox.isChecked()) {
            CoroutineLauncher.launch(new CheckedStateTask(fragment, itemId, null));
        }

        // Throws if result holds no value, so the entry must be loaded before a click.
        LibraryPass state = fragment.getViewModel().result.getValue();
        Intrinsics.checkNotNull(state);
        // Example: result alias "Home" and value "42" with inputs "Home" and "42" means no
        // EntryUpdateTask runs, while changing either input to "43" falls through to the update.
        if (Intrinsics.areEqual(state.alias, String.valueOf(binding.nameInput.getText()))) {
            LibraryPass currentState = fragment.getViewModel().result.getValue();
            Intrinsics.checkNotNull(currentState);
            if (Intrinsics.areEqual(currentState.value, String.valueOf(binding.valueInput.getText()))) {
                // Nothing was edited, so there is nothing to save
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
        }

        EditViewModel model = fragment.getViewModel();
        String name = String.valueOf(binding.nameInput.getText());
        String value = String.valueOf(binding.valueInput.getText());
        CoroutineLauncher.launch(new EntryUpdateTask(name, value, model, itemId, null));
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
