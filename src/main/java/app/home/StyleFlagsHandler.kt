/*
 * Builds a FlexibleUpdateModel and passes it to installStateSubject.c only when both flags are
 * true. A null first flag throws; a false first flag skips the check of the second.
 */
package app.home

import appupdate.AppUpdateData
import app.catalogue.item.FlexibleUpdateModel

// 両方のフラグがtrueのときにアップデート用モデルを流す
class StyleFlagsHandler(val viewModel: AppUpdateViewModel, val analytics: AppUpdateData) :
    (Pair<Boolean?, Boolean?>) -> Unit {
    override fun invoke(flags: Pair<Boolean?, Boolean?>) {
        if (flags.first!! && flags.second!!) {
            viewModel.installStateSubject.c(
                FlexibleUpdateModel(viewModel.appUpdateManager, analytics)
            )
        }
    }
}
