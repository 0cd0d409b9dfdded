package support

import iq.config.IqConfigRepositoryImpl
import java.util.concurrent.Callable

/**
 * One callable for several sources; index picks what call() reads from target.
 * 3: the IQ speech bubble close counter that IqConfigRepositoryImpl.saveCloseCounter stores (0 when
 * none is stored).
 */
class IndexedCallable(private val target: Any, private val index: Int) : Callable<Any> {
    override fun call(): Any {
        return when (index) {
            3 -> (target as IqConfigRepositoryImpl<*>).productIqSharedPrefLocal.preferences
                .getInt("type_iq_speech_bubble_close_counter", 0)
            else -> throw IllegalArgumentException("No source for index $index")
        }
    }
}
