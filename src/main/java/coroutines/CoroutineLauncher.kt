/*
 * Lets Java code start a suspend block on Dispatchers.IO.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts database and other slow work off the main thread. */
object CoroutineLauncher {
    /**
     * Each call builds a new scope with no parent, so the returned Job is the only handle for
     * cancelling the work, and leaving the screen does not stop it.
     */
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(Dispatchers.IO).launch(block = block)
}
