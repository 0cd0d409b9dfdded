package codec

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * PKCE (RFC 7636): the code challenge sent with an authorization request is derived from the
 * code verifier kept for the token request.
 */
object PkceCodec {

    /**
     * A challenge for one verifier: hash picks the digest (S256 uses "SHA-256"), encode gives it
     * as URL-safe Base64 on one line, with its '=' padding kept.
     */
    class Challenge private constructor(private val verifier: String, private val digest: ByteArray?) {

        fun hash(algorithm: String): Challenge =
            Challenge(verifier, MessageDigest.getInstance(algorithm).digest(verifier.toByteArray(StandardCharsets.US_ASCII)))

        /** Without a hash, the verifier itself is encoded (the "plain" method). */
        fun encode(): String =
            Base64.encodeToString(digest ?: verifier.toByteArray(StandardCharsets.US_ASCII), Base64.URL_SAFE or Base64.NO_WRAP)

        companion object {
            fun create(verifier: String): Challenge = Challenge(verifier, null)
        }
    }
}
