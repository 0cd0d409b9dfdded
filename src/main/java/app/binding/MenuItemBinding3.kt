/*
 * Binds one membership menu row from a click target (primaryModel) and a MembershipViewModel
 * (secondaryModel). The row shows an icon, a formatted menu title in subtitleView, and a badge
 * count in titleView. The same dirty-bit scheme applies: setters set bits 2 and 4, changes to the
 * badgeCount field set bit 1, and invalidateAll sets 8. Taps on the container are passed to the
 * view model along with the click target.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.animateVisibility
import app.checkout.ClickTarget
import app.checkout.MembershipViewModel
import app.listener.OnClickCallback
import com.dorritor.my.catalogue.R.id as ResourceIds

/**
 * The base receives the image view at index 2. This class keeps the container (0), titleView (1)
 * and subtitleView (3), from the 4 views that mapBindings finds.
 */
class MenuItemBinding3 private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : ImageActionBinding2(bindingComponent, root, bindings[2] as ImageView), OnClickCallback.ClickHandler {
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null))

    val clickListener: OnClickCallback
    val container: ConstraintLayout
    /**
     * Starts at -1; init's invalidateAll replaces it with 8.
     */
    var dirtyFlags = -1L
    val subtitleView: TextView
    val titleView: TextView
    init {
        this.imageView.setTag(null)
        this.container = bindings[0] as ConstraintLayout
        this.container.setTag(null)
        this.titleView = bindings[1] as TextView
        this.titleView.setTag(null)
        this.subtitleView = bindings[3] as TextView
        this.subtitleView.setTag(null)
        root.setTag(ResourceIds.dataBinding, this)
        this.clickListener = OnClickCallback(this, 1)
        invalidateAll()
    }
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val primaryModel = this.primaryModel
        val secondaryModel = this.secondaryModel
        var icon: Int? = null
        var imageResource = 0
        var notificationText: String? = null
        var boolean = false
        var string: String? = null
        // 14 = 8 | 4 | 2: the icon and title depend on both models.
        val menuFlags = dirtyFlags and 14
        var titleArg: String? = null
        if (menuFlags != 0L && primaryModel != null) {
            titleArg = primaryModel.titleArg
        }
        if (dirtyFlags and 15 != 0L) {
            if (menuFlags != 0L) {
                val titleRes: Int
                // Without a view model, imageResource unboxes to 0, no title string is built, and
                // titleView is hidden.
                if (secondaryModel == null) {
                    titleRes = 0
                    boolean = false
                    icon = null
                } else {
                    // The COUPON target shows iconExtra only when it has notifications and the
                    // notice switch is off; every other case uses icon. A non-null view model with
                    // a null primaryModel throws here.
                    icon = if (primaryModel === ClickTarget.COUPON && secondaryModel.hasNotifications && !secondaryModel.featureFlagsConfiguration.isEnabled) primaryModel!!.iconExtra else primaryModel!!.icon
                    // titleView (the badge count) is shown only for COUPON with notifications and
                    // the switch on. This is the exact opposite case from iconExtra.
                    boolean = secondaryModel.featureFlagsConfiguration.isEnabled && primaryModel === ClickTarget.COUPON && secondaryModel.hasNotifications
                    titleRes = primaryModel.titleRes
                }
                imageResource = safeUnbox(icon)
                // titleArg fills the format arguments of the titleRes string, and a titleRes of 0
                // leaves the subtitle null.
                string = if (titleRes != 0) root.context.getString(titleRes, titleArg) else null
            }
            // 13 = 8 | 4 | 1: the badgeCount field is re-read and registered in slot 0 on a full
            // rebind, on a new view model, or when its value changes.
            if (dirtyFlags and 13 != 0L) {
                val observableField = secondaryModel?.badgeCount
                updateRegistration(0, observableField)
                notificationText = observableField?.get()
            }
        }
        if (menuFlags != 0L) {
            this.imageView.setImageResource(imageResource)
            val titleView = this.titleView
            animateVisibility(titleView, boolean, null, null)
            TextViewBindingAdapter.setText(this.subtitleView, string)
        }
        // The listener is attached only on the full-rebind bit.
        if (dirtyFlags and 8 != 0L) {
            this.container.setOnClickListener(this.clickListener)
        }
        if (dirtyFlags and 13 != 0L) {
            TextViewBindingAdapter.setText(this.titleView, notificationText)
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L)
                return true
            else
                return false
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8
        }
        requestRebind()
    }
    /**
     * Nothing happens without a view model; with one, primaryModel!! throws if no target is set.
     */
    override fun onClick(view: View?, int: Int) {
        val membershipViewModel = this.secondaryModel
        val clickTarget = this.primaryModel
        if (membershipViewModel != null) {
            membershipViewModel.onMemberMenuClicked(clickTarget!!)
        }
    }
    /**
     * Slot 0 is badgeCount, registered in executeBindings; other ids return false.
     */
    override fun onFieldChange(int: Int, objectId: Any?, int2: Int): Boolean {
        when (int) {
            0 -> {
                return onChangeNotificationBadge((objectId as ObservableField<String>?), int2)
            }
            else -> {
                return false
            }
        }
    }
    /**
     * Marks the badge text as dirty when its field changes. Returns `true` if it was marked.
     */
    private fun onChangeNotificationBadge(observableField: ObservableField<String>?, int: Int): Boolean {
        if (int != 0)
            return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        return true
    }
    /**
     * Bit 2 is in masks 14 and 15 but not 13, so a new target does not re-read the badge count.
     */
    override fun setPrimaryModel(clickTarget: ClickTarget?) {
        this.primaryModel = clickTarget
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        notifyPropertyChanged(120)
        requestRebind()
    }
    override fun setSecondaryModel(membershipViewModel: MembershipViewModel?) {
        this.secondaryModel = membershipViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (120 == variableId) {
            setPrimaryModel(variable as ClickTarget?)
        } else if (207 == variableId) {
            setSecondaryModel(variable as MembershipViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

/** The coupon row's notice switch: with notifications on, the count shows in the title view. */
private val app.config.SiteConfig.isEnabled: Boolean get() = isNotificationsEnabled
