/*
 * Maps the JSON store-ID list key onto storeList, defaulting to empty.
 */
package app.product6

import com.google.gson.annotations.SerializedName

data class BannerEnabledStores(
    @SerializedName("storeInfomationPromotionBannerEnabledStoreId")
    val storeList: List<String> = listOf(),
)
