/*
 * Routes app logging through one fan-out point: the Logger object's static helpers call
 * ForestLogger, which is itself a Tree and repeats each call on every Tree held in the trees
 * array. While that array is empty, as it is at start, every logging call does nothing. tag sets a
 * per-thread tag on the trees currently in the array before a log call. Many short aliases map
 * onto the same few Tree methods.
 */
package app.logging

import app.preferences.RegionStore
import java.util.ArrayList
import region.RegionHolder

object Logger {
    @JvmField
    val FOREST: ForestLogger = ForestLogger

    /** The same logger as FOREST, under the name some callers use. */
    val instance: ForestLogger get() = FOREST

    private val plantedTrees = ArrayList<Tree>()

    /**
     * The region store that App.onCreate puts in RegionHolder; reading it before then throws.
     */
    val regionPreferences: RegionStore
        get() = RegionHolder.regionPreferences

    /**
     * Sets the tag for the calling thread on each tree in trees at this moment, then returns
     * FOREST so a log call can chain; trees added later, and FOREST's own explicitTag, are not
     * given the tag.
     */
    @JvmStatic
    fun tag(tag: String): Tree {
        FOREST.setTagForAll(tag)
        return FOREST
    }
    @JvmStatic fun log(message: String?, vararg args: Any?) = FOREST.debug(message, *args)
    /** Logs a value by its string form. */
    @JvmStatic fun log(value: Any?) = FOREST.debug(value.toString())
    @JvmStatic fun debug(message: String?, vararg args: Any?) = FOREST.debug(message, *args)
    @JvmStatic fun d(message: String?, vararg args: Any?) = FOREST.debug(message, *args)
    @JvmStatic fun d(t: Throwable?, message: String?, vararg args: Any?) = FOREST.debugWithThrowable(t, message, *args)
    @JvmStatic fun verbose(message: String?, vararg args: Any?) = FOREST.verbose(message, *args)
    @JvmStatic fun v(message: String?, vararg args: Any?) = FOREST.verbose(message, *args)
    /**
     * Tree.info has only a vararg parameter, so the message travels as the first element of args
     * rather than as a separate argument.
     */
    @JvmStatic fun info(message: String?, vararg args: Any?) = FOREST.info(message, *args)
    @JvmStatic fun i(message: String?, vararg args: Any?) = FOREST.info(message, *args)
    /**
     * Here the throwable becomes the first element of the vararg passed to info, ahead of message
     * and args.
     */
    @JvmStatic fun i(t: Throwable?, message: String?, vararg args: Any?) = FOREST.info(t, message, *args)
    @JvmStatic fun w(message: String?, vararg args: Any?) = FOREST.warn(message, *args)
    @JvmStatic fun error(message: String?, vararg args: Any?) = FOREST.error(message, *args)
    @JvmStatic fun error(t: Throwable?) = FOREST.errorThrowable(t)
    @JvmStatic fun e(message: String?, vararg args: Any?) = FOREST.error(message, *args)
    @JvmStatic fun e(t: Throwable?, message: String?, vararg args: Any?) = FOREST.errorWithThrowable(t, message, *args)

    /**
     * Volatile so an array assigned on one thread is seen by logging threads; each fan-out loop
     * reads the field once and walks that array, so reassigning it mid-loop does not change the
     * loop already running.
     */
    @Volatile
    @JvmField
    var trees = emptyArray<Tree>()

    /**
     * Base of every logger; the internal constructor keeps subclasses within this module.
     */
    abstract class Tree internal constructor() {
        // Holds a tag per thread; setTagForAll writes it only for the calling thread, so other
        // threads keep their own value.
        internal val explicitTag = ThreadLocal<String>()
        abstract fun verbose(message: String?, vararg args: Any?)
        abstract fun debug(message: String?, vararg args: Any?)

        abstract fun debugThrowable(t: Throwable?)
        abstract fun debugWithThrowable(t: Throwable?, message: String?, vararg args: Any?)
        abstract fun info(vararg args: Any?)
        abstract fun warn(message: String?, vararg args: Any?)
        abstract fun error(message: String?, vararg args: Any?)
        abstract fun errorThrowable(t: Throwable?)
        abstract fun errorWithThrowable(t: Throwable?, message: String?, vararg args: Any?)

        /** Logs [t] alone, as [errorThrowable] does. */
        fun error(t: Throwable?) = errorThrowable(t)

    }
    /**
     * Delegating tree: each override forwards its arguments unchanged to every tree in trees, in
     * array order.
     */
    object ForestLogger : Tree() {
        override fun verbose(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.verbose(message, *args)
            }
        }
        override fun debug(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.debug(message, *args)
            }
        }
        override fun debugThrowable(t: Throwable?) {
            for (tree in trees) {
                tree.debugThrowable(t)
            }
        }
        override fun debugWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.debugWithThrowable(t, message, *args)
            }
        }
        override fun info(vararg args: Any?) {
            for (tree in trees) {
                tree.info(*args)
            }
        }
        override fun warn(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.warn(message, *args)
            }
        }
        override fun error(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.error(message, *args)
            }
        }
        override fun errorThrowable(t: Throwable?) {
            for (tree in trees) {
                tree.errorThrowable(t)
            }
        }
        override fun errorWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.errorWithThrowable(t, message, *args)
            }
        }
        fun log(message: String?, vararg args: Any?) = debug(message, *args)
        fun d(message: String?, vararg args: Any?) = debug(message, *args)
        fun d(t: Throwable?, message: String?, vararg args: Any?) = debugWithThrowable(t, message, *args)
        fun i(message: String?, vararg args: Any?) = info(message, *args)
        fun i(t: Throwable?, message: String?, vararg args: Any?) = info(t, message, *args)
        /**
         * f logs at info level, exactly as i does.
         */
        fun f(message: String?, vararg args: Any?) = info(message, *args)
        fun w(message: String?, vararg args: Any?) = warn(message, *args)
        /**
         * t is appended after args as the last vararg element passed to warn, not as a separate
         * throwable parameter.
         */
        fun warnWithThrowable(t: Throwable?, message: String?, vararg args: Any?) = warn(message, *args, t)
        fun c(t: Throwable?) = errorThrowable(t)
        fun e(message: String?, vararg args: Any?) = error(message, *args)
        fun e(t: Throwable?, message: String?, vararg args: Any?) = errorWithThrowable(t, message, *args)
        fun setTagForAll(tag: String) {
            for (tree in trees) {
                tree.explicitTag.set(tag)
            }
        }
    }

}
