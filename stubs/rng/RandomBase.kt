// Stand-in for the Kotlin random base class that ThreadLocalRandomSource extends.
package rng

import java.util.Random

abstract class RandomBase {
    abstract fun nextLong(bound: Long): Long

    abstract fun nextLong(from: Long, until: Long): Long

    abstract val asJavaRandom: Random

    abstract fun nextDouble(until: Double): Double

    abstract fun nextInt(from: Int, until: Int): Int
}
