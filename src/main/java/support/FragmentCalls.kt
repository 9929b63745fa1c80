/*
 * Kotlin extension exposed to Java as FragmentCalls.runOnUi.
 */
@file:JvmName("FragmentCalls")

package support

import androidx.fragment.app.Fragment

/** Runs [block] on the main thread of the fragment's activity; a fragment without one skips it. */
fun Fragment.runOnUi(block: () -> Unit) {
    // Activity.runOnUiThread runs the block at once when already on the UI thread; otherwise it
    // posts it.
    activity?.runOnUiThread { block() }
}
