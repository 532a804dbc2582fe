package util

import java.util.Random

/**
 * One shared source of random numbers for picking gifts.
 */
object RandomUtil {
    val random = Random()
}
