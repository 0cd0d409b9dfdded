package payment

import java.util.concurrent.Callable

/** The access token while none can be requested: empty. */
class EmptyAccessTokenCallable : Callable<String> {
    override fun call(): String = ""
}
