package com.quamenix.data.account.entity

/**
 * The body of an account linkage login: the authorization code with its code verifier, and the
 * brand and region the login is for, which may be missing.
 */
data class AuthenticationCode(
        val code: String,
        val codeVerifier: String,
        val brand: String?,
        val region: String?
)
