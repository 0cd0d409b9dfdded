/*
 * Ignores the holder it receives and opens the terms-of-use URL from the navigator's feature-flag
 * configuration in a web page titled with the app's terms-of-use string.
 */
package membership.withdrawal

import app.config.SharedHolder
import com.dorritor.my.catalogue.R

class TermsOfUseClickHandler(private val fragment: WithdrawalFragment) : Function1<SharedHolder, Unit> {

    override fun invoke(holder: SharedHolder) {
        val termsOfUseUrl = fragment.navigator.featureFlagsConfiguration.termsOfUseUrl()
        val termsOfUseTitle = fragment.navigator.activity.getString(R.string.text_app_terms_of_use)

        fragment.navigator.openWebPage(termsOfUseUrl, termsOfUseTitle)
    }

}
