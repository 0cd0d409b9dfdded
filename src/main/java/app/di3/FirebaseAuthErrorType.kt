package app.di3

/**
 * Error codes for Firebase authentication failures.
 */
enum class FirebaseAuthErrorType(val code: Int) {
    FirebaseAuthInvalidCredentialsException(1),
    FirebaseAuthException(2),
    FirebaseTooManyRequestsException(3),
    FirebaseApiNotAvailableException(4),
    /**
     * Codes are explicit values, not ordinals, so reordering entries keeps each code.
     */
    Others(99)
}
