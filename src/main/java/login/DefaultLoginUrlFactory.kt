/*
 * Builds the web and app-scheme URIs used for sign-in and registration from the environment host
 * and the region settings. The registration URIs use the environment host name. The authorization
 * URI takes its host from baseUrl or apiUrl, depending on the service version, and adds a PKCE
 * challenge, a fresh nonce and the caller's state. The callback URI uses the injected scheme so
 * that the login page can return to the app.
 */
package login

import android.net.Uri
import android.util.Base64
import app.data.mapping.RegionConfig
import app.environment.Environment
import app.environment.apiUrl
import app.environment.baseUrl
import app.environment.getHostName
import codec.PkceCodec
import java.nio.charset.StandardCharsets
import java.security.SecureRandom

class DefaultLoginUrlFactory(
    private val loginScheme: String,
    private val endpoint: Environment,
    private val apiParameter: RegionConfig
) :
    LoginUrlFactory {

    override fun getRegistrationCompleteUri(): Uri {
        // appendEncodedPath inserts region and locale as given, without percent-encoding, unlike
        // the per-segment appendPath used for the plain registration URI.
        return Uri.Builder().scheme("https").encodedAuthority(endpoint.getHostName())
            .appendEncodedPath("${apiParameter.region}/${apiParameter.locale}/account/registry/complete")
            .build()
    }

    override fun getRegistrationUri(): Uri {
        return Uri.Builder()
            .scheme("https")
            .encodedAuthority(endpoint.getHostName())
            .appendPath(apiParameter.region)
            .appendPath(apiParameter.locale)
            .appendPath("account")
            .appendPath("registry")
            .appendQueryParameter("_fr", "android")
            .build()
    }

    /**
     * state and code are added with empty values as placeholders.
     */
    override fun getCallbackUri(): Uri {
        return Uri.Builder()
            .scheme(loginScheme)
            .authority("login")
            .path("callback")
            .appendQueryParameter("state", "")
            .appendQueryParameter("code", "")
            .build()
    }

    /**
     * Generate random string for communicate with server
     *
     * @param length number of random bytes
     * @return random string
     */
    override fun generateRandomString(length: Int): String {
        val random = SecureRandom()
        val values = ByteArray(length)
        random.nextBytes(values)
        // Android Base64 without NO_WRAP adds line breaks, which are stripped along with the
        // padding, and URL_SAFE uses '-' and '_' so the result fits in a query. For example, 33
        // bytes encode to 44 characters with no padding, while 32 bytes give 44 characters with
        // one '=' that is removed, leaving 43.
        val randomString = Base64.encode(values, Base64.URL_SAFE)
        return String(randomString, StandardCharsets.UTF_8).replace("\n", "").replace("=", "")
    }

    override fun buildAuthorizationUri(state: String, codeVerifier: String): Uri {
        with(endpoint) {
            // version, baseUrl and apiUrl come from endpoint through with. Both branches hash the
            // verifier the same way and strip the '=' padding from the challenge.
            return if (version == Environment.ServiceVersion.V2) {
                val codeChallenge =
                    PkceCodec.Challenge.create(codeVerifier).hash("SHA-256").encode()
                        .replace("=", "")
                val nonce = generateRandomString(33)

                // Only the scheme and authority of baseUrl are kept; its path is replaced by
                // region/api/native-app/v5/locale/connect.
                val original = Uri.parse(baseUrl)
                Uri.Builder().scheme(original.scheme)
                    .encodedAuthority(original.encodedAuthority)
                    .appendPath(apiParameter.region)
                    .appendEncodedPath("api/native-app/v5")
                    .appendPath(apiParameter.locale)
                    .appendPath("connect")
                    .appendQueryParameter("codeChallenge", codeChallenge)
                    .appendQueryParameter("nonce", nonce)
                    .appendQueryParameter("state", state)
                    .build()
            } else {
                val codeChallenge =
                    PkceCodec.Challenge.create(codeVerifier).hash("SHA-256").encode()
                        .replace("=", "")
                val nonce = generateRandomString(33)

                //remove '/' in encodedPath
                val original = Uri.parse(apiUrl)
                // Drops the first character, so an apiUrl path of /x/y becomes x/y, followed by
                // brand, region, accounts and oauth. Here locale goes in the query rather than the
                // path.
                val encodedPath = original.encodedPath?.substring(1)
                Uri.Builder().scheme(original.scheme)
                    .encodedAuthority(original.encodedAuthority)
                    .appendEncodedPath(encodedPath)
                    .appendPath(apiParameter.brand)
                    .appendPath(apiParameter.region)
                    .appendPath("accounts")
                    .appendPath("oauth")
                    .appendQueryParameter("codeChallenge", codeChallenge)
                    .appendQueryParameter("nonce", nonce)
                    .appendQueryParameter("state", state)
                    .appendQueryParameter("locale", apiParameter.locale)
                    .build()
            }
        }
    }

}
