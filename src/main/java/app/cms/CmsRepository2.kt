/*
 * Loads CMS pages from a remote API, converts them with the injected converters, and publishes the
 * results through subjects that callers observe separately from the refresh calls. Each refresh
 * method returns only a Completable, and its data reaches observers through a subject pushed in a
 * success side-effect. The home list is fetched once per gender in genderList and written to a
 * local file. observeGendersAndList then reads that file back instead of using the pushed value,
 * so setGenders must run before refreshList does any work. Category menus are cached per gender in
 * a MemoryCache, and SharedPreferences holds the tutorial flag and the ticker string.
 */
package app.cms

import android.content.SharedPreferences
import app.data.mapping.Converter
import app.data.mapping.MemoryCache
import app.data.mapping.logResultMaybe
import com.quamenix.data.cms.entity.CmsInfoChildren
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsInfoResultSpaList
import com.quamenix.data.cms.entity.CmsMembershipBannerSpa
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.util.Locale

class CmsRepository2<LIST_BUSINESS_MODEL : Any,
        TICKER_BUSINESS_MODEL : Any,
        CATEGORY_BUSINESS_MODEL : Any,
        BANNER_BUSINESS_MODEL : Any,
        PDP_CMS_BUSINESS_MODEL : Any>(
    private val local: CmsFileStore,
    private val remote: CmsPageRemote,
    val cmsMapper: Converter<LIST_BUSINESS_MODEL, CmsInfoResultSpaList>,
    val cmsToCategoryMapper: Converter<CATEGORY_BUSINESS_MODEL, LIST_BUSINESS_MODEL>,
    val tickerMapper: Converter<TICKER_BUSINESS_MODEL, CmsInfoChildren>,
    val bannerMapper: Converter<BANNER_BUSINESS_MODEL, CmsMembershipBannerSpa>,
    private val sharedPreferences: SharedPreferences,
    private val canaryTest: Boolean
) : CmsRepository<LIST_BUSINESS_MODEL,
        TICKER_BUSINESS_MODEL,
        CATEGORY_BUSINESS_MODEL,
        BANNER_BUSINESS_MODEL,
        PDP_CMS_BUSINESS_MODEL> {
    /**
     * Set only by setGenders. While it is empty, refreshList completes without a request.
     */
    private var genderList: List<String> = emptyList()
    /**
     * A publish subject keeps no value, so observeGenders prepends the current pair itself.
     */
    private val tutorialSubject: PublishSubject<Pair<List<String>, Boolean>> = PublishSubject.create()
    /**
     * Only the arrival of a value here matters to observeGendersAndList, which rebuilds the model
     * from the stored file.
     */
    private val listSubject: BehaviorSubject<Pair<List<String>, LIST_BUSINESS_MODEL>> =
        BehaviorSubject.create()
    private val gendersSubject: BehaviorSubject<List<String>> = BehaviorSubject.create()
    /**
     * Keyed by the gender string exactly as passed to selectGender, and read with the same key by
     * observeCategory.
     */
    private val categorySubject: MemoryCache<CATEGORY_BUSINESS_MODEL> = MemoryCache(0)
    /**
     * Filled by refreshBanner with the notification page and exposed through observeList, not
     * observeBanner.
     */
    private val messageSubject: BehaviorSubject<LIST_BUSINESS_MODEL> = BehaviorSubject.create()
    private val tickerModelSubject: BehaviorSubject<TICKER_BUSINESS_MODEL> = BehaviorSubject.create()
    private val tickerSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Filled by refreshPdpCmsList and exposed through observeBanner.
     */
    private val bannerSubject: BehaviorSubject<BANNER_BUSINESS_MODEL> = BehaviorSubject.create()

    override fun refreshTicker(): Completable =
        remote.api.getSpaCmsInfo(remote.apiParameter.region, remote.apiParameter.locale, "/app/membership/information", remote.apiParameter.getRegionCode(true)).logResultMaybe<CmsInfoResultSpa>(remote.handler)
            .map(MembershipResultExtractor)
            .doOnSuccess {
                // Takes the first child of the first body entry. An empty body or children list
                // makes first() throw, and that error ends the returned Completable.
                tickerModelSubject.onNext(tickerMapper.convert(it.body.first().children.first()))
            }
            .ignoreElement()

    /**
     * One request per gender is zipped, so nothing is written or published until every request
     * succeeds. A single failure errors the whole refresh, and force is not used.
     */
    override fun refreshList(force: Boolean): Completable =
        if (genderList.isEmpty()) Completable.complete() else Single.zip(genderList.map { sid ->
            val cmsPath = when {
                // canary builds load the canary test page for every gender, "top" included
                canaryTest -> "/$sid" + "canarytest"
                // For genders [top, men] the paths are / and /men, while with canaryTest they
                // become /topcanarytest and /mencanarytest.
                sid == "top" -> "/"
                else -> "/$sid"
            }
            // A null result becomes an empty CmsInfoResultSpa, so the zip still gets one item per
            // gender.
            remote.loadCmsInfo(cmsPath)
                .map(CategoryResultExtractor)
        }) { results ->
            val cmsResult = CmsInfoResultSpaList(results
                .filterIsInstance(CmsInfoResultSpa::class.java)
            )

            try {
                // The file is overwritten before listSubject is pushed because
                // observeGendersAndList reads this file when that subject emits.
                FileWriter(local.homeFile, false).use { writer -> local.gson.toJson(cmsResult, writer) }
            } catch (e: IOException) {
                // the list is still published when the local copy can't be written
            }

            // The tutorial flag defaults to true when the key was never stored.
            tutorialSubject.onNext(genderList to sharedPreferences.getBoolean("key_show_home_tutorial", true))
            // Subscribers of observeGendersAndList ignore this converted value and convert the
            // file contents again.
            listSubject.onNext(genderList to cmsMapper.convert(cmsResult))
        }.ignoreElement()

    override fun refreshBanner(force: Boolean): Completable =
        remote.api.getSpaCmsInfo(remote.apiParameter.region, remote.apiParameter.locale,  "/notification/message", remote.apiParameter.getRegionCode(true))
            .logResultMaybe<CmsInfoResultSpa>(remote.handler)
            .map(NotificationResultExtractor)
            .doOnSuccess {
                // Wraps the single notification page as a one-entry list, passing true as the
                // extra constructor argument.
                val cmsResult = CmsInfoResultSpaList(listOf(it), true)
                messageSubject.onNext(cmsMapper.convert(cmsResult))
            }
            .ignoreElement()

    /**
     * Locale.ROOT keeps the lowercasing independent of the device language, so "MEN" gives
     * /app/men-categorymenu. The cache key keeps the original casing.
     */
    override fun selectGender(gender: String): Completable =
        remote.loadCmsInfo("/app/${gender.lowercase(Locale.ROOT)}-categorymenu")
            .doOnSuccess {
                val cmsResult = CmsInfoResultSpaList(listOf(it.result ?: CmsInfoResultSpa()))
                val raw = cmsMapper.convert(cmsResult)
                // Two conversions: first to the list model, then from that to the category model.
                categorySubject.put(cmsToCategoryMapper.convert(raw), gender)
            }
            .ignoreElement()

    @Suppress("UNCHECKED_CAST")
    override fun observeGendersAndList(): Observable<Pair<List<String>, LIST_BUSINESS_MODEL>> =
        listSubject
            .hide()
            .observeOn(Schedulers.io())
            .map {
                // the stored copy is read back; a missing or unreadable file gives an empty list
                val cms = try {
                    // A missing file, for example after clearLocalCache, yields an empty list
                    // rather than an error.
                    if (!local.homeFile.exists()) {
                        CmsInfoResultSpaList(emptyList())
                    } else {
                        FileReader(local.homeFile).use { reader ->
                            try {
                                // Gson returns null for an empty file, and !! turns that into an
                                // exception that the catch below maps to an empty list.
                                local.gson.fromJson(reader, CmsInfoResultSpaList::class.java)!!
                            } catch (e: Exception) {
                                CmsInfoResultSpaList(emptyList())
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Catches failures when opening the file, such as its removal between the
                    // exists check and the read.
                    CmsInfoResultSpaList(emptyList())
                }

                // genderList is read at emission time, so it can differ from the list in the
                // emitted pair if setGenders ran in between.
                genderList to cmsMapper.convert(cms)
            }

    /**
     * The startWithItem argument is evaluated when observeGenders is called, so the first item
     * reflects genderList and the preference at that moment.
     */
    override fun observeGenders(): Observable<Pair<List<String>, Boolean>> =
        tutorialSubject.hide()
            .startWithItem(genderList to sharedPreferences.getBoolean("key_show_home_tutorial", true))
    /**
     * Replays the last list given to setGenders.
     */
    override val genders: Observable<List<String>> get() = gendersSubject.hide()

    override fun observeTicker(): Observable<TICKER_BUSINESS_MODEL> = tickerModelSubject.hide()

    override fun refreshPdpCmsList(): Completable =
        remote.api.getMembershipBanner(remote.apiParameter.region, remote.apiParameter.locale)
            .logResultMaybe<CmsMembershipBannerSpa>(remote.handler)
            .doOnSuccess {
                // A null result pushes nothing, yet the Completable still completes.
                it.result?.let { result ->
                    bannerSubject.onNext(bannerMapper.convert(result))
                }
            }
            .ignoreElement()

    /**
     * The throw happens when the method is called, not when a returned stream is subscribed.
     */
    override fun observePdpCms(): Observable<PDP_CMS_BUSINESS_MODEL> =
        throw UnsupportedOperationException("The operation is not supported.")
    override fun refreshPdpInfo(): Completable =
        throw UnsupportedOperationException("The operation is not supported.")

    /**
     * Starts with the ticker saved by setTicker, or an empty string when none was saved.
     */
    override fun observeSelectedGender(): Observable<String> = tickerSubject.hide()
        .startWithItem(sharedPreferences.getString("key_ticker", "")?:"")

    override fun clearLocalCache(): Completable =
        Completable.fromAction {
            // The delete result is ignored, and the next listSubject emission then yields an empty
            // list.
            local.homeFile.delete()
        }

    /**
     * Doesn't trigger a refresh; callers run refreshList afterwards to load the new genders.
     */
    override fun setGenders(genders: List<String>) {
        this.genderList = genders
        gendersSubject.onNext(genders)
    }

    override fun setTicker(ticker: String) {
        // apply() writes asynchronously and pushes to no subject, so existing
        // observeSelectedGender streams keep their first value.
        sharedPreferences.edit().putString("key_ticker", ticker).apply()
    }

    /**
     * Each cached value is paired with the requested gender so consumers can tell streams for
     * different genders apart.
     */
    override fun observeCategory(gender: String): Observable<Pair<String, CATEGORY_BUSINESS_MODEL>> =
        categorySubject[gender].map(GenderPairMapper<CATEGORY_BUSINESS_MODEL>(gender))

    override fun observeBanner(): Observable<BANNER_BUSINESS_MODEL> =
        bannerSubject.hide()

    override fun observeList(): Observable<LIST_BUSINESS_MODEL> =
        messageSubject.hide()

    private class GenderPairMapper<T : Any>(private val gender: String) : Function<T, Pair<String, T>> {
        override fun apply(it: T): Pair<String, T> =
            gender to it
    }

    /**
     * Casts the result to CmsInfoResultSpa? and substitutes an empty instance for null. A result
     * of any other type throws ClassCastException.
     */
    private object CategoryResultExtractor : Function<SPAResponseT<*>, CmsInfoResultSpa> {
        override fun apply(it: SPAResponseT<*>): CmsInfoResultSpa =
            it.result as CmsInfoResultSpa? ?: CmsInfoResultSpa()
    }

    /**
     * Same cast and fallback as CategoryResultExtractor, applied to the notification page.
     */
    private object NotificationResultExtractor : Function<SPAResponseT<*>, CmsInfoResultSpa> {
        override fun apply(it: SPAResponseT<*>) =
            it.result as CmsInfoResultSpa? ?: CmsInfoResultSpa()
    }

    /**
     * Same cast and fallback, applied to the membership information page.
     */
    private object MembershipResultExtractor : Function<SPAResponseT<*>, CmsInfoResultSpa> {
        override fun apply(it: SPAResponseT<*>): CmsInfoResultSpa =
            it.result as CmsInfoResultSpa? ?: CmsInfoResultSpa()
    }
}
