/*
 * A list cell that binds an auto-play option and the analytics view model into a radio row layout;
 * the last option is disabled and flagged as last for the layout.
 */
package app.settings

import app.binding.BaseRadioMenuItemBinding
import app.menu.AnalyticsViewModel
import app.menu.VideoAutoPlaySetting
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class VideoSettingMenuItem(
    private val viewModel: AnalyticsViewModel,
    private val item: VideoAutoPlaySetting
) : BindableItem<BaseRadioMenuItemBinding>() {

    override fun getLayout(): Int = R.layout.cell_video_setting_menu_item

    override fun bind(viewBinding: BaseRadioMenuItemBinding, position: Int) {
        val last = item.isLast()
        viewBinding.viewModel = viewModel
        viewBinding.setting = item
        viewBinding.enabled = !last
        viewBinding.lastItem = last
    }
}
