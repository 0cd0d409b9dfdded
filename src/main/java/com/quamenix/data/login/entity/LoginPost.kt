package com.quamenix.data.login.entity

/**
 * The login API's request body: the authorization key and the basket to keep.
 */
data class LoginPost(
    val authKey: String,
    val basketId: String
)
