package app.preferences

/** Stores the cart count and tells the count observers. */
class CountUpdateTask(
    val owner: AccountRepositoryImpl,
    val count: Int,
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        owner.accountPreferences.setCartProductsCount(count)
        owner.countSubject.onNext(count)
    }
}
