/*
 * Null-tolerant comparison: identical references give 0, and null sorts before any non-null value.
 */
package util.compare

object ComparableUtils {
    @JvmStatic
    fun <T : Comparable<*>?> compareNullable(v1: T?, v2: T?): Int {
        return if (v1 === v2) 0 else if (v1 == null) -1 else if (v2 == null) 1 else @Suppress("UNCHECKED_CAST")
            (v1 as Comparable<T>).compareTo(v2)
    }
}
