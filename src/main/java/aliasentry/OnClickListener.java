/*
 * One object serves as both the click listener and the coroutine body. onClick hands itself to
 * CoroutineLauncher, whose IO dispatcher runs invoke, so the blocking insert happens on a worker
 * thread. Navigation is then sent back through FragmentCalls.runOnUi.
 */
package aliasentry;

import android.view.View;

import aliasbinding.FragmentEnterAliasBinding;

import coroutines.CoroutineLauncher;

import dev.allato.pelnovik.R;
import dev.allato.pelnovik.fragments.enteralias.EnterAliasFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import support.FragmentCalls;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The alias screen's add button: stores the pass's value with the typed alias, then returns to the
 * home screen, which shows the default pass.
 */
public final class OnClickListener implements View.OnClickListener, Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentEnterAliasBinding binding;
    public final EnterAliasFragment fragment;

    public OnClickListener(FragmentEnterAliasBinding binding, EnterAliasFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Create the view model on the main thread before the coroutine uses it
        fragment.getViewModel();
        CoroutineLauncher.launch(this);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // requireArguments throws IllegalStateException if the fragment has no arguments. A bundle
        // without pelnovikId, the key ConfirmClickListener fills, gives null.
        String value = fragment.requireArguments().getString("pelnovikId");
        // The alias is stored exactly as typed and is not trimmed, unlike the value in
        // EnterManuallyFragment.
        fragment.getViewModel().getPelnovikRepository().insert(value, String.valueOf(binding.aliasEditText.getText()));
        FragmentCalls.runOnUi(fragment, () -> {
            // With inclusive false, pelnovikFragment stays and every destination above it is
            // popped. If it is not on the back stack, nothing is popped.
            NavHostFragment.findNavController(fragment).popBackStack(R.id.pelnovikFragment, false);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
