/*
 * Gson reads and writes a keyword suggestion as its text, numeric score and type string.
 */
package com.quamenix.data.keyword.entity

import com.google.gson.annotations.SerializedName

data class KeywordSuggestion(

    @SerializedName("text")
    val text: String,

    @SerializedName("score")
    val score: Double,

    @SerializedName("type")
    val type: String
)
