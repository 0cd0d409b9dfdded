package app.catalogue

import androidx.annotation.StringRes
import com.dorritor.my.catalogue.R

/**
 * userVisibleOrigin defaults to true only for the generic app-error message; errorType is null
 * without a failure.
 */
data class ErrorData(
  val hasResolution: Boolean,
  @StringRes val errorMessageRes: Int? = null,
  val errorCode: String? = null,
  @StringRes val buttonTextRes: Int? = null,
  val failure: Failure?,
  val origin: Failure.Origin = Failure.Origin.App(""),
  val userVisibleOrigin: Boolean = errorMessageRes?.equals(R.string.text_app_error_occuerred) == true
) {
  val errorType = failure?.failureType
  /** The failure type, under the name the favorites list screen reads it by. */
  val kind: Failure.FailureType?
    get() = errorType

  /** The same error with another message (a string resource) to show. */
  fun withErrorMessageRes(@StringRes errorMessageRes: Int?): ErrorData = copy(errorMessageRes = errorMessageRes)
}
