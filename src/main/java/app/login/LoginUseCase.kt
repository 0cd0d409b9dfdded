package app.login

import app.config.SharedHolder
import app.catalogue.UseCase
import account.settings2.AccountSettingBusinessModel
import app.remoteconfig2.RemoteConfigBusinessModel

interface LoginUseCase : UseCase {

    fun logIn(postCart: Boolean, redirectHome: Boolean, sendResultAnalytics: Boolean): wq.b_2

    fun observeLoginTrigger(): hr.h0_2<SharedHolder>

    fun observeAccount(): wq.j_2<AccountSettingBusinessModel>

    fun observeAccountCookies(): dr.o_2

    fun observeUrlToLoad(): hr.h0_2<String>

    fun observeLocationHeaderUrl(): hr.h0_2<String>

    fun clearLocalData()

    fun fetchRemoteConfig(): ir.h<RemoteConfigBusinessModel, *>

    fun refreshProductData(): wq.b_2

    fun isRememberMeEnabled(): Boolean

    fun observeRememberMe(): wq.j_2<Boolean>

    fun setRememberMe(rememberMeEnabled: Boolean)

    fun saveTimestamp(timestamp: Long)

    fun getLoginUrl(): ir.p_2<String>

    fun getCancelUrl(): ir.p_2<String>

    fun getRedirectUrl(): ir.p_2<String>

    /**
     * Each call makes a new state and nonce, and handleLoginCallback checks the callback against
     * them.
     */
    fun getLoginUrlWithState(): ir.p_2<String>

    /**
     * Only the "state" and "code" keys of the redirect query are read.
     */
    fun handleLoginCallback(queryMap: LinkedHashMap<*, *>)

    fun openPaymentUrl(
        url: String,
        postCart: Boolean,
        sendResultAnalytics: Boolean
    )

    fun observeAuthCompletion(): hr.h0_2<SharedHolder>
}
