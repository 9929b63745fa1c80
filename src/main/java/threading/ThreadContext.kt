/*
 * Saves and restores ThreadContextElement state: threadContextSize counts the elements,
 * updateThreadContext applies them and returns the old state, and restoreThreadContext undoes them
 * with that state. The state has three shapes, chosen by count: a marker for none, the single
 * element's own old value for one, and a ThreadState of arrays for more.
 */
package threading

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import support.Symbol

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 6)

internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restores in the reverse of update order, so elements unwind last-in first-out.
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(this, oldState.values[i])
        }
    } else {
        (fold<ThreadContextElement<Any?>?>(null) { found, element ->
            found ?: element as? ThreadContextElement<Any?>
        } as ThreadContextElement<Any?>).restoreThreadContext(this, oldState)
    }
}

/**
 * Yields 0 for no elements, the element itself for one, and otherwise a count; for example, the
 * second element sees a non-Int, takes 1, and yields 2.
 */
internal fun CoroutineContext.threadContextSize(): Any {
    return fold<Any?>(0) { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else countOrElement
    }!!
}

/**
 * Updates the thread context elements of this context.
 *
 * @param oldState result of [threadContextSize], or `null` to compute it here.
 * @return state that can be passed to [restoreThreadContext] later.
 */
internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    val count = oldState ?: threadContextSize()
    return when {
        count === 0 -> NO_THREAD_ELEMENTS
        count is Int -> fold(ThreadState(this, count)) { state, element ->
            if (element is ThreadContextElement<*>) {
                element as ThreadContextElement<Any?>
                state.values[state.index] = element.updateThreadContext(state.context)
                state.elements[state.index] = element
                state.index++
            }
            state
        }
        else -> (count as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}
