/*
 * Shows the confirm screen for one pelnovik id taken from the fragment arguments. onViewCreated
 * resolves four views of fragment_confirm in turn and stops with a NullPointerException that names
 * the first one missing. Once all are found, it shows the id and attaches listeners to the two
 * buttons: No reuses the add screen's PositionClickListener with 1, and Yes passes the id to
 * ConfirmClickListener. binding is set only after every view is found, so getRootView works only
 * after onViewCreated has returned normally.
 */
package dev.allato.pelnovik.fragments.confirm;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import addscreen.PositionClickListener;

import confirmscreen.HiltConfirmFragment;
import confirmscreen.ConfirmClickListener;

import dev.allato.pelnovik.R;

import formbinding.ConfirmFormBinding;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

public final class ConfirmFragment extends HiltConfirmFragment {

    /**
     * Null until onViewCreated has resolved all four views.
     */
    public ConfirmFormBinding binding;

    public ConfirmFragment() {
        super(R.layout.fragment_confirm);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The lookup order is button_no, button_yes, id_textview, textView; each success moves
        // missingId to the next id, so the error names the first absent view.
        int missingId = R.id.button_no;
        Button buttonNo = (Button) ViewBindings.findChildViewById(view, R.id.button_no);
        if (buttonNo != null) {
            missingId = R.id.button_yes;
            Button buttonYes = (Button) ViewBindings.findChildViewById(view, R.id.button_yes);
            if (buttonYes != null) {
                missingId = R.id.id_textview;
                TextView idTextview = (TextView) ViewBindings.findChildViewById(view, R.id.id_textview);
                if (idTextview != null) {
                    missingId = R.id.textView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                    if (textView != null) {
                        // Built only once all four views are non-null.
                        binding = new ConfirmFormBinding((ConstraintLayout) view, buttonNo, buttonYes,
                                idTextview, textView);

                        // The "pelnovikId" argument is required: requireArguments throws when no
                        // arguments were set, and requireNonNull throws when the key is absent or
                        // null.
                        final String pelnovikId = requireArguments().getString("pelnovikId");
                        Objects.requireNonNull(pelnovikId);
                        // The id string is shown exactly as it was passed in.
                        idTextview.setText(pelnovikId);

                        buttonNo.setOnClickListener(new PositionClickListener(this, 1));

                        // ConfirmClickListener gets the same string that id_textview shows, so
                        // what is shown and what is confirmed match.
                        buttonYes.setOnClickListener(new ConfirmClickListener(
                                pelnovikId,
                                this
                        ));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // the missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRootView() {
        // Throws NullPointerException if onViewCreated has not assigned binding.
        return binding.root;
    }

}
