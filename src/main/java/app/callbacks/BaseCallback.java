package app.callbacks;

/**
 * A callback that produces a result of type R.
 */
public interface BaseCallback<R> {
}
