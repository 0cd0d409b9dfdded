/*
 * Gives generated binding classes the names the setting rows use. Each property's getter returns a
 * generated field and its setter calls the matching generated setter, so the mapping holds in both
 * directions. Values pass through unchanged, nulls included, since every type here is nullable.
 */
package app.settings

import app.binding.BaseRadioMenuItemBinding
import app.binding.RadioOptionsBinding
import app.binding.SummaryBinding
import app.binding.SwitchRowBinding
import app.menu.AnalyticsViewModel
import app.menu.IqChatSettingOption
import app.menu.IqChatViewModel
import app.menu.NotificationSettingsViewModel
import app.menu.PushNotificationType
import app.menu.SettingItem
import app.menu.SettingsViewModel
import app.menu.VideoAutoPlaySetting

// The setting rows' layout variables under the names the menu items bind them by. In each row the
// first flag shows the divider of a row that is not the last, the second the last row's view.

var SummaryBinding.summary: SettingsViewModel?
    get() = priceInfo
    set(value) = setPriceInfo(value)

/**
 * item and summary feed the same SummaryBinding, through stockInfo and priceInfo.
 */
var SummaryBinding.item: SettingItem?
    get() = stockInfo
    set(value) = setStockInfo(value)

var SummaryBinding.showArrow: Boolean?
    get() = isSelected
    set(value) = setIsSelected(value)

var SummaryBinding.showVideoOption: Boolean?
    get() = isEnabled
    set(value) = setIsEnabled(value)

var BaseRadioMenuItemBinding.viewModel: AnalyticsViewModel?
    get() = presenter
    set(value) = setPresenter(value)

var BaseRadioMenuItemBinding.setting: VideoAutoPlaySetting?
    get() = menuItem
    set(value) = setMenuItem(value)

var BaseRadioMenuItemBinding.enabled: Boolean?
    get() = isChecked
    set(value) = setIsChecked(value)

var BaseRadioMenuItemBinding.lastItem: Boolean?
    get() = isVisible
    set(value) = setIsVisible(value)

/**
 * Radio option rows get setter functions only, so these three names can be written but not read
 * back.
 */
fun RadioOptionsBinding.setItem(item: IqChatSettingOption?) = setState(item)

fun RadioOptionsBinding.setShowTopDivider(show: Boolean?) = setSelectedValue(show)

fun RadioOptionsBinding.setShowBottomDivider(show: Boolean?) = setDefaultValue(show)

var SwitchRowBinding.summaryModel: NotificationSettingsViewModel?
    get() = mSummaryModel
    set(value) = setSummaryModel(value)

var SwitchRowBinding.detailModel: PushNotificationType?
    get() = mDetailModel
    set(value) = setDetailModel(value)

/**
 * enabled is also defined on BaseRadioMenuItemBinding, where it maps to isChecked; the receiver
 * type decides which variable is written.
 */
var SwitchRowBinding.enabled: Boolean?
    get() = mEnabled
    set(value) = setEnabled(value)
