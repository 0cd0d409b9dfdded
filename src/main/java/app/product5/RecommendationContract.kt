/*
 * Use case contract for campaign banners: the load calls fill the streams that the observe calls
 * return, and recent campaign names can be recorded.
 */
package app.product5

import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Observable

import app.product6.CampaignName
import app.product6.StoreInfoBannerBusinessModel

interface RecommendationContract : UseCase {
    fun observeCampaignList(): Observable<CampaignName>
    fun addRecentCampaign(campaignName: String)
    fun loadCampaignList()
    fun loadCampaignDetail()
    fun observeCampaignDetail(): Observable<StoreInfoBannerBusinessModel>
}
