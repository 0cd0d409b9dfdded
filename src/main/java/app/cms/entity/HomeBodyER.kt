/*
 * One body section of a CMS result, typed by _type; it may hold gender tabs, floating tickers, and
 * a JSON children array read into components.
 */
package app.cms.entity

import com.google.gson.annotations.SerializedName

data class HomeBodyER(
    @SerializedName("_type")
    var type: String?,
    @SerializedName("gaCategory")
    var gaCategory: String?,
    @SerializedName("gaLabel")
    var gaLabel: String?,
    @SerializedName("genderTabs")
    var genderTabs: List<GenderTab>?,
    @SerializedName("floatingTickers")
    var floatingTickers: List<FloatingTickers>?,
    @SerializedName("children")
    var components: List<HomeComponentER>?
)
