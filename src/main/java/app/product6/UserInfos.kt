/*
 * Holds a user's image, name, height, size and source, and formats the height for display by
 * region.
 */
package app.product6

import app.config.CountryCode
import app.binding2.getLocaleOrDefault
import app.logging.Logger

data class UserInfos(
    val image: String,
    val name: String,
    val height: String,
    val size: String,
    val isFromInstagram: Boolean?,
    val userType: String?
) {

    fun formatHeight(): String {
        return when (getLocaleOrDefault(Logger.regionPreferences)) {
            // A blank height becomes -'-" for CA and PH and - elsewhere, while any other height is
            // returned unchanged.
            CountryCode.CA, CountryCode.PH -> height.ifBlank { "-'-\""
            }
            else -> height.ifBlank { "-"
            }
        }
    }
}
