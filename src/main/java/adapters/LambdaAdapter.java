/*
 * Lets one object act as either a LiveData observer or a fragment result listener, with the
 * receiver in target and the role number in kind. Each callback casts target to the type its role
 * needs, PassesFragment or Function2. A target that does not match its kind throws
 * ClassCastException on the first callback.
 */
package adapters;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import app.passes.ui.OnItemClickedReference;
import app.passes.ui.OnItemLongClickedReference;
import app.passes.ui.PassesAdapter;

import dev.allato.pelnovik.fragments.passes.PassesFragment;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Two adapters in one class, told apart by kind: 4 observes the passes list of a PassesFragment and
 * shows it, 1 hands a fragment result to a Function2 of request key and bundle.
 */
public final class LambdaAdapter implements Observer<Object>, FragmentResultListener {
    public final Object target;
    public final int kind;

    public LambdaAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object items) {
        PassesFragment fragment = (PassesFragment) target;
        // Each emitted list is cast unchecked to List and gets a new PassesAdapter rather than an
        // update to the old one.
        fragment.binding.recyclerView.setAdapter(new PassesAdapter(fragment.getViewModel(), (List) items,
                new OnItemClickedReference(fragment), new OnItemLongClickedReference(fragment)));
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        ((Function2) target).invoke(requestKey, result);
    }
}
