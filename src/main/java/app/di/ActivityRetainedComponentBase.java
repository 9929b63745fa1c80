package app.di;

import components.ActivityRetainedComponentEntry;
import generated.GeneratedComponent;

/**
 * Gathers the retained-scope entry points that ActivityRetainedComponent implements.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponentEntry, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
