/*
 * Reads the value field each time next is tapped and navigates to confirmFragment with the trimmed
 * value under pelnovikId. The confirm screen then handles it the same way as a scanned value.
 */
package dev.allato.pelnovik.fragments.entermanually;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import dev.allato.pelnovik.R;

import entermanually.HiltEnterManuallyFragment;

import kotlin.Pair;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

/**
 * Where the user types a pass's value by hand; it goes on to the confirm screen as a scanned one
 * does.
 */
public final class EnterManuallyFragment extends HiltEnterManuallyFragment {
    public EnterManuallyFragment() {
        super(R.layout.fragment_enter_manually);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once when the view is created and captured by the click lambda, which reads
        // the field's current text on every tap.
        TextInputEditText valueInput = ViewBindings.findChildViewById(view, R.id.id_edit_text);
        view.findViewById(R.id.button_next).setOnClickListener(button -> {
            // The value is trimmed, so "  123 " is sent as "123", and input of spaces alone counts
            // as empty.
            String value = String.valueOf(valueInput.getText()).trim();
            // An empty value does nothing: no error appears and the screen stays where it is.
            if (!value.isEmpty()) {
                NavHostFragment.findNavController(this).navigate(R.id.confirmFragment,
                        BundleKt.bundleOf(new Pair<>("pelnovikId", value)));
            }
        });
    }

    @Override
    public View getRootView() {
        return requireView();
    }
}
