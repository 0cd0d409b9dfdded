/*
 * Holds the use case and site config for the styles screen. stylesSubject, fed by ResultForwarder,
 * replays its latest styling list to each new subscriber. actionRelay emits styling items only to
 * current subscribers.
 */
package app.product.viewmodel

import app.config.SiteConfig
import app.product6.ProductStylingList
import app.product6.StylingItem
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class StylesViewModel(
    usecase: RenleRiaUseCase,
    featureFlagsConfiguration: SiteConfig
) : BaseViewModel(usecase) {

    @JvmField val useCase: RenleRiaUseCase = usecase

    @JvmField val featureFlags: SiteConfig = featureFlagsConfiguration

    @JvmField val stylesSubject: BehaviorSubject<ProductStylingList> = BehaviorSubject.create()

    @JvmField val actionRelay: PublishSubject<StylingItem> = PublishSubject.create()
}
