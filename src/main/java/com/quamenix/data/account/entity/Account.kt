package com.quamenix.data.account.entity

/**
 * The answer to an account linkage login: the member and basket the login links to.
 */
data class Account(
        val result: AccountResult
)
