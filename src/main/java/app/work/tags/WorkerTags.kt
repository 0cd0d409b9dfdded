package app.work.tags

import androidx.work.Logger

/**
 * Holds the prefixed tag of the constraint tracking worker.
 */
object WorkerTags {
    /**
     * Lets Java callers read TAG as a static field without going through INSTANCE.
     */
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
