/*
 * A fixed ring buffer of tasks. offer writes at the producer index and poll takes at the consumer
 * index, both advanced through field updaters, while stealAt removes a task from a given slot by
 * CAS. A counter tracks how many buffered tasks have mode 1: it rises on offer and falls on poll
 * or on a blocking steal.
 */
package dispatch

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class WorkQueue (){

    @Volatile
    private var lastScheduledTask: Any? = null

    @Volatile
    private var producerIndex: Int = 0
        private set

    @Volatile
    private var consumerIndex: Int = 0
        private set

    /**
     * Number of mode-1 tasks currently in the buffer.
     */
    @Volatile
    private var blockingTasksInBuffer: Int = 0


    /**
     * The buffer of the queue: a ring of [BUFFER_CAPACITY] slots, indexed through [MASK].
     */
    val buffer = AtomicReferenceArray<Task2?>(BUFFER_CAPACITY)

    /**
     * Adds the element to the queue.
     *
     * @return the task if queue is full
     */
    fun offer(element: Task2): Task2? {
        val tail = producerIndexUpdater.get(this)
        val head = consumerIndexUpdater.get(this)
        // The ring holds at most 127 tasks: with tail 130 and head 3 the difference is 127, so the
        // task goes back to the caller unqueued.
        if (tail - head == BUFFER_CAPACITY - 1) return element
        if (element.taskContext.getTaskMode() == 1) blockingTasksInBufferUpdater.incrementAndGet(this)
        val index = producerIndexUpdater.get(this) and MASK
        // A slot can still be occupied after the consumer index has moved past it, so the producer
        // waits for it to be cleared before writing.
        while (buffer.get(index) != null) {
            Thread.yield() // this consumer is about at clear this slot, give it a chance
        }
        buffer.lazySet(index, element)
        // The producer index advances only after the slot is written, so a poll that sees the new
        // index is looking at a written slot.
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    fun poll(): Task2? {
        while (true) {
            val currentConsumerIndex = consumerIndexUpdater.get(this)
            if (currentConsumerIndex - producerIndexUpdater.get(this) == 0) return null
            val index = currentConsumerIndex and MASK
            // Winning the CAS gives this caller that one slot, and a losing caller rereads the
            // index; if the claimed slot is empty, the loop goes round again.
            if (consumerIndexUpdater.compareAndSet(this, currentConsumerIndex, currentConsumerIndex + 1)) {
                val element: Task2? = buffer.getAndSet(index, null) ?: continue
                if (element!!.taskContext.getTaskMode() == 1) blockingTasksInBufferUpdater.decrementAndGet(this)
                return element
            }
        }
    }

    fun stealAt(i: Int, onlyBlocking: Boolean): Task2? {
        // Any index wraps into the ring, so i = 130 reads slot 2.
        val index = i and MASK
        val task = buffer.get(index) ?: return null
        // Only a task whose blocking status matches onlyBlocking may be taken.
        if ((task.taskContext.getTaskMode() == 1) != onlyBlocking) return null
        // Retry the CAS while the slot still holds this task; give up once another thread has taken it
        var stolen = false
        do {
            if (buffer.compareAndSet(index, task, null)) {
                stolen = true
                break
            }
        } while (buffer.get(index) === task)
        if (!stolen) return null
        // A successful steal with onlyBlocking true has removed a mode-1 task, so the counter
        // drops.
        if (onlyBlocking) blockingTasksInBufferUpdater.decrementAndGet(this)
        return task
    }

    companion object {
        /**
         * The capacity is a power of two, so masking with MASK works as a modulo.
         */
        private const val BUFFER_CAPACITY = 128
        private const val MASK = BUFFER_CAPACITY - 1

        @JvmField
        val lastScheduledTaskUpdater: AtomicReferenceFieldUpdater<WorkQueue, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                WorkQueue::class.java,
                Any::class.java,
                "lastScheduledTask"
            )

        @JvmField
        val producerIndexUpdater: AtomicIntegerFieldUpdater<WorkQueue> =
            AtomicIntegerFieldUpdater.newUpdater(
                WorkQueue::class.java,
                "producerIndex"
            )

        @JvmField
        val consumerIndexUpdater: AtomicIntegerFieldUpdater<WorkQueue> =
            AtomicIntegerFieldUpdater.newUpdater(
                WorkQueue::class.java,
                "consumerIndex"
            )

        @JvmField
        val blockingTasksInBufferUpdater: AtomicIntegerFieldUpdater<WorkQueue> = AtomicIntegerFieldUpdater.newUpdater(
            WorkQueue::class.java,
            "blockingTasksInBuffer"
        )
    }
}
