package app.di

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Zippers for Single.zip.
 */
object ZipFunctions {

    /** Pairs the login flag with the stored basket id, in that order. */
    @JvmStatic
    val toPair = BiFunction<Boolean, String, Pair<Boolean, String>> { flag, basketId -> flag to basketId }
}
