/*
 * Loads orders page by page from the order status repository, maps each raw order to an OrderModel
 * and publishes the list built up so far. reload clears the page state, checks the account's
 * linkage and requests page 1 only for a linked account; loadNextPage requests the next page while
 * the pagination reports more. Each result from fetchItems also drives refreshingSubject. All
 * three subjects are PublishSubjects, so subscribers see only values emitted after they subscribe.
 */
package app.sync

import account.linkage.PaymentService
import account.settings2.AccountSettingBusinessModel
import app.binding2.nullIfEmpty
import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.data.mapping.Pagination
import app.model.MemberBusinessModel
import app.orderstatus.OrderStatusRepository
import app.orderstatus2.ConvenienceStore
import app.orderstatus2.DateTimeMode
import app.orderstatus2.NormalizedOrderStatusData
import app.orderstatus2.OrderModel
import app.orderstatus2.OrderNotificationType
import app.orderstatus2.OrderStatusBusinessModel
import app.orderstatus2.PaymentMethod
import app.orderstatus2.PickupType
import app.orderstatus2.ReceivableState
import app.orderstatus2.UnattendedDeliveryLocation
import app.orderstatus2.startsWith
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject

class SyncPresenter(
  private val dataManager: OrderStatusRepository<OrderStatusBusinessModel>,
  private val accountDataManager: PaymentService<MemberBusinessModel, AccountSettingBusinessModel>,
  subscribeOnScheduler: Scheduler,
  observeOnScheduler: Scheduler,
  networkStateObserver: NetworkStateObserver
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
  SyncUseCase {

  /**
   * Carries hasLinkage from each reload; ContentViewModel inverts it into networkState.
   */
  private val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()
  private val itemsSubject: PublishSubject<List<OrderModel>> = PublishSubject.create()
  /**
   * After each result, carries whether the loaded orders no longer match the previously known
   * ones.
   */
  private val refreshingSubject: PublishSubject<Boolean> = PublishSubject.create()

  /**
   * Kept across pages and emptied only by reload, so each result appends to the earlier ones.
   */
  private val pageState = PageState()
  override fun observeLoading(): Observable<Boolean> = loadingSubject.hide()

  /**
   * Results arrive through dataManager.results(), not here, and onErrorComplete swallows a failed
   * request.
   */
  fun loadPage(pageCode: Int) {
    dataManager.syncOrders(pageCode).onErrorComplete()
      .subscribeOn(subscribeOnScheduler)
      .observeOn(observeOnScheduler)
      .subscribe()
      .addTo(compositeDisposable)
  }

  override fun observeRefreshing(): Observable<Boolean> = refreshingSubject.hide()

  /**
   * Each result is mapped and appended to pageState, and the whole accumulated list is emitted,
   * not just the new page.
   */
  override fun fetchItems(): Observable<List<OrderModel>> {
    dataManager.results().observeOn(observeOnScheduler)
      .subscribeOn(subscribeOnScheduler)
      .subscribeBy(onNext = { result ->
        val previousOrders = result.previousOrders?.take(5)

        val changedItems = pageState.items

        val orders = result.orders.map {

          // Enum codes are matched by apiVal: an unknown code gives UNDEFINED, but a missing
          // nested field gives null; deliveryStoreName falls back to storeName when empty.
          OrderModel(
            orderNo = it.orderNo,
            status = OrderNotificationType.values()
              .firstOrNull { data -> data.apiVal == it.status }
              ?: OrderNotificationType.UNDEFINED,
            subStatus = ReceivableState.values()
              .firstOrNull { data -> data.apiVal == it.subStatus }
              ?: ReceivableState.UNDEFINED,
            pickupType = it.delivery?.methodType?.let { deliveryCode ->
              PickupType.values()
                .firstOrNull { data -> data.apiVal == deliveryCode }
                ?: PickupType.UNDEFINED
            },
            hasPayment = it.payment?.firstOrNull()?.completed ?: false,
            paymentMethod = it.payment?.firstOrNull()?.method?.let { method ->
              PaymentMethod.values()
                .firstOrNull { data -> data.apiVal == method }
                ?: PaymentMethod.UNDEFINED
            },
            convenienceStore = it.delivery?.location?.nullIfEmpty()?.let { storeCode ->
              ConvenienceStore.values().firstOrNull { data -> data.apiVal == storeCode }
                ?: ConvenienceStore.UNDEFINED
            },
            image = it.image,
            deliveryDateFrom = it.delivery?.deliveryDateFrom,
            deliveryDateTo = it.delivery?.deliveryDateTo,
            dateTimeFlag = it.delivery?.userSelected?.let { dateTimeFlag ->
              DateTimeMode.values()
                .firstOrNull { data -> data.apiVal == dateTimeFlag } as DateTimeMode
            },
            showDeliveryBar = it.showDeliveryStatusBar,
            unattended = it.delivery?.unattendedDeliveryType?.let { type ->
              UnattendedDeliveryLocation.values().firstOrNull { data ->
                data.apiVal == type
              } ?: UnattendedDeliveryLocation.UNDEFINED
            },
            totalOrders = it.totalItems?.toInt(),
            totalAmount = it.totalAmount.amount,
            totalAmountPrint = it.totalAmount.display.text,
            deliveryStoreName = (it.delivery?.deliveryStoreName).let { deliveryStoreName ->
              if (deliveryStoreName.isNullOrEmpty()) it.delivery?.storeName else deliveryStoreName
            },
            location = it.delivery?.location,
            storeName = it.delivery?.storeName,
            returnTerms = it.payment?.firstOrNull()
              ?.deadline ?: it.payAtStore?.deadline,
            returnToStoreText = it.payAtStore?.notice?.text,
            orderNoText = it.orderNo,
            isProvisionalOrder = it.isProvisionalOrder,
            returnableOrderFlag = it.returnableOrderFlag,
            returnExistenceFlag = it.returnExistenceFlag,
            returnDueDate = it.returnDueDate
          )
        }

        changedItems.addAll(orders)

        pageState.pagingInfo = result.pagination
        val allItems = pageState.allItems
        allItems.addAll(result.orders)

        // Compares the first previously known orders with everything loaded so far
        val refreshRequired = when {
          // Without previous orders, any loaded order means a refresh is needed.
          previousOrders == null -> allItems.isNotEmpty()

          // Under five previous orders, size and startsWith must both agree: 3 previous against 4
          // loaded gives true by size alone; with five, only startsWith decides.
          previousOrders.size < 5 -> {
            allItems.size != previousOrders.size || !previousOrders.startsWith(allItems)
          }

          else -> !previousOrders.startsWith(allItems)
        }

        itemsSubject.onNext(changedItems)
        refreshingSubject.onNext(refreshRequired)

      }).addTo(compositeDisposable)

    // Returns before any result arrives; values reach it from the subscription above.
    return itemsSubject.hide()
  }

  /**
   * onErrorComplete turns a failure into completion, so reload runs whether or not the fetch
   * succeeded.
   */
  override fun refreshAccount() {
    accountDataManager.fetchAccountState()
      .observeOn(observeOnScheduler)
      .subscribeOn(subscribeOnScheduler)
      .onErrorComplete()
      .subscribeBy(onComplete = { reload() }).addTo(compositeDisposable)
  }

  override fun loadNextPage() {

    // Any missing pagination field, as before the first result, makes this do nothing.
    val paginationInfo = pageState.pagingInfo ?: return
    val count = paginationInfo.offset ?: return
    val totalCount = paginationInfo.total ?: return
    val perPageCount = paginationInfo.count ?: return

    // offset serves as the current page number: offset 2, count 20, total 45 gives 45 > 40, so
    // page 3 loads; total 40 loads nothing.
    if (totalCount > count * perPageCount) {
      loadPage(count + 1)
    }

  }

  /**
   * Used by refreshAccount; it discards everything loaded before requesting page 1 again.
   */
  override fun reload() {

    pageState.apply {
      items.clear()
      allItems.clear()
      pagingInfo = null
    }

    // Observers drop the old orders at once, before any new page arrives.
    itemsSubject.onNext(emptyList())

    // Errors are ignored, so a failed check leaves the list empty and loadingSubject silent.
    accountDataManager.getCheckoutState()
      .cache()
      .observeOn(observeOnScheduler)
      .subscribeOn(subscribeOnScheduler)
      .subscribeBy(onError = {}, onNext = {
        loadingSubject.onNext(it.hasLinkage)
        if (it.hasLinkage) loadPage(1)
      }).addTo(compositeDisposable)

  }

  /**
   * Repository errors pass through unchanged; TokenExpiredHandler reacts to expired tokens among
   * them.
   */
  override fun observeErrors(): Observable<Throwable> = dataManager.errors()

  /**
   * items holds the mapped models that are emitted; allItems holds the raw orders, used only for
   * the refresh comparison.
   */
  private class PageState {

    val items = mutableListOf<OrderModel>()
    val allItems = arrayListOf<NormalizedOrderStatusData>()
    var pagingInfo: Pagination? = null

  }
}
