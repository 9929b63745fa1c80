package app.callbacks;

import kotlin.Function;

/**
 * Adds no members; one object can serve as both a BaseCallback and a Kotlin Function of the same R.
 */
public interface CombinedCallback<R> extends BaseCallback<R>, Function<R> {
}
