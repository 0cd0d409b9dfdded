/*
 * Describes an error to show: a message resource that defaults to a generic app error, plus an
 * optional button label and action that the snackbar uses only when hasResolution is set.
 */
package app.error2

import androidx.annotation.StringRes
import com.dorritor.my.catalogue.R

data class ErrorData(
    val hasResolution: Boolean = false,
    @StringRes val errorMessageRes: Int? = R.string.text_app_error_occuerred,
    @StringRes val buttonTextRes: Int? = null,
    val resolution: (() -> Unit)? = null,
)
