/*
 * On any error, sets the owner's action menu to the DELETE_FAILED message and color.
 */
package app.favorites2

import io.reactivex.rxjava3.functions.Consumer

class DeleteFailureConsumer<T>(val owner: FavoriteActionMenuViewModel) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        owner.showActionMenuStatus(FavoriteActionMenuViewModel.ActionMenuStatus.DELETE_FAILED)
    }
}
