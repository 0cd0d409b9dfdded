/*
 * Implements the coupon use case over the coupon, account, device, preference and remote-config
 * sources. Each stream subscribes on one scheduler and observes on another. Internally subscribed
 * streams go into compositeDisposable; the others are returned to the caller. loadCoupons combines
 * coupons, the device token and checkout state, then hands each distinct pair to CouponPairMapper,
 * which reads preferences back through this presenter.
 */
package app.coupon2

import account.linkage.PaymentService
import account.settings2.AccountSettingBusinessModel
import app.config.NetworkStateObserver
import app.analytics.AnalyticsTracker2
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.catalogue.MemberMapper
import app.coupon3.CouponListBusinessModel
import app.coupon4.CouponRepository
import app.device.data.SessionStateSource
import app.di.PairFunctions
import app.model.MemberBusinessModel
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import coupon.CouponDetailBusinessModel
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class CouponPresenter(
  subscribeOnScheduler: Scheduler,
  observeOnScheduler: Scheduler,
  networkStateObserver: NetworkStateObserver,
  val couponDataManager: CouponRepository<CouponListBusinessModel, Int, CouponDetailBusinessModel>,
  val devicesDataManager: SessionStateSource,
  val accountDataManager: PaymentService<MemberBusinessModel, AccountSettingBusinessModel>,
  val accountPreferencesDataManager: SettingsSource,
  val commonPreferencesDataManager: AppPreferencesRx,
  val appsFlyerManager: AnalyticsTracker2,
  val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
  CouponContract {

  /**
   * The app preferences, under the name the coupon handlers use.
   */
  val commonPreferences: AppPreferencesRx
    get() = commonPreferencesDataManager

  /**
   * Errors reach RetryErrorConsumer and are then turned into completion, so this subscription
   * never receives onError.
   */
  override fun observeAccount() {
    // Once the account state is fetched, a linked member's coupons are refreshed (refreshCoupons reads that state).
    val subscription = accountDataManager.fetchAccountState(false)
      .subscribeOn(subscribeOnScheduler)
      .observeOn(observeOnScheduler)
      .doOnError(RetryErrorConsumer(this))
      .onErrorComplete()
      .subscribe { refreshCoupons() }

    subscription.addTo(compositeDisposable)
  }

  /**
   * Looks at only the first checkout state and goes on only for a linked account; errors go to
   * ErrorConsumer and are then swallowed.
   */
  override fun observeAccountChanges() {
    val accountContents = accountDataManager.getCheckoutState()
      .firstElement()
      .filter(SignedInFilter)
      .doOnSuccess {
        // The flag subscription is added to compositeDisposable on its own, so it keeps running
        // after the outer one-element stream finishes. Each of its items is passed to
        // ToggleTimestampHandler.
        couponDataManager.observeFlags()
          .subscribeOn(subscribeOnScheduler)
          .observeOn(observeOnScheduler)
          .subscribeBy(onNext = ToggleTimestampHandler(this))
          .addTo(compositeDisposable)
      }
      .observeOn(observeOnScheduler)

    accountContents
      .subscribeOn(subscribeOnScheduler)
      .doOnError(ErrorConsumer(this))
      .onErrorComplete()
      .subscribe()
      .addTo(compositeDisposable)

  }

  /**
   * Any config error falls back to a default RemoteConfigBusinessModel, so the stream yields its
   * hideCouponRedeemButton value instead of failing.
   */
  override fun observeRemoteFlag(): Observable<Boolean> {
    return remoteConfigDataManager.observeConfig()
      .onErrorReturnItem(RemoteConfigBusinessModel())
      .map(RemoteConfigValueMapper)
      .toObservable()
  }

  /**
   * The refresh result and any error are dropped, and nothing runs until the caller subscribes.
   */
  override fun fetchCouponCounts(): Completable {

    return couponDataManager.refreshCoupons(true).ignoreElement()
      .onErrorComplete()
      .subscribeOn(subscribeOnScheduler)
      .observeOn(observeOnScheduler)

  }

  /**
   * For each distinct checkout state the settings calls run one after another, and the linkage
   * flag is emitted only when they complete.
   */
  override fun observeSignedIn(): Observable<Boolean> {

    return accountDataManager.getCheckoutState()
      .distinctUntilChanged()
      .flatMap { account ->

        if (account.hasLinkage) {
          // Linked accounts pass email, a true toggle and sub to the settings source; unlinked
          // ones run the user-id and access-token calls instead.
          accountPreferencesDataManager.observeString(account.email)
            .andThen(accountPreferencesDataManager.observeToggle(true))
            .andThen(accountPreferencesDataManager.observeSetting(account.sub))
            .andThen(Observable.just(account.hasLinkage))
        } else {

          accountPreferencesDataManager.observeUserId()
            .andThen(accountPreferencesDataManager.observeAccessToken())
            .andThen(Observable.just(account.hasLinkage))
        }
      }

  }

  /**
   * Errors are dropped, so subscribers only ever see completion.
   */
  override fun markCouponUsed(memberCouponId: String): Completable {

    return couponDataManager.markCouponUsed(memberCouponId)
      .onErrorComplete()
      .subscribeOn(subscribeOnScheduler)
      .observeOn(observeOnScheduler)

  }

  override fun loadCoupons(localOnly: Boolean): Observable<Triple<String, CouponList, Boolean>> {

    // combineLatest waits until all three sources have emitted. A device-token error is logged
    // through ErrorConsumer and replaced by DeviceTokenFallback, so it does not end the combined
    // stream.
    val couponResult = couponDataManager.observeCoupons()
    val deviceIdResult = devicesDataManager.observeToken(false)
      .subscribeOn(subscribeOnScheduler)
      .observeOn(observeOnScheduler)
      .doOnError(ErrorConsumer(this))
      .onErrorResumeNext(DeviceTokenFallback)
      .toObservable()

    val checkOut = accountDataManager.getCheckoutState()

    // Each combination is cut to a pair by MemberMapper.TRIPLE_TO_PAIR, and repeats under
    // PairFunctions.DISTINCT_KEY are skipped before CouponPairMapper builds the result.
    return Observables.combineLatest(couponResult, deviceIdResult, checkOut)
      .map(MemberMapper.TRIPLE_TO_PAIR)
      .distinctUntilChanged(PairFunctions.DISTINCT_KEY)
      .flatMapSingle(CouponPairMapper(localOnly, this))

  }

  override fun getLastUpdated(): Single<Long> {
    return commonPreferencesDataManager.getLastUpdated()
  }

  /**
   * Order matters: markOnline runs on subscribe and trackCoupon only after a real deletion.
   * markOffline comes after the error is swallowed, so it runs on success and failure alike.
   * usedList must hold only Strings, since each element is cast for tracking.
   */
  override fun useCoupons(usedList: ArrayList<*>): Completable {
    return couponDataManager.deleteMemberCoupons(usedList)
      .doOnSubscribe(CouponCompletionConsumer(this))
      .doOnComplete { appsFlyerManager.trackCoupon(usedList.map { it as String }) }
      .onErrorComplete(ConsumeErrorLogger)
      .doOnComplete { markOffline() }
      .subscribeOn(subscribeOnScheduler)
      .observeOn(observeOnScheduler)

  }

  /**
   * Reads one checkout state and reloads the list by priority in descending order, for a linked
   * account only; an unlinked account completes with no request.
   */
  override fun refreshCoupons() {
    val refreshCouponResult = accountDataManager.getCheckoutState()
      .firstElement()
      .filter(LoggedInFilter)
      .flatMapCompletable {
        couponDataManager.refreshCouponList(null, CouponOrder.DESCENDING,
          CouponSortBy.PRIORITY, null, null,
          true, true)
      }

    // executeUseCase is given the retry resolution, with this same method as its retry action.
    executeUseCase(refreshCouponResult, Failure.ResolutionType.RETRY) { refreshCoupons() }

  }

  object RemoteConfigValueMapper : Function<RemoteConfigBusinessModel, Boolean> {

    override fun apply(value: RemoteConfigBusinessModel): Boolean {
      return value.hideCouponRedeemButton
    }
  }

  /**
   * SignedInFilter and LoggedInFilter both pass only accounts whose hasLinkage is true.
   */
  object SignedInFilter : Predicate<AccountSettingBusinessModel> {

    override fun test(account: AccountSettingBusinessModel): Boolean {
      return account.hasLinkage
    }
  }

  object LoggedInFilter : Predicate<AccountSettingBusinessModel> {

    override fun test(t: AccountSettingBusinessModel): Boolean {
      return t.hasLinkage
    }
  }
}
