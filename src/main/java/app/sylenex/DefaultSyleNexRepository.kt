package app.sylenex

import app.data.mapping.Converter
import app.data.mapping.retryOnUnauthorizedMaybe
import app.data.mapping.retryOnUnauthorizedSingle
import app.data.mapping.logResultSingle
import app.data.mapping.getBrand
import app.data.mapping.getLocale
import app.data.mapping.getRegion
import app.device.data.SessionStateSource
import com.quamenix.data.sylenex.entity.BasketProductCount
import com.quamenix.data.sylenex.entity.L2SyleNex
import com.quamenix.data.sylenex.entity.L2StoreBaskets
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * An implementation of [SyleNexSource] used to connect an [SyleNexRemote] with
 * [BasketCountRemote].
 *
 * @param remote the [SyleNexRemote] instance to connect with.
 * @param syleNexCount the [BasketCountRemote] instance to connect with.
 * @param devicesDataManager the [SessionStateSource] instance to connect with.
 * @param basketProductCountMapper the [Converter] used to convert the
 * [BasketProductCount] to [BasketProductCountT].
 * @param l2SyleNexResultMapper the [Converter] used to convert the
 * [L2SyleNex] to [L2SyleNexResultT].
 * @param l2StoreBasketsMapper the [Converter] used to convert the
 * [L2StoreBaskets] to [L2SyleNexListResultT].
 */
class DefaultSyleNexRepository<T: Any,
        BasketProductCountT : Any,
        L2SyleNexResultT : Any,
        L2SyleNexListResultT : Any> constructor(
    val remote: SyleNexRemote,
    val syleNexCount: BasketCountRemote,
    val devicesDataManager: SessionStateSource,
    val basketProductCountMapper: Converter<BasketProductCountT , BasketProductCount>,
    val l2SyleNexResultMapper: Converter<L2SyleNexResultT, L2SyleNex>,
    val l2StoreBasketsMapper: Converter<L2SyleNexListResultT, L2StoreBaskets>
) : SyleNexSource<T, BasketProductCountT, L2SyleNexResultT, L2SyleNexListResultT> {

    /**
     * Filled only by successful saveItem calls. Values are converted by l2SyleNexResultMapper
     * before they are pushed.
     */
    val resultSubject: BehaviorSubject<L2SyleNexResultT> = BehaviorSubject.create()

    /**
     * Filled only by successful refreshBaskets calls, after conversion by l2StoreBasketsMapper.
     */
    val listSubject: PublishSubject<L2SyleNexListResultT> = PublishSubject.create()

    /**
     * Filled only by refreshBasketCount. observeBasket returns its count to the caller and does
     * not push here.
     */
    val countSubject: PublishSubject<BasketProductCountT> = PublishSubject.create()

    /**
     * Unlike refreshBasketCount, the basketId is the caller's and the converted count is returned,
     * not published. Brand and region come from syleNexCount's config, not remote's.
     */
    override fun observeBasket(basketId: String?): Single<BasketProductCountT> =
        syleNexCount
            .spaApi
            .fetchBasketProductCount(
                syleNexCount.apiParameter.getBrand(),
                syleNexCount.apiParameter.getRegion(),
                basketId
            )
            .logResultSingle(syleNexCount.handler)
            .flatMap(CountToSingleMapper(this))
            .retryOnUnauthorizedMaybe(devicesDataManager, false, ObserveBasketCallable(this, basketId))

    /**
     * Emits only results of saves made after subscribing or retained by the subject. Nothing here
     * replays earlier saves.
     */
    override fun observeBasketResult(): Observable<*> = resultSubject.hide()

    override fun saveItem(
        l2Id: String,
        priceGroup: String,
        communicationCode: String,
        size: String?,
        color: String?,
        colorCode: String?,
        designId: String?,
        g1ImsStoreId6: String,
        basketId: String,
        quantity: Int,
        flagA: Boolean,
        replace: Boolean,
        etag: String?
    ): Completable {
        // flagA never reaches the remote; it only goes to retryOnUnauthorizedSingle. doOnSuccess
        // must come before ignoreElement, because after ignoreElement no basket value is left to
        // publish.
        return remote.saveItem(
            l2Id = l2Id,
            priceGroup = priceGroup,
            communicationCode = communicationCode,
            size = size,
            color = color,
            colorCode = colorCode,
            designId = designId,
            storeId = g1ImsStoreId6,
            basketId = basketId,
            quantity = quantity,
            replace = replace,
            etag = etag
        ).doOnSuccess(BasketResultConsumer(this))
            .ignoreElement()
            .retryOnUnauthorizedSingle(
                devicesDataManager,
                flagA,
                SaveItemCallable(this, l2Id, priceGroup, communicationCode, size, color,
                    colorCode, designId, g1ImsStoreId6, basketId, quantity, flagA, replace, etag)
            )
    }

    /**
     * Receives values only when refreshBaskets is run and succeeds.
     */
    override fun observeBasketList(): Observable<*> = listSubject.hide()

    /**
     * Receives values only when refreshBasketCount is run and succeeds.
     */
    override fun observeBasketCount(): Observable<*> = countSubject.hide()

    override fun refreshBaskets() : Completable {
       // Uses locale and region from remote's config, while the count calls use brand and region
       // from syleNexCount. The result is published to listSubject, not returned.
       return remote.spaApi.fetchBaskets(
                    remote.apiParameter.getLocale(),
                    remote.apiParameter.getRegion())
           .logResultSingle(remote.handler)
           .doOnSuccess(ListResultConsumer(this))
           .ignoreElement()
           .retryOnUnauthorizedSingle(devicesDataManager, false, RefreshBasketsCallable(this))
    }

    override fun refreshBasketCount(): Completable {
        // A null basketId is sent. The count reaches callers only through countSubject, because
        // ignoreElement drops the value.
        return syleNexCount
            .spaApi
            .fetchBasketProductCount(
                syleNexCount.apiParameter.getBrand(),
                syleNexCount.apiParameter.getRegion(),
                null)
            .logResultSingle(syleNexCount.handler)
            .doOnSuccess(CountResultConsumer(this))
            .ignoreElement()
            .retryOnUnauthorizedSingle(devicesDataManager, false, RefreshBasketCountCallable(this))
    }

}
