/*
 * invoke loads every stored pass only to count them, then calls the listener on whatever thread
 * runs the coroutine. A listener that changes views must therefore move to the main thread itself.
 */
package editscreen;

import dev.allato.pelnovik.fragments.edit.EditViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the listener the number of stored passes: the default can move to another pass only when there are two or more.
 */
public final class CountPassesCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1<Integer, Unit> listener;
    public final EditViewModel viewModel;

    public CountPassesCoroutine(Function1 listener, EditViewModel viewModel, Continuation<?> completion) {
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // With 3 stored passes the listener receives 3; an empty table gives 0.
        listener.invoke(viewModel.getPelnovikRepository().getAll().size());
        return Unit.INSTANCE;
    }
}
