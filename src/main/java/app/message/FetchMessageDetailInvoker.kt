package app.message

import dr.r_2
import kotlin.jvm.functions.Function0

class FetchMessageDetailInvoker(
    private val repository: MessageRepositoryImpl<Any>,
    private val messageId: String,
    private val categoryId: String
) : Function0<r_2<*>> {

    override fun invoke(): r_2<*> {
        // Invoking acknowledges the message through ackMessage, with admin always false.
        return repository.ackMessage(messageId, categoryId, false)
    }
}
