package runtime;

/**
 * Root of the app's state classes; it holds nothing itself.
 */
public abstract class DispatcherBase {
}
