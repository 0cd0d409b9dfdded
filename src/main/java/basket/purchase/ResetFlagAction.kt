/*
 * Clears the given basket row's loadingState whenever it is invoked.
 */
package basket.purchase

internal class ResetFlagAction(private val item: BasketItemViewModel) : Function0<Unit> {
    override public fun invoke() {
        this.item.loadingState.set(false)
    }
}
