/*
 * Click handler that moves the navigation controller of the given EditFragment up one level.
 */
package app.edit.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import dev.allato.pelnovik.fragments.edit.EditFragment;

import androidx.navigation.fragment.NavHostFragment;

/** This listener is for navigating up */
public final class NavigateUpClickListener implements View.OnClickListener {
    public final EditFragment fragment;

    public NavigateUpClickListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Throws at click time if the listener was built with a null fragment.
        Intrinsics.checkParameterIsNotNull(fragment, "this$0");

        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
