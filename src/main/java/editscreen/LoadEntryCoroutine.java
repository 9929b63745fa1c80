/*
 * Coroutine body that reads one pass by id and publishes it through the view model's result
 * LiveData.
 */
package editscreen;

import dev.allato.pelnovik.fragments.edit.EditViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the pass with the given id into the edit view model's result.
 */
public final class LoadEntryCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EditViewModel viewModel;
    public final int id;

    public LoadEntryCoroutine(EditViewModel viewModel, int id, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // postValue is used because this may run off the main thread, and observers receive the
        // value on the main thread. An id that is not present posts null.
        viewModel.result.postValue(viewModel.getPelnovikRepository().findById(id));
        return Unit.INSTANCE;
    }
}
