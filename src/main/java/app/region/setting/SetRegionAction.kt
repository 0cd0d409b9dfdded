/*
 * A no-argument callback that pushes one fixed region into the view model's region change subject.
 */
package app.region.setting

import app.config.CountryCode

class SetRegionAction(
    private val viewModel: VelmeNiaViewModel,
    private val region: CountryCode
) : Function0<Unit> {
    override fun invoke() {
        viewModel.regionChangeSubject.onNext(region)
    }
}
