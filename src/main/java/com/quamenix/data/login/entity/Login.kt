package com.quamenix.data.login.entity

/**
 * The login API's answer: the member and the basket the session now belongs to.
 */
data class Login(
    val result: Result
) {
    data class Result(
        val memberId: String,
        val basketId: String
    )
}
