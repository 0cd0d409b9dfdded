/*
 * Runs one of several side effects chosen by the integer type, casting target to the class that
 * branch expects, so a target of any other class throws ClassCastException. As an RxJava Action it
 * can be handed to callbacks such as doOnDispose, and the side effect happens when that callback
 * fires.
 */
package app.cms

import android.util.Log
import app.bridge.BridgeAction
import app.config.SharedHolder
import app.barcode.BarcodeHistoryInteractor
import app.logging.Logger
import app.payment.dialog.PaymentCardViewModel
import app.preferences.AccountRepositoryImpl
import app.product5.ProductDetailViewModel
import basket.purchase.PurchaseUseCaseImpl
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import location.CurrentLocationStream
import membership.MembershipPresenter
import payment2.CardListFragment
import mirifen.ScanProductRepositoryImpl
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl

class DispatchRunnable( 
val target: kotlin.Any?, val type: kotlin.Int) : Action {
    override fun run() {
        when(type) {
            
            0 -> {
                
	val instance = target as CmsRepository2
	// Writes false to the same tutorial key that CmsRepositoryImpl reads with a default of true.
	instance.sharedPreferences.edit().putBoolean("key_show_home_tutorial", false).apply()
            }
            
            1 -> {
                
		val instance = target as CurrentLocationStream
		Log.i(instance.javaClass.simpleName, "Dispose CurrentLocationStream, so we remove locationUpdates and create new Obvervable.")
		instance.locationClient.removeLocationUpdates(instance.locationCallback)
		// The new disposable carries this same branch in doOnDispose, so each disposal removes
		// location updates again and installs another disposable.
		instance.disposable = Observable.fromAction<Void?>(BridgeAction(instance, 4))
			.doOnDispose(DispatchRunnable(instance, 1))
			.subscribe()
            }
            
            2 -> {
                
		val instance = target as ScanProductRepositoryImpl
		// Clearing before saving stores an empty product list.
		instance.products.clear()
		instance.saveProducts(instance.products)
            }
            
            3 -> {
                
		val instance = target as AccountRepositoryImpl
		instance.accountPreferences.observePreference("")
            }
            
            4 -> {
                
		val instance = target as CardListFragment
		instance.binding.swipeRefreshLayout.setRefreshing(false)
            }
            
            5 -> {
                
		val instance = target as PaymentCardViewModel
		instance.loadingSubject.set(false)
		Logger.FOREST.log("[PaymentCardViewModel] getPaymentQrCode refreshed")
            }
            
            6 -> {
                
		val instance = target as BarcodeHistoryInteractor
		instance.eventsRelay.onNext(SharedHolder)
            }
            
            7 -> {
                
		val instance = target as PurchaseUseCaseImpl
		instance.markOffline()
            }
            
            8 -> {
                
		val instance = target as MembershipPresenter 
		instance.localDataManager.clear()
            }
            
            9 -> {
                
		val instance = target as ProductDetailViewModel
		instance.markOffline()
            }
            
            else -> {
                // Every type outside 0 to 9 lands here; the signal is emitted before the state is
                // set to false.
                val instance = target as StoreListUseCaseImpl
	instance.signalSubject.onNext(SharedHolder)
	instance.stateSubject.onNext(false)
            }
            
        }
    }
}
