package inappmessaging

import java.util.concurrent.Executor

/**
 * Impression listeners by key, told on executor.
 */
class ListenerRegistry(val executor: Executor) {

    val listeners: MutableMap<Any, ImpressionListener> = LinkedHashMap()
}
