package app.callbacks;

import functions.TypedFunction;

/**
 * Adds no members; one object can serve as both a BaseCallback and a TypedFunction of the same R.
 */
public interface CombinedCallback<R> extends BaseCallback<R>, TypedFunction<R> {
}
