/*
 * Creates threads that all share one fixed name and the same daemon setting.
 */
package threads

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(
    val name: String,
    val daemon: Boolean
) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, name).apply { isDaemon = daemon }
    }
}
