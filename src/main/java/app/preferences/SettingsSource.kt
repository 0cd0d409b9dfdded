package app.preferences

import dr.h
import dr.i_2
import hr.a0_2
import hr.g_2
import hr.z_2
import ir.k_2

/**
 * Read and observe entry points for settings; setLocationFlag is the only write here.
 */
interface SettingsSource {
    fun getBrowsingHistory(): a0_2
    fun getSelectedTabs(): i_2
    fun getSizeInfo(): i_2
    fun getProductGender(): i_2
    fun observePreference(key: String): h
    fun observeFlag(state: Boolean): h
    fun observeUserId(): h
    /**
     * Called with no arguments, this observes with default true and enabled false.
     */
    fun observeFlags(default: Boolean = true, enabled: Boolean = false): h
    fun getSettingsConfig(): z_2
    fun getCampaignFlow(): k_2
    fun getSessionFlow(): k_2
    fun observeAccessToken(): h
    fun observeCart(): h
    fun observeOnboarding(): h
    fun observeEmail(): h
    fun observeTimeZone(timeZone: String?): h
    fun getStateFlow(): k_2
    fun observeName(key: String): h
    fun setLocationFlag(active: Boolean)
    fun observeCountry(): h
    fun getCountryConfig(): g_2
    fun observeToggle(newToggleState: Boolean): h
    fun observeAll(): h
    fun observeSetting(key: String): h
    fun observeString(language: String): h
    fun getLoginFlow(): k_2
    fun observeIndex(index: Int): h
}
