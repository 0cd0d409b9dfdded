/*
 * Shows a paged list of official or user-posted outfits for one product, chosen by the stylingType
 * argument. onCreateView sets up all the wiring. A StylingListFactory feeds a PagingAdapter,
 * fetched results flow through the view model's stylesSubject into that adapter, paging events
 * request forced refetches, and taps on a style navigate to it and send analytics. onViewCreated
 * then starts the first fetch, which is not forced. Every subscription goes into disposables2, and
 * onDestroyView clears it so a recreated view starts with fresh subscriptions.
 */
package app.renleria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.CollapsingHeaderBinding2
import app.binding2.requireHostActivity
import app.binding2.toPx
import app.menu2.BaseMenuFragment
import app.product.viewmodel.StylesViewModel
import app.product2.ProductParentFragment
import app.product6.ContentType
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class StylingListFragment : BaseMenuFragment() {

    /**
     * Built on first access, in onCreateView, from the class-scope factory rather than the list
     * factory declared inside onCreateView.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(StylesViewModel::class.java) }

    /**
     * Read from the arguments again on every access; a missing value makes requireNotNull throw
     * IllegalArgumentException.
     */
    private val productId: String
        get() = requireNotNull(arguments?.getString("productId"))

    private val l1Id: String
        get() = requireNotNull(arguments?.getString("l1Id"))

    /**
     * A missing argument fails requireNotNull, and a value of another type fails the ContentType
     * cast.
     */
    private val stylingType: ContentType
        get() = requireNotNull(arguments?.getSerializable("stylingType")) as ContentType

    private val disposables2 = CompositeDisposable()

    private lateinit var binding: CollapsingHeaderBinding2

    override fun getScreenName(): String = ""

    override fun setupContent() {
        // Do nothing
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CollapsingHeaderBinding2.inflate(inflater, container, false).also {
            it.header = viewModel
            // タイトルをセット
            it.mTitle.text = when (stylingType) {
                ContentType.BOOK -> getString(R.string.text_official_outfit)
                ContentType.HINT -> getString(R.string.text_renleria_posted_outfit)
            }
        }

        // ツールバーの設定
        requireHostActivity().also {
            it.setSupportActionBar(binding.mToolbar)
            binding.mToolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
        }

        // 親が商品詳細の場合のみ
        if (parentFragment is ProductParentFragment) {
            binding.mToolbar.setNavigationOnClickListener(View.OnClickListener {
                activity?.onBackPressed()
            })
        }

        // リストの用意
        val factory = StylingListFactory(
                viewModel,
                resources
        )

        // pagingAdapterを生成
        val pagingAdapter = PagingAdapter(factory, true, 10)
        // stylesSubjectに最新の値があればリストに反映する
        viewModel.stylesSubject.value?.also { result ->
            pagingAdapter.submitContents(result.items, true)
        }
        // pagingAdapterをビューにアタッチする
        pagingAdapter.attachTo(binding.mList)


        // Converts 1 to pixels with the display metrics for the gap between cards; toInt drops any
        // fractional part.
        val spacing = 1.toPx(resources.displayMetrics).toInt()
        binding.mList.addItemDecoration(SpacingItemDecoration(spacing))

        // observeOn moves emissions to the main thread, so submitContents touches the adapter on
        // the UI thread whatever thread calls onNext.
        val stylesSubject = viewModel.stylesSubject.observeOn(AndroidSchedulers.mainThread())

        // スタイリング一覧の取得
        viewModel.useCase30.getStyles(
                type = stylingType,
                productId = productId
        ).subscribeBy(
                onNext = { viewModel.stylesSubject.onNext(it) }
        ).addTo(disposables2)

        // stylesSubjectの更新をリストに反映する
        val pagingSubscription = stylesSubject.subscribeBy { result ->
            pagingAdapter.submitContents(result.items, true)
        }
        pagingSubscription.addTo(disposables2)

        // ページング用のイベントをチェックするObservable
        val pagingEvent = pagingAdapter.events.observeOn(AndroidSchedulers.mainThread())
        // Every paging event, whatever it carries, triggers a forced fetch for the same productId
        // and l1Id.
        pagingEvent.subscribeBy(
                onNext = {
                    viewModel.useCase30.fetchStyles(productId, l1Id, true)
                }
        ).addTo(disposables2)

        // Each emission is the tapped style item; its description identifies the style for both
        // navigation and analytics.
        viewModel.actionRelay.observeOn(AndroidSchedulers.mainThread()).subscribeBy { contents ->
            // 選択されたスタイリングへ遷移
            navigator.openStylePage(contents.description, stylingType, (parentFragment as? ProductParentFragment)?.fragmentHost)

            // analytics
            val l2Id = arguments?.getString("l2Id")
            // Takes the characters at indices 1 through 6, e.g. "A1234567" gives "123456"; a
            // productId shorter than 7 characters throws StringIndexOutOfBoundsException.
            val productCode = productId.slice(1..6)
            // The title when above needs no else, so ContentType has only BOOK and HINT, and every
            // tap sends one event to each analytics manager.
            when (stylingType) {
                ContentType.BOOK -> {
                    analyticsManager.sendEvent(
                            "Styling",
                            "Click_Styling",
                            "StylingBook",
                            categoryPath = l2Id,
                            modelName = contents.description
                    )
                    firebaseAnalyticsManager.sendUaEvent(
                            category = "styling",
                            action = "click_styling",
                            label = contents.description,
                            itemId = productCode
                    )
                }
                ContentType.HINT -> {
                    // For HINT, the description goes to renleRiaId instead.
                    analyticsManager.sendEvent(
                            "Styling",
                            "Click_Styling",
                            "RenleRia",
                            categoryPath = l2Id,
                            renleRiaId = contents.description
                    )
                    // Differs from the BOOK Firebase event only in its category.
                    firebaseAnalyticsManager.sendUaEvent(
                            category = "renleria",
                            action = "click_styling",
                            label = contents.description,
                            itemId = productCode
                    )
                }
            }
        }.addTo(disposables2)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts the first non-forced fetch; results arrive through the stylesSubject subscription
        // that onCreateView has already set up.
        viewModel.useCase30.fetchStyles(productId, l1Id, isForceUpdated = false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves disposables2 usable, so the next onCreateView can add
        // subscriptions to it again.
        disposables2.clear()
    }

}
