/*
 * Holds a group's setting rows and logout rows, sharing the lists it is given.
 */
package account.settings

class SettingGroup(setting: ArrayList<AccountSettingItem>, logout: ArrayList<AccountSettingItem>) {
    @JvmField
    val settingItems: List<AccountSettingItem> = setting
    @JvmField
    val logoutItems: List<AccountSettingItem> = logout
}
