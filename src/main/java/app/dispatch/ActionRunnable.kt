/*
 * Packs many unrelated jobs into one Runnable: the constructor stores an untyped owner and an
 * integer kind, and run() casts owner to the type that kind expects before acting on it. A wrong
 * pairing of kind and owner fails with a ClassCastException at the cast, not at construction.
 * Several branches touch owner state that is guarded by the owner's own lock objects, so they take
 * those same locks. Kind 14 has no branch of its own and, like every unlisted kind, reaches the
 * final branch, which casts owner to a nullable String.
 */
package app.dispatch

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.recyclerview.widget.GridLayoutManager
import app.category.search.ChildCategoryFragment
import app.checkout2.CheckoutViewModel
import app.config.SharedHolder
import app.favorite2.FavoriteProductListFragment
import app.model.selection.StoreInventoryViewModel
import app.product4.ProductLocalStore
import app.productlist.sheet.ProductBottomSheetFragment
import app.storeselection2.StoreSelectionViewModel
import balloon.Balloon
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFg1cSDK
import com.appsflyer.internal.AFj1vSDK
import com.quamenix.design.paging.PagingAdapter
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.k_2
import com.dorritor.ja.catalogue.util.shiftindicator.ShiftIndicator
import io.objectbox.BoxStore
import kotlin.jvm.functions.Function1
import perf.TimingMetric
import player.StateHolder
import querylog.QueryLogDatabase
import querylog.QueryLogStatement
import support.InAppMessagingHelper
import sync.DeferredAction
import trace.Tracing
import typeface.FontFiles
import typeface.TypefaceFactory
import video.SurfaceRenderer

/** Runs one of several small actions on [owner], chosen by [kind]. */
class ActionRunnable(val owner: Any?, val kind: Int) : Runnable {

    override fun run() {
        // No type check comes before the branches, so the cast inside each branch is the only
        // validation of owner.
        when (kind) {
            0 -> {
                // Loads emoji font metadata: it fetches the font, builds a typeface and a metadata
                // repository from the mapped font file, then reports the result or the failure
                // through loader.h while holding loader.d, and calls loader.b() on both paths.
                val loader: androidx.emoji2.text.g_2.b_2 = owner as androidx.emoji2.text.g_2.b_2
                // The early return is checked under the same lock that guards the later callbacks,
                // so a loader whose h is already null does no font work at all.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val fontResult = loader.d()
                    val resultCode = fontResult.resultCode
                    if (resultCode == 2) {
                        // Only waits for the lock.
                        synchronized(loader.d) { }
                    }
                    // A result code of 2 does not end the load after the empty lock block; it
                    // still reaches this check, so every non-zero code ends in the catch below.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ')')
                    }
                    // Each beginSection is paired with a finally that ends it, so the trace
                    // sections stay balanced even when the typeface or file mapping fails.
                    val repo = try {
                        Tracing.Impl.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceFactory.IMPL.createFromFonts(loader.a, arrayOf(fontResult), 0)
                        val buffer = FontFiles.mapFile(loader.a, fontResult.uri)
                        // Both the mapped buffer and the typeface are required; either one being
                        // null is handled like any other failure and reaches the catch.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Tracing.Impl.beginSection("EmojiCompat.MetadataRepo.create")
                            androidx.emoji2.text.h(typeface, EmojiMetadataReader.read(buffer))
                        } finally {
                            Tracing.Impl.endSection()
                        }
                    } finally {
                        Tracing.Impl.endSection()
                    }
                    // h is read again under the lock with a safe call, so the repository is simply
                    // not delivered if h is null by this point.
                    synchronized(loader.d) {
                        loader.h?.b(repo)
                    }
                    loader.b()
                } catch (th: Throwable) {
                    // Catching Throwable sends errors as well as exceptions, including the
                    // RuntimeExceptions thrown above, to the error callback instead of letting
                    // them escape the runnable.
                    synchronized(loader.d) { loader.h?.a(th) }
                    loader.b()
                }
            }
            1 -> {
                (owner as DashMediaSource).A(false)
            }
            2 -> {
                // Listeners hear onSurfaceDestroyed only if a surface existed; then the texture
                // and surface are released and both fields cleared, so a second run finds nulls
                // and only clears them again.
                val renderer = owner as SurfaceRenderer
                val surface = renderer.surface
                if (surface != null) {
                    for (listener in renderer.surfaceListeners) {
                        listener.onSurfaceDestroyed()
                    }
                }
                renderer.surfaceTexture?.release()
                surface?.release()
                renderer.surfaceTexture = null
                renderer.surface = null
            }
            3 -> {
                (owner as androidx.media3.ui.c_2).p()
            }
            4 -> {
                (owner as StateHolder).updateState(2)
            }
            5 -> {
                InAppMessagingHelper.inspect(owner)
                // This path always fails.
                throw NullPointerException()
            }
            6 -> {
                owner as QueryLogDatabase
                throw NullPointerException()
            }
            7 -> {
                owner as QueryLogStatement
                throw NullPointerException()
            }
            8 -> androidx.work.impl.background.systemalarm.c_2.c(owner as androidx.work.impl.background.systemalarm.c_2)
            9 -> {
                AFLogger.a(owner as Array<AFg1cSDK>)
            }
            10 -> {
                AFLogger.c(owner as Function1<Any?, Unit>)
            }
            11 -> {
                AFd1bSDK.c(owner as AFd1bSDK)
            }
            12 -> {
                AFj1vSDK.b(owner as AFj1vSDK)
            }
            13 -> {
                (owner as ProductLocalStore).productBox.m()
                owner.productSkuBox.m()
                owner.colorBox.m()
            }
            15 -> {
                (owner as com.google.android.material.timepicker.c_2).i()
            }
            16 -> {
                (owner as com.google.firebase.installations.a_2).b(false)
            }
            17 -> {
                // Decides whether to call f(): after a() runs under the helper's lock, a non-null
                // c wins, and only when c is null does the fallback this$0.a.j() supply the value.
                val firebaseMessagingJava = owner as FirebaseMessaging
                val firebaseMessagingForTestsJava = firebaseMessagingJava.f
                val autoInitEnabled: Boolean = synchronized(firebaseMessagingForTestsJava) {
                    firebaseMessagingForTestsJava.a()
                    val enabled = firebaseMessagingForTestsJava.c
                    // Because c overrides the fallback when set, an explicit false blocks f() even
                    // if the fallback would return true.
                    enabled ?: firebaseMessagingForTestsJava.`this$0`.a.j()
                }
                if (autoInitEnabled) {
                    firebaseMessagingJava.f()
                }
            }
            18 -> {
                val appStartTraceJava = owner as AppStartTrace
                // The null check on x means this sub-metric is recorded at most once per
                // AppStartTrace; later runs find x set and skip.
                if (appStartTraceJava.x == null) {
                    appStartTraceJava.x = k_2()
                    val appStartTraceJava2 = TimingMetric.newBuilder()
                    appStartTraceJava2.setName("_experiment_preDrawFoQ")
                    appStartTraceJava2.setStartTime(appStartTraceJava.d().a)
                    val start = appStartTraceJava.d()
                    val end = appStartTraceJava.x
                    // Duration is the b field of the end value minus that of the start value, so
                    // start b 1000 and end b 1600 give 600; the start time uses field a instead.
                    appStartTraceJava2.setDuration(end.b - start.b)
                    val metric = appStartTraceJava2.build()
                    val traceBuilder = appStartTraceJava.e
                    // The sub-metric is added to the builder held in e, and that same builder is
                    // then passed to g().
                    traceBuilder.addSubMetric(metric)
                    appStartTraceJava.g(traceBuilder)
                }
            }
            19 -> {
                val scanner = owner as com.journeyapps.barcodescanner.b_2
                Log.d("b", "Finishing due to inactivity")
                scanner.a.finish()
            }
            20 -> {
                val balloon: Balloon = owner as Balloon
                // Posting with zero delay to the main looper runs the task on a later pass of the
                // main message queue, not inside this call, even when this runnable is already on
                // the main thread.
                val handler = Handler(Looper.getMainLooper())
                val task = androidx.activity.l_2(balloon, 22)
                handler.postDelayed(task, 0L)
            }
            21 -> {
                (owner as CheckoutViewModel).startCheckout()
            }
            22 -> {
                (owner as StoreInventoryViewModel).storeListUseCase.refreshStores()
            }
            23 -> {
                val storeSelectionViewModel = owner as StoreSelectionViewModel
                // Passes the value that hasLocationPermission.b holds at the moment of this run.
                storeSelectionViewModel.storeListUseCase.setLocationPermission(storeSelectionViewModel.hasLocationPermission.b)
            }
            24 -> {
                // Makes the dot views match the pager's page count, then reattaches the page
                // listener; a null pager counts as zero pages, so every dot is removed.
                val indicator = owner as ShiftIndicator
                val count: Int = indicator.pager?.count ?: 0
                val dots: ArrayList<ImageView> = indicator.dots
                // With 5 pages and 3 dots, addDot(0) and addDot(1) are called; with 2 pages and 3
                // dots, removeDot() is called once. addDot receives the loop index, not the new
                // dot's position.
                if (dots.size < count) {
                    val missing = count - dots.size
                    for (i2 in 0 until missing) {
                        indicator.addDot(i2)
                    }
                } else if (dots.size > count) {
                    val size = dots.size - count
                    for (i3 in 0 until size) {
                        indicator.removeDot()
                    }
                }
                indicator.updateDots()
                // Dots before the current page get dotSize, so current page 3 resizes dots 0, 1
                // and 2; dots is the list the add and remove calls just changed, so it must hold
                // at least that many entries.
                val current: Int = indicator.pager?.currentItem() ?: 0
                for (i4 in 0 until current) {
                    ShiftIndicator.setDotSize(dots[i4], indicator.dotSize.toInt())
                }
                // The old listener is cleared before the new one is set, and onPageScrolled with
                // offset 0 pushes the current position through the new listener straight away.
                if (indicator.pager?.isAttached() == true) {
                    indicator.pager?.clearListener()
                    val listener = indicator.createPageListener()
                    indicator.pager?.setListener(listener)
                    listener.onPageScrolled(indicator.pager?.currentItem() ?: 0, 0.0f)
                }
            }
            25 -> {
                val childCategoryFragment = owner as ChildCategoryFragment
                // Scrolls to position 0 only while D() holds and O is non-null; a layout manager
                // of any other type makes the as? cast null, and nothing happens.
                if (childCategoryFragment.D() && childCategoryFragment.O != null) {
                    val layoutManager = childCategoryFragment.binding.recyclerView.layoutManager as? PagingAdapter.ScrollControlLayoutManager
                    layoutManager?.B0(0)
                }
            }
            26 -> {
                (owner as FavoriteProductListFragment).favoriteTopViewModel.subject.c(SharedHolder.INSTANCE)
            }
            27 -> {
                val productBottomSheetFragment = owner as ProductBottomSheetFragment
                // Restores the saved index and top offset through p1 under the same D() and O
                // guard; a null binding, a null recycler view or a non-grid layout manager skips
                // it.
                if (productBottomSheetFragment.D() && productBottomSheetFragment.O != null) {
                    val layoutManager = productBottomSheetFragment.binding?.recyclerView?.layoutManager as? GridLayoutManager
                    if (layoutManager != null) {
                        val i4 = productBottomSheetFragment.savedScrollIndex
                        val i5 = productBottomSheetFragment.savedScrollTop
                        layoutManager.p1(i4, i5)
                    }
                }
            }
            28 -> {
                (owner as DeferredAction).perform()
            }
            else -> {
                // Handles kind 14 and any kind above 28 or below 0. C is cleared only after s0
                // returns, so if s0 throws, C keeps its value.
                BoxStore.s0(owner as String?, true)
                BoxStore.C = null
            }
        }
    }

}
