package login

import android.net.Uri

/**
 * Factory create Uri for Login process.
 */
interface LoginUrlFactory {

    /**
     * AuthorizationCode grant type に必要な引数を付与してAuthUrlを生成します
     *
     * @param codeVerifier PKCE code verifier
     * @param state randomString
     */
    fun buildAuthorizationUri(state: String, codeVerifier: String): Uri

    /**
     * 会員登録ページを開くときに使用するUri
     */
    fun getRegistrationUri(): Uri

    /**
     * 会員登録が完了した際に開くuri
     *
     */
    fun getRegistrationCompleteUri(): Uri

    /**
     * Callback after login webpage is redirected
     *
     * @return {loginScheme}://login/callback?state=&code=
     */
    fun getCallbackUri(): Uri

    /**
     * Generate random string for communicate with server
     *
     * @param length number of random bytes
     * @return random string
     */
    fun generateRandomString(length: Int): String

    /** Where a login that was not completed returns to the app. */
    fun getCancelUrl(): String = getCallbackUri().toString()

    /** The member registration page. */
    fun getRedirectUrl(): String = getRegistrationUri().toString()

    /** The login page for the given state and code verifier. */
    fun buildLoginUrl(state: String, codeVerifier: String): String = buildAuthorizationUri(state, codeVerifier).toString()

}
