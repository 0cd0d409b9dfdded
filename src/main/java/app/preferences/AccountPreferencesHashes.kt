package app.preferences

/**
 * The stored device hash, for callers that read it as a call.
 */
fun AccountPreferencesReader.getDeviceHash(): String? = deviceHash

/**
 * The stored login hash, for callers that read it as a call.
 */
fun AccountPreferencesReader.getLoginHash(): String? = loginHash

/**
 * The stored member id, for callers that read it as a call.
 */
fun AccountPreferencesReader.getMemberId(): String = memberId

/**
 * True while a campaign is stored, for callers that read it as a call.
 */
fun SettingsStore.isCampaignActive(): Boolean = isCampaignActive

/**
 * True once the app membership is withdrawn: such a device has no member id to resolve.
 */
fun SettingsStore.isAdobeTarget(): Boolean = isWithdrawn

/**
 * True while the startup consent is still to be given: links then open home only, where the
 * consent is asked first.
 */
fun SettingsStore.shouldRedirectHome(): Boolean = needsStartupConsent
