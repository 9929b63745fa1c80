/*
 * Marker class compared by identity, since equals is not overridden.
 */
package support

/** A unique marker object, told apart by identity; [symbol] names it in toString. */
class Symbol(@JvmField val symbol: String, @Suppress("UNUSED_PARAMETER") flags: Int) {
    /**
     * A symbol named X prints as <X>.
     */
    override fun toString(): String = "<$symbol>"
}
