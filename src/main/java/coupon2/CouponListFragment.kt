package coupon2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ProductDetailBinding2
import app.binding.RecyclerToolbarBinding4
import app.config.NetworkStateObserver
import app.config.VisibilityTracker
import app.config.fragmentViewModels
import app.config.preventDoubleClick
import app.coupon2.CouponCodeMapper
import app.coupon2.CouponList
import app.coupon2.CouponStateUpdater
import app.coupon2.SalesChannel
import app.coupon2.StackTracePrinter
import app.coupon2.CouponViewModel2
import app.di.FragmentInjectable
import app.di.ViewModelFactory
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation.Navigator

/**
 * The coupon list screen: the member's coupons in three sections (store and online, store, online), a coupon's details
 * on a tap, its barcode dialog from its use button, and an alert when coupons expire soon. Its fields are set by
 * CouponListFragmentInjector; the arguments carry the coupon id to open and the section to show first.
 */
class CouponListFragment : Fragment(), FragmentInjectable {

    lateinit var networkStateObserver: NetworkStateObserver
    lateinit var doubleClickPreventer: VisibilityTracker
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigator: Navigator

    /** Taken from the activity, so the barcode dialog shares it. */
    lateinit var viewModel: CouponViewModel2
    var binding: RecyclerToolbarBinding4 by fragmentViewModels()
    private val disposables = CompositeDisposable()
    private val builder = CouponListBuilder()
    private val detailConstraintSet = ConstraintSet()
    private val noDetailConstraintSet = ConstraintSet()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CouponViewModel2::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_list, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The expanded and the collapsed card, from one cell's layout.
        val cell = DataBindingUtil.inflate<ProductDetailBinding2>(inflater, R.layout.cell_coupon, binding.recyclerView, false)
        detailConstraintSet.clone(cell.rootLayout)
        noDetailConstraintSet.clone(cell.rootLayout)
        noDetailConstraintSet.setVisibility(R.id.coupon_use, View.GONE)

        val titles = listOf(R.string.text_coupon_store_and_online, R.string.text_coupon_store, R.string.text_coupon_online).map { getString(it) }
        val sections = titles.map { builder.createSectionHeader(it) }
        val adapter = GroupAdapter<GroupieViewHolder>().apply { addAll(sections) }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(CouponListBuilder.EdgeSpacingDecoration(resources.getDimensionPixelSize(R.dimen.m_spacing)))

        Observables.combineLatest(viewModel.useCase.observeRemoteFlag(), viewModel.useCase.loadCoupons(false).map(CouponCodeMapper(viewModel)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = StackTracePrinter, onNext = CouponStateUpdater(viewModel))
            .addTo(disposables)

        viewModel.couponsSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy { list ->
            listOf(list.storeAndOnlineCoupons, list.storeCoupons, list.onlineCoupons).forEachIndexed { index, coupons ->
                // The header counts the section's coupons (it is made with none).
                sections[index].setHeader(CouponSectionHeaderItem(titles[index], coupons.size, ""))
                if (coupons.isEmpty()) builder.addEmptyPlaceholder(sections[index])
                else sections[index].update(coupons.map { CouponItem2(it, viewModel, detailConstraintSet, noDetailConstraintSet) }, true)
            }
            openRequestedCoupon(list)
            if (list.shouldAlertExpirationDate) {
                AlertDialog.Builder(requireContext()).setMessage(R.string.text_expire_soon).setPositiveButton(R.string.text_ok, null).show()
            }
        }.addTo(disposables)

        // A tapped coupon opens or closes its details.
        viewModel.selectedIndexSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
            if (it.first >= 0) adapter.notifyItemChanged(it.first)
        }.addTo(disposables)

        // The use button shows the coupon's barcode.
        viewModel.itemUpdatesSubject.preventDoubleClick(doubleClickPreventer).observeOn(AndroidSchedulers.mainThread()).subscribeBy { (memberId, item) ->
            CouponBarcodeDialog().apply {
                arguments = Bundle().apply {
                    putString("member_id", memberId)
                    putStringArrayList("coupon_ids", arrayListOf(item.id))
                    putStringArrayList("coupon_member_ids", arrayListOf(item.memberCouponId))
                    putStringArrayList("coupon_name", arrayListOf(item.name))
                }
            }.show(childFragmentManager, "CouponBarcodeDialog")
        }.addTo(disposables)
        doubleClickPreventer.observeDebounced().addTo(disposables)

        // The section asked for comes first on screen.
        val section = arguments?.getSerializable("section") as SalesChannel?
        binding.recyclerView.scrollToPosition(when (section) {
            null, SalesChannel.STORE_EC -> 0
            else -> adapter.getAdapterPosition(sections[if (section == SalesChannel.STORE) 1 else 2])
        })

        // The account state first, then the member's coupons.
        viewModel.useCase.observeAccount()
        return binding.root
    }

    /** The coupon named by the "couponId" argument opens its details once its card is on screen. */
    private fun openRequestedCoupon(list: CouponList) {
        val couponId = arguments?.getString("couponId") ?: return
        val coupon = (list.storeAndOnlineCoupons + list.storeCoupons + list.onlineCoupons)
            .firstOrNull { it.id == couponId || it.memberCouponId == couponId } ?: return
        arguments?.remove("couponId")
        binding.recyclerView.addOnChildAttachStateChangeListener(CouponItemViewListener(this, coupon))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
