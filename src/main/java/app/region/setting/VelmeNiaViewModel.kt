/*
 * A view model that holds the region use case and a subject that publishes region choices, which
 * SetRegionAction pushes into.
 */
package app.region.setting

import app.config.CountryCode
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class VelmeNiaViewModel(
    private val velmeNiaUseCase: VelmeNia
) : BaseViewModel(velmeNiaUseCase) {
    val regionChangeSubject: PublishSubject<CountryCode> = androidx.activity.b_2.p("create(...)")

    /**
     * The use case that stores the chosen region.
     */
    val regionRepository: VelmeNia
        get() = velmeNiaUseCase

}
