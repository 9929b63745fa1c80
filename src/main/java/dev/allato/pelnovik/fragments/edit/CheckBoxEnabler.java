/*
 * Deferred action that, when invoked, enables or disables the edit screen's default checkbox using
 * the pass count captured at construction, then returns Unit. The count is fixed, so a newer count
 * needs a new instance.
 */
package dev.allato.pelnovik.fragments.edit;

import formbinding.EditFormBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CheckBoxEnabler extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        // The checkbox is enabled only when the pass count is above 1. For example, 1 keeps it
        // disabled and 2 enables it.
        this.binding.checkBox.setEnabled(this.passCount > 1);
        return Unit.INSTANCE;
    }

    public CheckBoxEnabler(EditFormBinding binding, int passCount) {
        // super(0) gives the Lambda an arity of zero, which matches Function0.
        super(0);
        this.binding = binding;
        this.passCount = passCount;
    }

    public final EditFormBinding binding;

    public final int passCount;

}
