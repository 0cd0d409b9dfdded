/*
 * Runs an action chosen by id: 0 passes false to loadingSubject.c, and any other id calls
 * markOffline on the use case.
 */
package app.model.selection

import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl

class StoreListCommand(val useCase: StoreListUseCaseImpl, val id: Int) : yq.a_2 {
    override fun run() {
        when (id) {
            0 -> useCase.loadingSubject.c(false)
            else -> {
                val defaultCoordinates = StoreListUseCaseImpl.defaultCoordinates
                useCase.markOffline()
            }
        }
    }
}
