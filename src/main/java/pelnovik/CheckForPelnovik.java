/*
 * Wraps one call as a coroutine body. invoke passes the view model, both callbacks and the running
 * continuation straight to checkForPelnovik. Whatever that suspend function returns, including the
 * suspension marker, goes back to the coroutine machinery. Which callback runs is decided inside
 * checkForPelnovik. The completion given to the constructor is not kept.
 */
package pelnovik;

import dev.allato.pelnovik.fragments.pelnovik.PelnovikViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine PelnovikFragment starts: it runs checkForPelnovik in CheckForPelnovik.kt.
 */
public final class CheckForPelnovik implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PelnovikViewModel viewModel;
    public final Function1<String, Unit> onResult;
    public final Function0<Unit> onEmpty;

    public CheckForPelnovik(PelnovikViewModel viewModel, Function1 onResult, Function0 onEmpty, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.onResult = onResult;
        this.onEmpty = onEmpty;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // No work happens here; this only forwards to the Kotlin function.
        return CheckForPelnovikKt.checkForPelnovik(viewModel, onResult, onEmpty, continuation);
    }
}
