/*
 * Holds the edit fragment and the pass id from construction. The view model is looked up only when
 * the coroutine runs, and resaveDefaultPelnovik may then suspend.
 */
package app.edit.listeners;

import dev.allato.pelnovik.fragments.edit.EditFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Saves the edited pass as the default one, when its box was checked.
 */
public final class CheckedStateTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EditFragment fragment;
    public final int itemId;

    public CheckedStateTask(EditFragment fragment, int itemId, Continuation<?> completion) {
        this.fragment = fragment;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Because the continuation is passed through, this returns whatever resaveDefaultPelnovik
        // returns, including the suspended marker while it waits.
        return fragment.getViewModel().resaveDefaultPelnovik(itemId, continuation);
    }
}
