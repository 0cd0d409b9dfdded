package queue

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A queue of tasks that many threads add to and take from without locking.
 */
open class TaskQueue<E : Any> : ConcurrentLinkedQueue<E>()
