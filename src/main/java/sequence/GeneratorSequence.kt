package sequence

// Iterator states: not started yet, current value consumed, finished, value ready.
private const val State_Initial = -2
private const val State_NotReady = -1
private const val State_Done = 0
private const val State_ReadyNext = 1

/**
 * A sequence whose first value comes from [initializer] and each following value from applying [step]
 * to the previous one. It ends at the first null value.
 */
class GeneratorSequence<T: Any>(
    val initializer: () -> T?,
    val step: (T) -> T?
): Sequence<T> {

    override fun iterator(): Iterator<T> {
        // Each call returns a new iterator, so every pass starts again from initializer.
        val iterator = object : Iterator<T> {
            private var nextValue: T? = null
            private var state = State_Initial

            private fun computeNext() {
                nextValue = when (state) {
                    State_Initial -> initializer()
                    else -> step(nextValue!!)
                }
                state = if (nextValue == null) {
                    State_Done
                } else State_ReadyNext
            }

            override fun hasNext(): Boolean {
                // Repeated hasNext calls don't advance, since computeNext leaves state at
                // ReadyNext or Done.
                if (state < 0) {
                    computeNext()
                }
                return state == State_ReadyNext
            }

            override fun next(): T {
                if (state < 0) {
                    computeNext()
                }
                if (state == State_Done) {
                    throw NoSuchElementException()
                }
                // Mark the value consumed so the next call steps past it.
                state = State_NotReady
                return nextValue!!
            }

        }
        return iterator
    }

}
