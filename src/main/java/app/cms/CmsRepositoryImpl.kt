/*
 * Fetches CMS content from a remote source, maps it through injected converters and exposes the
 * results as RxJava streams. refreshList is the main path: it takes gender labels from the first
 * body entry, stores them comma-joined in SharedPreferences, pushes them to gendersSubject and
 * listSubject, then writes the raw CmsER to a JSON file. Streams of genders and lists start with
 * values rebuilt from that preference and file, so subscribers get data before any refresh.
 * refreshBanner and refreshPdpInfo feed their own BehaviorSubjects in the same way.
 */
package app.cms

import android.content.SharedPreferences
import app.cms.entity.CmsER
import app.device.data.SessionStateSource
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsV2
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import app.data.mapping.Converter
import app.data.mapping.retryOnUnauthorizedSingle

class CmsRepositoryImpl<LIST_BUSINESS_MODEL : Any,TICKER_BUSINESS_MODEL : Any, CATEGORY_BUSINESS_MODEL,BANNER_BUSINESS_MODEL : Any, PDP_CMS_BUSINESS_MODEL : Any>(
        private val local: CmsFileStore,
        private val remote: CmsItemsRemote,
        private val cmsMapper : Converter<LIST_BUSINESS_MODEL, CmsV2>,
        private val cmsMapperEr: Converter<LIST_BUSINESS_MODEL, CmsER>,
        val sharedPreferences: SharedPreferences,
        private val devicesDataManager: SessionStateSource,
        private val tickerMapper: Converter<PDP_CMS_BUSINESS_MODEL, CmsInfoResultSpa>
):CmsRepository<LIST_BUSINESS_MODEL, TICKER_BUSINESS_MODEL, CATEGORY_BUSINESS_MODEL, BANNER_BUSINESS_MODEL, PDP_CMS_BUSINESS_MODEL> {

    /**
     * A PublishSubject does not replay, so observeGenders puts the stored preference values first
     * for subscribers that arrive after a refresh.
     */
    private val gendersSubject: PublishSubject<Pair<List<String>, Boolean>> = PublishSubject.create()
    /**
     * Pairs the gender labels with the mapped list; as a BehaviorSubject it hands its latest pair
     * to a new subscriber right after the cached start item.
     */
    private val listSubject:BehaviorSubject<Pair<List<String>, LIST_BUSINESS_MODEL>> = BehaviorSubject.create()
    /**
     * Holds CmsV2 results mapped to the list model by refreshBanner and is read by observeList,
     * not by observeBanner.
     */
    private val bannerSubject= BehaviorSubject.create<LIST_BUSINESS_MODEL>()
    private val pdpCmsSubject = BehaviorSubject.create<PDP_CMS_BUSINESS_MODEL>()

    override fun refreshTicker(): Completable {
        throw UnsupportedOperationException("The operation is not supported.")

    }

    /**
     * Only resets the home tutorial flag to false; the cached JSON file and the genders preference
     * are left as they are.
     */
    override fun clearLocalCache(): Completable{
        return Completable.fromAction{
            sharedPreferences.edit().putBoolean("key_show_home_tutorial", false).apply()
        }
    }

    override fun refreshList(forceRefresh: Boolean): Completable {
        return remote.getNews()
                .doOnSuccess {cmsSPA ->
                    val newGenders = getNewGenders(cmsSPA)
                    // Genders are saved before the subjects emit, so a later observeGenders or
                    // genders call reads the same labels. Example: labels " Men" and "Women " are
                    // stored as "Men,Women".
                    sharedPreferences
                            .edit().putString("key_genders_string_for_spinner", newGenders.joinToString(",")).apply()
                    val gendersPair = Pair(newGenders.toList(), sharedPreferences.getBoolean("key_show_home_tutorial", true))
                    gendersSubject.onNext(gendersPair)
                    // toList makes a new list, so each pair holds its own copy rather than the
                    // mutable list from getNewGenders.
                    val listPair = Pair(newGenders.toList(), cmsMapperEr.convert(cmsSPA))
                    listSubject.onNext(listPair)

                    // Runs after the subjects emit, so subscribers see fresh data even if the
                    // write fails; only IOException is swallowed there, and any other exception
                    // fails the Completable.
                    writeCachedList(cmsSPA)
                }
                .ignoreElement()
                .retryOnUnauthorizedSingle(devicesDataManager, forceRefresh)
                {refreshList(false)}
    }

    override val genders: Observable<List<String>>
        get() {
            // Each access builds a new stream whose first item comes from the preference string
            // and cache file read at call time, followed by each later listSubject pair; flatMap
            // keeps only the gender list of each pair.
            return listSubject
                    .hide()
                    .startWithItem(Pair(loadGenders(), loadCachedList()))
                    .flatMap(FirstOfPairMapper)
        }

    /**
     * Same start item as genders but keeps the mapped list; the preference and file are read on
     * the thread that calls this method, not at subscription.
     */
    override fun observeGendersAndList(): Observable<Pair<List<String>, LIST_BUSINESS_MODEL>> {
        return listSubject
                .hide()
                .startWithItem(Pair(loadGenders(), loadCachedList()))
    }

    /**
     * A missing file, an unreadable file or a parse failure yields an empty CmsER, so
     * this never throws while reading.
     */
    private fun loadCachedList(): LIST_BUSINESS_MODEL {
        val cachedCMS: CmsER = try {
            local.homeFile.let { file ->
                if (file.exists()) {
                    FileReader(file).use { reader ->
                        try {
                            // Gson returns null for an empty file; the !! turns that into an
                            // exception that the catch just below handles.
                            local.gson.fromJson(reader, CmsER::class.java)!!
                        } catch (ignored: Exception) {
                            CmsER()
                        }
                    }
                } else {
                    CmsER()
                }
            }
        } catch (ignored: Exception) {
            // Catches failures from opening the file, such as FileReader throwing when it cannot
            // be read.
            CmsER()
        }
        return cmsMapperEr.convert(cachedCMS)
    }


    private fun loadGenders(): List<String> {
        // Stored by refreshList as labels joined with commas; split restores them in the same
        // order.
        val gendersStringForSpinner: String? = sharedPreferences.getString("key_genders_string_for_spinner", "")
        return gendersStringForSpinner?.split(",") ?: emptyList()
    }

    private fun writeCachedList(cms: CmsER) {
        try {
            local.homeFile.let { localFile ->
                FileWriter(localFile, false).use {
                    local.gson.toJson(cms, it)
                }
            }
        } catch (ignored: IOException) {
        }
    }



    /**
     * Same flow as refreshList but for CmsV2 content; the mapped result reaches subscribers
     * through observeList.
     */
    override fun refreshBanner(isComingFromCrashlytics: Boolean):Completable{
        return remote.getNewsByCMSV2()
                .doOnSuccess {
                    val bannerMS = cmsMapper.convert(it)
                    bannerSubject.onNext(bannerMS)
                }
                .ignoreElement()
                .retryOnUnauthorizedSingle(devicesDataManager, isComingFromCrashlytics)
                {refreshBanner(false)}
    }

    override fun refreshPdpInfo(): Completable{
        // SpaResultUnwrapper replaces a null result with a default CmsInfoResultSpa, so the mapper
        // always receives a value.
        return remote.getPdpInformation()
                .map(SpaResultUnwrapper)
                .doOnSuccess{
                    pdpCmsSubject.onNext(tickerMapper.convert(it))
                }.ignoreElement()
                .retryOnUnauthorizedSingle(devicesDataManager, allowRetry = true){refreshPdpInfo()}

    }

    override fun refreshPdpCmsList():Completable{
        throw UnsupportedOperationException("The operation is not supported.")

    }

    override fun selectGender(selectedGender: String): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Only the genderTabs of the first body entry are read; labels are trimmed and null labels
     * skipped. A null or empty body or missing tabs give an empty list. Example: tabs labelled "
     * Men " and null give ["Men"].
     */
    private fun getNewGenders(cms: CmsER): List<String> {

        var genders: MutableList<String> = mutableListOf()
        cms.apply {
            this.result?.body?.takeIf{
                it.isNotEmpty()
            }?.firstOrNull()?.apply {
                genderTabs?.forEach {
                    it.label?.run { genders.add(trim()) }
                }
            }
        }

        return genders
    }


    override fun observeList(): Observable<LIST_BUSINESS_MODEL> {
        return bannerSubject.hide()
    }

    override fun observeSelectedGender(): Observable<String> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun setGenders(genders: List<String>) {
        // No-op in this implementation
    }

    override fun observeCategory(gender: String): Observable<Pair<String, CATEGORY_BUSINESS_MODEL>> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun observeTicker(): Observable<TICKER_BUSINESS_MODEL> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun observeBanner(): Observable<BANNER_BUSINESS_MODEL> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun observePdpCms(): Observable<PDP_CMS_BUSINESS_MODEL> {
        return pdpCmsSubject.hide()
    }

    override fun observeGenders(): Observable<Pair<List<String>, Boolean>> {
        // The start item is read from SharedPreferences at call time; later items come only from
        // refreshList.
        return gendersSubject.hide().startWithItem(Pair(getGendersFromSPreference(), getIsHomeTutorial()))
    }

    private fun getIsHomeTutorial(): Boolean {
        // Defaults to true, so the flag stays true until clearLocalCache or another writer sets it
        // to false.
        return sharedPreferences.getBoolean("key_show_home_tutorial", true)
    }

    override fun setTicker(tickerText: String) {
        throw UnsupportedOperationException("The operation is not supported.")
    }
    /**
     * A null stored value yields an empty list; otherwise the stored string is split on commas, as
     * in loadGenders.
     */
    private fun getGendersFromSPreference(): List<String> {
        var gendersSPref = emptyList<String>()
        val gendersStringForSpinner: String? = sharedPreferences.getString("key_genders_string_for_spinner", "")
        gendersStringForSpinner?.let {
            gendersSPref = it.split(",")
        }
        return gendersSPref
    }


    /**
     * Used by refreshPdpInfo to unwrap the response envelope before mapping.
     */
    object SpaResultUnwrapper: Function<SPAResponseT<CmsInfoResultSpa>, CmsInfoResultSpa> {
        override fun apply(t: SPAResponseT<CmsInfoResultSpa>):CmsInfoResultSpa{
            return t.result?:CmsInfoResultSpa()
        }
    }
    /**
     * Wraps the gender list of a pair in a one-item Observable so genders can flatMap over
     * listSubject pairs.
     */
    object FirstOfPairMapper: Function<Pair<List<String>, *>, Observable<List<String>>> {
        override fun apply(t: Pair<List<String>, *>): Observable<List<String>> {
            return Observable.just(t.first)
        }
    }


}
