/*
 * Hosts the info screen: the constructor passes the fragment_info layout to the base class,
 * onViewCreated wraps the inflated root in a FragmentInfoBinding, and getRootView hands that root
 * back. getRootView must only run after onViewCreated, since binding stays null until then.
 */
package dev.allato.pelnovik.fragments.info;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import infoui.HiltInfoFragment;

import infoview.FragmentInfoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class InfoFragment extends HiltInfoFragment {
    public FragmentInfoBinding binding;

    public InfoFragment() {
        super(dev.allato.pelnovik.R.layout.fragment_info);
    }

    @Override
    public View getRootView() {
        FragmentInfoBinding binding = this.binding;
        // Before onViewCreated assigns binding, this throws UninitializedPropertyAccessException
        // naming "binding"; the throw null only ends the branch.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        binding = new FragmentInfoBinding((ConstraintLayout) view, 5);
    }
}
