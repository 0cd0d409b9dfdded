package app.catalogue

import androidx.annotation.StringRes

interface StringProvider {

    fun getString(@StringRes resId: Int): String

    /**
     * Returns null when formatting fails, whereas getString has no null result.
     */
    fun getFormattedString(@StringRes resId: Int, vararg args: Any): String?

    /** The string with [args] filled in; an empty string when formatting fails. */
    fun getString(@StringRes resId: Int, vararg args: Any): String = getFormattedString(resId, *args).orEmpty()
}
