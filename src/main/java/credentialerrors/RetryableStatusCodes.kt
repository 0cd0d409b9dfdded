package credentialerrors

import com.google.android.gms.common.api.CommonStatusCodes

/**
 * Status codes of a Play services sign-in call after which trying again may succeed.
 */
object RetryableStatusCodes {

    val CODES: Set<Int> = setOf(
        CommonStatusCodes.NETWORK_ERROR,
        CommonStatusCodes.CONNECTION_SUSPENDED_DURING_CALL
    )
}
