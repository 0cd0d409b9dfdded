/*
 * Rebuilds the section for each stored video setting emitted: one radio cell per auto-play option,
 * with the matching option marked selected.
 */
package app.settings

import app.menu.AnalyticsViewModel
import app.menu.VideoAutoPlaySetting
import com.quamenix.data.preferences.entity.VideoSetting
import com.xwray.groupie.Section

class PopulateVideoSettingsAction(
    private val section: Section,
    private val viewModel: AnalyticsViewModel
) : (VideoSetting) -> Unit {

    override fun invoke(videoSetting: VideoSetting) {
        // Clearing first keeps repeated emissions from stacking duplicate cells.
        section.clear()
        for (item in VideoAutoPlaySetting.values()) {
            // The selected flags are kept on the enum constants themselves, so every cell sees
            // this selection.
            item.selected = item.setting == videoSetting

            val cell = VideoSettingMenuItem(viewModel, item)
            section.add(cell)
        }
    }
}
