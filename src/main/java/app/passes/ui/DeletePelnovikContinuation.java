/*
 * Wraps a fragment and a pass id in the Function2 shape of a suspend lambda, so Java code can
 * start the deletion as a coroutine.
 */
package app.passes.ui;

import dev.allato.pelnovik.fragments.passes.PassesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine PassesFragment starts to delete a pass: it runs deletePelnovik in
 * DeletePelnovikContinuation.kt.
 */
public final class DeletePelnovikContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PassesFragment fragment;
    public final int passId;

    public DeletePelnovikContinuation(PassesFragment fragment, int passId, Continuation<?> completion) {
        this.fragment = fragment;
        this.passId = passId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The coroutine's continuation is passed on so that deletePelnovik can suspend. Its
        // result, possibly the suspended marker, is returned unchanged.
        return DeletePelnovikContinuationKt.deletePelnovik(fragment, passId, continuation);
    }
}
