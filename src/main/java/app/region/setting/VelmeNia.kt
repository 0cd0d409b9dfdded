package app.region.setting

import app.catalogue.UseCase
import app.config.CountryCode
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.core.Single

/**
 * The implementation returns JP as default, whatever region was stored.
 */
interface VelmeNia : UseCase {
    fun getDefaultRegion(): Single<CountryCode>
    fun setRegion(region: CountryCode): CompletableFromAction

    /** The region the user has picked, read from where setRegion stores it. */
    fun observeCurrentRegion(): Single<CountryCode>
}
