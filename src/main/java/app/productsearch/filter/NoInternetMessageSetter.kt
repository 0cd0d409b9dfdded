/*
 * Turns an offline failure into the no-internet message and gives any other error its own message
 * resource.
 */
package app.productsearch.filter

import com.dorritor.my.catalogue.R
import app.catalogue.ErrorData
import app.catalogue.Failure

object NoInternetMessageSetter : (ErrorData) -> Unit {

    override fun invoke(errorData: ErrorData) {
        errorData.withErrorMessageRes(if (errorData.errorType == Failure.FailureType.OFFLINE) R.string.text_no_internet_connection else errorData.errorMessageRes)
    }
}
