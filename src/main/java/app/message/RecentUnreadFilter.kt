package app.message

class RecentUnreadFilter(
    private val pageNumber: Int?,
    private val pageToken: String?
) :
    io.reactivex.rxjava3.functions.Function<Pair<Boolean, Long?>, Boolean> {

    /** Under the list request's names: its category as the page token, its offset as the page number. */
    constructor(category: String?, offset: Int?) : this(offset, category)

    override fun apply(p: Pair<Boolean, Long?>): Boolean {
        val (isRead, timestamp) = p
        val now = System.currentTimeMillis()
        // One day (in milliseconds) before and after now
        val window = ((now - 86400000L)..(now + 86400000L))
        // Throws NullPointerException when timestamp is null. Only the first page (no token, no
        // number) within ±24 hours of now counts.
        val recentUnread = timestamp!! in window && pageToken == null && pageNumber == null

        return !isRead && recentUnread
    }
}
