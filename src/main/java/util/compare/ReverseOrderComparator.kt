/*
 * Swaps its arguments to sort descending. reversed() returns NaturalOrderComparator, so reversing
 * twice gives back the ascending order.
 */
package util.compare

object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(o1: Comparable<Any?>, o2: Comparable<Any?>): Int {
        return o2.compareTo(o1)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return NaturalOrderComparator
    }
}
