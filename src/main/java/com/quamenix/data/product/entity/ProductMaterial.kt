/*
 * Holds a product's material and care details as read from JSON, each property bound by
 * @SerializedName to the key of the same name.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the payload leaves that field null.
 * countriesOfOrigin is the only list.
 */
data class ProductMaterial(
    @SerializedName("careInstruction") val careInstruction: String?,
    @SerializedName("composition") val composition: String?,
    @SerializedName("sizeInformation") val sizeInformation: String?,
    @SerializedName("washingInformation") val washingInformation: String?,
    @SerializedName("designInformation") val designInformation: String?,
    @SerializedName("extraInformation") val extraInformation: String?,
    @SerializedName("countriesOfOrigin") val countriesOfOrigin: List<String>?,
    @SerializedName("manufacturerInformation") val manufacturerInformation: String?,
    @SerializedName("importerInformation") val importerInformation: String?,
    @SerializedName("freeInformation") val freeInformation: String?
)
