/*
 * Handles one picked auto-play option: it tracks the option, saves it, and after the save
 * completes on the main thread, moves the selection to it and redraws the list.
 */
package app.settings

import app.menu.VideoAutoPlaySetting
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class VideoSettingSelectedHandler(private val fragment: VideoSettingFragment) :
    (VideoAutoPlaySetting) -> Unit {

    override fun invoke(videoSetting: VideoAutoPlaySetting) {
        fragment.viewModel.analyticsManager.track(videoSetting.setting)

        // Errors from the save are ignored, and the subscription is dropped along with the
        // fragment's view.
        fragment.commonPreferencesDataManager.saveVideoSetting(videoSetting.setting)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // The chosen option alone is selected: the one chosen before is no longer.
                VideoAutoPlaySetting.values().forEach { it.selected = it == videoSetting }
                // Every cell is rebound so that each radio row reads its new selected flag.
                fragment.adapter.notifyDataSetChanged()
            }
            .subscribe({}, {}).addTo(fragment.disposables)
    }
}
