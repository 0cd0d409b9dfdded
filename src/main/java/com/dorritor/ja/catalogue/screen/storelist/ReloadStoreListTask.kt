/*
 * Defers the use case's list reload behind a no-argument function call.
 */
package com.dorritor.ja.catalogue.screen.storelist

class ReloadStoreListTask(val useCase: StoreListUseCaseImpl) : () -> Unit {
    override fun invoke() {
        useCase.onReloadList()
    }
}
