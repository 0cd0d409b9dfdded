package app.product6

import kh.SerializedName

data class BannerEnabledStores(
    @SerializedName("storeInfomationPromotionBannerEnabledStoreId")
    val storeList: List<String> = listOf(),
)
