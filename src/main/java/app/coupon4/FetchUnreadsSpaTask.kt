package app.coupon4

/**
 * The unreads request repeated after the session was refreshed, with the first request's test
 * mode; the repeat is not retried again.
 */
class FetchUnreadsSpaTask(
    val repository: CouponRepository2<*, *, *>,
    val activeTest: Boolean?
) : () -> io.reactivex.rxjava3.core.Completable {
    override fun invoke(): io.reactivex.rxjava3.core.Completable = repository.refreshUnreads(activeTest, false)
}
