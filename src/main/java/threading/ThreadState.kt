/*
 * Scratch record for switching thread context: parallel arrays sized up front, with slot i of
 * elements paired with slot i of values.
 */
package threading

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The thread context elements of [context] and the states they returned when updated. */
internal class ThreadState(@JvmField val context: CoroutineContext, size: Int) {
    @JvmField val values = arrayOfNulls<Any>(size)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
    /**
     * Starts at 0; it is the only mutable counter over the two arrays.
     */
    @JvmField var index = 0
}
