/*
 * Calls markOffline on the use case when run, whatever its id, because both branches do the same.
 */
package app.model.selection

import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl

class StoreListTask(val useCase: StoreListUseCaseImpl, val id: Int) : yq.a_2 {
    override fun run() {
        when (id) {
            0 -> useCase.markOffline()
            else -> useCase.markOffline()
        }
    }
}
