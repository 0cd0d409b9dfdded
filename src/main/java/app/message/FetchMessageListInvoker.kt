package app.message

import dr.r_2
import kotlin.jvm.functions.Function0

class FetchMessageListInvoker(
    private val repository: MessageRepositoryImpl<Any>,
    private val category: String?,
    private val offset: Int?,
    private val limit: Int?,
    private val locale: String
) : Function0<r_2<*>> {

    override fun invoke(): r_2<*> {
        // admin is always false here. category, offset and limit pass through and may be null.
        return repository.fetchMessageList(category, offset, limit, false, locale)
    }
}
