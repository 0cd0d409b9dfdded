package account.settings

import zr.z_2

class SettingGroup(setting: ArrayList<AccountSettingItem>, logout: ArrayList<AccountSettingItem>) {
    @JvmField
    val settingItems: List<AccountSettingItem> = setting
    @JvmField
    val logoutItems: List<AccountSettingItem> = logout

    init {
        // Both lists go to z_2.D once, at construction.
        z_2.D(logout, setting)
    }
}
