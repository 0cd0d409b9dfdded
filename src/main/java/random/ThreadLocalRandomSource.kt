/*
 * Gives PlatformRandom the calling thread's ThreadLocalRandom, fetched again on every call so that
 * threads never share one generator.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import platform.PlatformRandom

class ThreadLocalRandomSource : PlatformRandom() {
    override val random: Random
        get() = ThreadLocalRandom.current()

    /**
     * The range is half-open, and it throws IllegalArgumentException unless fromInclusive is below
     * untilExclusive.
     */
    override fun nextInt2(fromInclusive: Int, untilExclusive: Int): Int =
        ThreadLocalRandom.current().nextInt(fromInclusive, untilExclusive)
}
