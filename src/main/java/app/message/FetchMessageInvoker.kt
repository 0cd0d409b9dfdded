package app.message

import dr.r_2
import kotlin.jvm.functions.Function0

class FetchMessageInvoker(
    private val repository: MessageRepositoryImpl<Any>,
    private val admin: Boolean,
    private val messageId: String
) : Function0<r_2<*>> {

    /**
     * The fetch runs only when invoked, using the admin flag fixed at construction.
     */
    override fun invoke(): r_2<*> {
        return repository.fetchMessage(messageId, admin)
    }
}
