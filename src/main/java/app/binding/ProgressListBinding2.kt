/*
 * Binds a favorites screen. An included progress view's flag follows the view model's loading
 * state, and a button reloads the favorites. executeBindings registers the loading observable, so
 * its changes arrive through onFieldChange as a dirty bit and cause another pass. The included
 * binding is invalidated, checked and executed along with this one. The bits are 0x1 included
 * binding, 0x2 loading value, 0x4 view model and 0x8 full rebind.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.favorites3.FavoriteViewModel
import binding.FavoriteSelectionBinding
import app.favorites3.ReloadHandler
import app.favorites3.prepareReload
import app.favorites3.reload
import app.listener.ClickHandler
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class ProgressListBinding2 private constructor(
        @NonNull view: View,
        f: DataBindingComponent?,
        os: Array<Any?>) : FavoriteSelectionBinding(f, view
        , os[3] as ToggleFlagBinding?
        , os[2] as Button?
        , os[5] as RecyclerView?
        , os[0] as ConstraintLayout?
        , os[1] as ConstraintLayout?
        , os[7] as CoordinatorLayout?
)
        , ClickHandler.Listener {

    var dirtyFlags: Long = -1

    @NonNull
    val mCallback: ClickHandler

    /**
     * The companion's include and id tables tell mapBindings where each of the 8 views goes.
     */
    constructor(@NonNull view: View, f: DataBindingComponent?) :
            this(view, f, ViewDataBinding.mapBindings(f, view, 8, sIncludes, sViewsWithIds))

    init {
        // Registers the included progress binding as a child of this one.
        setContainedBinding(loadingBinding)
        button.setTag(null)
        rootLayout.setTag(null)
        contentLayout.setTag(null)
        this.mCallback = ClickHandler(this, 1)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = viewModel
        var loadingCount = false

        // Runs for a loading change, a new view model or a full rebind.
        if ((dirtyFlags and 0xeL) != 0L) {
            val viewModelLoadingAndLoadingCountGetB = if (viewModel != null) viewModel.loading else null
            // Registering at local field 1 ties later changes of loading to
            // onChangeViewModelLoading. Passing null when there is no view model drops the earlier
            // registration.
            updateRegistration(1, viewModelLoadingAndLoadingCountGetB)

            // A missing view model or loading field counts as not loading.
            loadingCount = viewModelLoadingAndLoadingCountGetB?.get() ?: false
        }

        if ((dirtyFlags and 0xeL) != 0L) {
            loadingBinding.setFlag(loadingCount)
        }
        if ((dirtyFlags and 8L) != 0L) {
            button.setOnClickListener(mCallback)
        }

        // Runs the included binding's pending work after its flag has been set above.
        executeBindingsOn(loadingBinding)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding counts as pending here too.
        return loadingBinding.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8
        }
        // A full rebind also invalidates the included binding.
        loadingBinding.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeLoadingBinding(observable, fieldId)
            1 -> return onChangeViewModelLoading(observable, fieldId)
        }
        return false
    }

    override fun onClick(view: View, id: Int) {
        val viewModel = viewModel
        if (viewModel != null) {
            val repository = viewModel.repository
            // prepareReload runs on the repository before the reload is subscribed.
            repository.prepareReload()

            // The reload runs on the view model's scheduler and results reach ReloadHandler on the
            // main thread. The disposable joins the view model's composite, so disposing that
            // composite ends it.
            repository.reload()
                    .subscribeOn(viewModel.scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = ReloadHandler(viewModel))
                    .addTo(viewModel.compositeDisposable)
        }
    }

    private fun onChangeLoadingBinding(LoadingBinding: Any?, fieldId: Int): Boolean {
        // Only fieldId 0, a change of the whole object, marks the bit and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLoading(ViewModelLoading: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    override fun setViewModel(@Nullable viewModel: FavoriteViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray

        init {
            // Eight binding slots in total; the view_progressbar include inside view 1 fills slot
            // 3.
            sIncludes = ViewDataBinding.IncludedLayouts(8)
            sIncludes.setIncludes(1, arrayOf("view_progressbar"),
                    intArrayOf(3),
                    intArrayOf(R.layout.view_progressbar))
            sViewsWithIds = SparseIntArray()
            // Views that have ids but no expressions take slots 4 to 7; slots 5 and 7 become the
            // list and the coordinator layout.
            sViewsWithIds.put(com.appsflyer.R.id.title, 4)
            sViewsWithIds.put(R.id.favorite_color_list, 5)
            sViewsWithIds.put(R.id.bottomView, 6)
            sViewsWithIds.put(R.id.snackbarView, 7)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 207 is the view model; any other id returns false.
        if (variableId == 207) {
            setViewModel(variable as FavoriteViewModel?)
            return true
        }
        return false
    }
}
