package callables

import com.quamenix.data.common.entity.SPAResponseT
import model.AccessTokenResult
import java.util.concurrent.Callable

/**
 * Callable chosen by selector: 1 gives the token of a cached access-token response ("" when it
 * has none).
 */
class MultiCallable(private val value: Any?, private val selector: Int) : Callable<String> {
    override fun call(): String = when (selector) {
        1 -> ((value as SPAResponseT<*>?)?.result as AccessTokenResult?)?.token ?: ""
        else -> throw IllegalArgumentException("selector $selector")
    }
}
