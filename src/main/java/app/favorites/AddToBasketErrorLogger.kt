package app.favorites

class AddToBasketErrorLogger: (Throwable) -> Unit {
  override fun invoke(t: Throwable) {
    vt.a_2.a.i(t, "addedBasket error")
  }

  companion object {
    /**
     * It holds no state, so one shared instance serves every subscriber.
     */
    val LOGGER = AddToBasketErrorLogger()
  }
}
