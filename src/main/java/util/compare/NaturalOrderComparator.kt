/*
 * Ascending comparator whose reversed() returns the ReverseOrderComparator singleton instead of a
 * wrapping object.
 */
package util.compare

object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(o1: Comparable<Any?>, o2: Comparable<Any?>): Int {
        return o1.compareTo(o2)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return ReverseOrderComparator
    }
}
