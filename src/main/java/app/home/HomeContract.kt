package app.home

import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Completable

/**
 * The home screen's use case as the bottom navigation view model (HomeViewModel, which disposes it) and the message box
 * (MessageHomeViewModel) hold it: opening the message box refreshes the newest message, which the home badge is built from.
 */
interface HomeContract : UseCase {
    fun clearMessages(): Completable
}
