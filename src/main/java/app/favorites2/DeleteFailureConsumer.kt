package app.favorites2

import yq.e_2

class DeleteFailureConsumer<T>(val owner: FavoriteActionMenuViewModel) : e_2<Throwable> {

    /**
     * Any error, whatever its type, shows DELETE_FAILED; the throwable itself is discarded.
     */
    override fun accept(t: Throwable) {
        owner.showActionMenuStatus(FavoriteActionMenuViewModel.ActionMenuStatus.DELETE_FAILED)
    }
}
