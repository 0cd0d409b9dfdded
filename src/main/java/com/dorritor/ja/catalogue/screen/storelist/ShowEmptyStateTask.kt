/*
 * Runs the use case's onShowEmpty when invoked as a plain function.
 */
package com.dorritor.ja.catalogue.screen.storelist

class ShowEmptyStateTask(val useCase: StoreListUseCaseImpl) : () -> Unit {
    override fun invoke() {
        useCase.onShowEmpty()
    }
}
