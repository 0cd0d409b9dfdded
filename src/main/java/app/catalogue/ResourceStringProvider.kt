/*
 * Implements StringProvider over Android Resources. Plain lookups let exceptions pass through,
 * while formatted lookups catch any exception and return null.
 */
package app.catalogue

import android.content.res.Resources
import androidx.annotation.StringRes

class ResourceStringProvider(private val resources: Resources) : StringProvider {

    override fun getString(@StringRes resId: Int): String {
        return resources.getString(resId)
    }

    override fun getFormattedString(@StringRes resId: Int, vararg args: Any): String? {
        return try {
            resources.getString(resId, *args)
        } catch (e: Exception) {
            null
        }
    }
}
