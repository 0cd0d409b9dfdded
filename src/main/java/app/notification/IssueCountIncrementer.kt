package app.notification

import wq.b_2
import yq.j_2

class IssueCountIncrementer(private val useCase: NotificationUseCaseImpl, private val token: String): j_2<Int?, b_2> {
    override fun apply(it: Int?): b_2 {
        // A null count becomes 1; a stored 3 becomes 4.
        useCase.commonPreferences.setMessageCount(it?.plus(1) ?: 1)
        return useCase.commonPreferences.setLastMessageId(token)
    }
}
