package app.region.setting

import app.config.CountryCode
import app.viewmodel.BaseViewModel
import tr.b_2

class VelmeNiaViewModel(
    private val velmeNiaUseCase: VelmeNia
) : BaseViewModel(velmeNiaUseCase) {
    /**
     * SetRegionAction pushes region choices into this subject.
     */
    val regionChangeSubject: b_2<CountryCode> = androidx.activity.b_2.p("create(...)")

}
