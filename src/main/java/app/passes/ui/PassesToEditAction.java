package app.passes.ui;

import android.os.Bundle;

import dev.allato.pelnovik.R;

import androidx.navigation.NavDirections;

/**
 * Navigation from the passes list to the edit screen. The field holds the item id passed as the
 * "id" argument.
 */
public final class PassesToEditAction implements NavDirections {
    public final int actionId;

    public PassesToEditAction(final int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        // Always the same destination action, whatever the field holds.
        return R.id.action_passesFragment_to_editFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("id", this.actionId);
        return result;
    }

    /**
     * Equality and hash use only the id, so two actions for the same item are interchangeable.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassesToEditAction)) {
            return false;
        }
        return this.actionId == ((PassesToEditAction) other).actionId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.actionId);
    }

    @Override
    public String toString() {
        // For example, an id of 7 gives "ActionPassesFragmentToEditFragment(id=7)".
        StringBuilder b2 = new StringBuilder("ActionPassesFragmentToEditFragment(id=");
        b2.append(this.actionId);
        b2.append(')');
        return b2.toString();
    }
}
