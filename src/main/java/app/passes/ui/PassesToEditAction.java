/*
 * Navigation directions from the passes list to the edit screen, carrying the chosen item id as
 * the "id" argument.
 */
package app.passes.ui;

import android.os.Bundle;

import dev.allato.pelnovik.R;

import androidx.navigation.NavDirections;

public final class PassesToEditAction implements NavDirections {
    public final int id;

    public PassesToEditAction(final int id) {
        this.id = id;
    }

    @Override
    public int getActionId() {
        return R.id.action_passesFragment_to_editFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new bundle is made on each call, so callers cannot change the stored id through it.
        Bundle result = new Bundle();
        result.putInt("id", this.id);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassesToEditAction)) {
            return false;
        }
        // Equality depends only on the id, matching hashCode. For id 5, toString gives
        // ActionPassesFragmentToEditFragment(id=5).
        return this.id == ((PassesToEditAction) other).id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionPassesFragmentToEditFragment(id=");
        builder.append(this.id);
        builder.append(')');
        return builder.toString();
    }
}
