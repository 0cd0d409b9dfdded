package app.preferences

/**
 * The stored user id as analytics reports it, or null while none is stored (0).
 */
fun AppPreferenceAccessor.getUserId(): String? = userId.takeIf { it != 0L }?.toString()
