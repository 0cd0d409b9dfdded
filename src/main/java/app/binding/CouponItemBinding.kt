/*
 * Binds one coupon to a card: its texts, colors, visibility, button look and expiry date. Clicks
 * on the card and on its button go to the coupon view model. The two setters mark dirty bits and
 * request a rebind. executeBindings takes the bits under the lock, derives every view value from
 * the coupon's redeemed, expanded, expiring-soon and read states, and writes those values only
 * when the coupon changed or on a full rebind. The view model feeds only the date text and the
 * click handlers, so changing it alone redraws just the date.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.setDateTimeText
import app.binding2.setVisible
import app.coupon2.CouponViewModel2
import app.coupon3.CouponListBusinessModel.Item as CouponItem2
import app.listener.ClickHandler
import androidx.appcompat.content.res.AppCompatResources
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import java.util.Date

/**
 * Passes twelve of the mapped views to the base by slot. The card at slot 0 and the barrier at
 * slot 13 are kept out of it.
 */
class CouponItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProductDetailBinding2(
    bindingComponent, root,
    bindings[9] as TextView, bindings[8] as TextView, bindings[11] as TextView, bindings[10] as TextView,
    bindings[1] as ConstraintLayout, bindings[6] as TextView, bindings[4] as ImageView, bindings[5] as TextView,
    bindings[2] as ImageView, bindings[12] as Button, bindings[7] as TextView, bindings[3] as TextView
), ClickHandler.Listener {

    /**
     * Maps fourteen slots. The barrier is found by its id through viewIds instead of by a tag.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds))

    // Bit 0: item changed, bit 1: view model changed, bit 2: full rebind.
    @JvmField
    var mDirtyFlags = -1L
    /**
     * Card click, which reaches onClick as callback id 1.
     */
    @JvmField
    val mCallback22: ClickHandler
    /**
     * Action button click, which reaches onClick as callback id 2.
     */
    @JvmField
    val mCallback23: ClickHandler

    // The views, under the base's field names.
    private val textDescription: TextView get() = titleView
    private val labelDescription: TextView get() = subtitleView
    private val textUsageNote: TextView get() = priceView
    private val labelUsageNote: TextView get() = originalPriceView
    private val layoutCoupon: ConstraintLayout get() = rootLayout
    private val textDate: TextView get() = badgeView
    private val imageBadge: ImageView get() = iconView
    private val textExpiry: TextView get() = countView
    private val imageCoupon: ImageView get() = logoView
    private val buttonAction: Button get() = actionButton
    private val textTitle: TextView get() = footerView
    private val textRedeemedNote: TextView get() = noteView

    init {
        textDescription.setTag(null)
        labelDescription.setTag(null)
        textUsageNote.setTag(null)
        labelUsageNote.setTag(null)
        layoutCoupon.setTag(null)
        textDate.setTag(null)
        imageBadge.setTag(null)
        textExpiry.setTag(null)
        imageCoupon.setTag(null)
        buttonAction.setTag(null)
        (bindings[0] as CardView).setTag(null)
        textTitle.setTag(null)
        textRedeemedNote.setTag(null)
        // Lets the binding be found from the root view.
        root.setTag(R.id.dataBinding, this)
        mCallback22 = ClickHandler(this, 1)
        mCallback23 = ClickHandler(this, 2)
        // Replaces the starting -1 with only bit 2, so the first pass writes every view and
        // attaches both listeners.
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are taken and cleared in one locked step, so a setter that runs meanwhile marks
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val detailState = this.detailState
        val viewModel = this.viewModel
        var redeemedNoteVisible = false
        var couponAlpha = 0.0f
        val expanded: Boolean
        val isRedeemed: Boolean
        val notRedeemed: Boolean
        val badgeShown: Boolean
        val hasUsageNote: Boolean
        val hasDescription: Boolean
        val descriptionLabelColor: Int
        val usageNoteLabelColor: Int
        val expiringSoon: Boolean
        val actionBackground: Drawable?
        val date: Date?
        val description: String?
        val featureEnabled: Boolean
        val dateColor: Int
        val usageNoteColor: Int
        val actionText: String?
        val titleColor: Int
        val usageNote: String?
        val title: String?
        val descriptionColor: Int
        val expiryText: String?
        if (dirtyFlags and 7L != 0L) {
            // Values derived from the coupon are recomputed only when the coupon changed or on a
            // full rebind. A view model change alone falls to the else branch, whose defaults
            // never reach the views because bindItemFlags is then zero.
            val itemFlags = dirtyFlags and 5L
            if (itemFlags != 0L) {
                val redeemedFaded: Boolean
                val badgeHidden: Boolean
                // A null coupon reads as collapsed, unredeemed, not expiring and unread, with null
                // texts.
                if (detailState != null) {
                    expanded = detailState.isExpanded
                    redeemedFaded = detailState.isRedeemed
                    expiringSoon = detailState.isExpiringSoon
                    isRedeemed = detailState.isRedeemed
                    description = detailState.description
                    badgeHidden = detailState.isBadgeHidden
                    title = detailState.title
                    usageNote = detailState.usageNote()
                } else {
                    expanded = false
                    badgeHidden = false
                    redeemedFaded = false
                    isRedeemed = false
                    expiringSoon = false
                    description = null
                    title = null
                    usageNote = null
                }
                if (itemFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (expanded) 65536L else 32768L)
                }
                if (dirtyFlags and 5L != 0L) {
                    dirtyFlags = dirtyFlags or (if (redeemedFaded) 4096L else 2048L)
                }
                if (dirtyFlags and 5L != 0L) {
                    // Bit 0x2000000 is set only when the coupon is not expiring soon; later it
                    // gates the redeemed or plain expiry color.
                    dirtyFlags = if (expiringSoon) {
                        dirtyFlags or 0x4000000L or 68719476736L
                    } else {
                        dirtyFlags or 0x2000000L or 34359738368L
                    }
                }
                if (dirtyFlags and 5L != 0L) {
                    // The redeemed branch includes bit 0x100000, which later gates the collapsed
                    // check for the redeemed note.
                    dirtyFlags = if (isRedeemed) {
                        dirtyFlags or 0x10L or 0x40L or 0x100L or 0x400L or 0x4000L or 0x100000L or 0x1000000L or 0x40000000L or 4294967296L
                    } else {
                        dirtyFlags or 8L or 0x20L or 0x80L or 0x200L or 0x2000L or 0x80000L or 0x800000L or 0x20000000L or 2147483648L
                    }
                }
                if (dirtyFlags and 0x2000000L != 0L) {
                    dirtyFlags = dirtyFlags or (if (isRedeemed) 17179869184L else 8589934592L)
                }
                // Example: a redeemed coupon draws its image at 60% alpha, and any other coupon at
                // full alpha.
                couponAlpha = if (redeemedFaded) 0.6f else 1.0f
                expiryText = if (expiringSoon) {
                    textExpiry.resources.getString(R.string.text_expire_soon)
                } else {
                    // The until-date string gets an empty argument here; the date itself goes to
                    // textDate through setDateTimeText.
                    textExpiry.resources.getString(R.string.text_coupon_until_date, "")
                }
                // For a redeemed coupon, every text, label and the date turn tertiary_gray_150.
                // Otherwise the title, labels and date are primary black and the body texts are
                // tertiary_gray_500.
                dateColor = ViewDataBinding.getColorFromResource(
                    textDate,
                    if (isRedeemed) R.color.tertiary_gray_150 else R.color.primary_black
                )
                actionText = if (isRedeemed) {
                    buttonAction.resources.getString(R.string.text_redeemed)
                } else {
                    buttonAction.resources.getString(R.string.text_usecoupon_button)
                }
                descriptionColor = ViewDataBinding.getColorFromResource(
                    textDescription,
                    if (isRedeemed) R.color.tertiary_gray_150 else R.color.tertiary_gray_500
                )
                titleColor = if (isRedeemed) {
                    ViewDataBinding.getColorFromResource(textTitle, R.color.tertiary_gray_150)
                } else {
                    ViewDataBinding.getColorFromResource(textTitle, R.color.primary_black)
                }
                // The button turns grey for a redeemed coupon and is also disabled further down.
                actionBackground = AppCompatResources.getDrawable(
                    buttonAction.context,
                    if (isRedeemed) R.drawable.frame_solid_grey_150_no_rounded else R.drawable.frame_solid_black_no_rounded
                )
                usageNoteColor = ViewDataBinding.getColorFromResource(
                    textUsageNote,
                    if (isRedeemed) R.color.tertiary_gray_150 else R.color.tertiary_gray_500
                )
                notRedeemed = !isRedeemed
                descriptionLabelColor = if (isRedeemed) {
                    ViewDataBinding.getColorFromResource(labelDescription, R.color.tertiary_gray_150)
                } else {
                    ViewDataBinding.getColorFromResource(labelDescription, R.color.primary_black)
                }
                usageNoteLabelColor = if (isRedeemed) {
                    ViewDataBinding.getColorFromResource(labelUsageNote, R.color.tertiary_gray_150)
                } else {
                    ViewDataBinding.getColorFromResource(labelUsageNote, R.color.primary_black)
                }
                // The badge shows only for an unread coupon, and further down only if the coupon
                // is also unredeemed.
                badgeShown = !badgeHidden
                if (dirtyFlags and 5L != 0L) {
                    dirtyFlags = dirtyFlags or (if (badgeShown) 4194304L else 2097152L)
                }
                // A null text counts as not empty, so hasDescription and hasUsageNote come out
                // true for null. With a null coupon, expanded is false, so the labels still stay
                // hidden.
                val descriptionEmpty = description?.isEmpty() ?: false
                val usageNoteEmpty = usageNote?.isEmpty() ?: false
                hasDescription = !descriptionEmpty
                hasUsageNote = !usageNoteEmpty
                if (dirtyFlags and 5L != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasDescription) 262144L else 131072L)
                }
                if (dirtyFlags and 5L != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasUsageNote) 268435456L else 134217728L)
                }
            } else {
                descriptionLabelColor = 0
                hasDescription = false
                usageNoteLabelColor = 0
                expanded = false
                expiringSoon = false
                badgeShown = false
                dateColor = 0
                titleColor = 0
                isRedeemed = false
                descriptionColor = 0
                usageNoteColor = 0
                notRedeemed = false
                hasUsageNote = false
                title = null
                expiryText = null
                description = null
                usageNote = null
                actionText = null
                actionBackground = null
            }
            // Read for any dirty bit, because the date text also depends on the view model's
            // feature flag.
            date = detailState?.expiryDate
            // With no view model, the feature counts as off.
            featureEnabled = viewModel?.isFeatureEnabled ?: false
        } else {
            descriptionLabelColor = 0
            hasDescription = false
            usageNoteLabelColor = 0
            expanded = false
            expiringSoon = false
            badgeShown = false
            descriptionColor = 0
            dateColor = 0
            usageNoteColor = 0
            isRedeemed = false
            featureEnabled = false
            titleColor = 0
            notRedeemed = false
            hasUsageNote = false
            couponAlpha = 0.0f
            description = null
            expiryText = null
            usageNote = null
            date = null
            title = null
            actionText = null
            actionBackground = null
        }
        val bindItemFlags = dirtyFlags and 5L
        val descriptionLabelVisible: Boolean
        val badgeVisible: Boolean
        val usageNoteLabelVisible: Boolean
        val expiryVisible: Boolean
        if (bindItemFlags != 0L) {
            // A label shows only when the coupon is expanded and has that text. Example: expanded
            // with an empty usage note shows the description label and hides the usage-note label.
            descriptionLabelVisible = if (hasDescription) expanded else false
            badgeVisible = if (badgeShown) notRedeemed else false
            usageNoteLabelVisible = if (hasUsageNote) expanded else false
            // The date and expiry texts show when the coupon is expanded or unredeemed, so only a
            // collapsed redeemed coupon hides them.
            expiryVisible = if (expanded) true else notRedeemed
        } else {
            descriptionLabelVisible = false
            expiryVisible = false
            usageNoteLabelVisible = false
            badgeVisible = false
        }
        // Bit 0x100000 was set only for redeemed coupons, so this collapsed check is made only for
        // them.
        val notExpanded = if (dirtyFlags and 0x100000L != 0L) !expanded else false
        // Example: redeemed and not expiring gives gray 150, and unredeemed and not expiring gives
        // black. Expiring soon is replaced with red below, whatever the redeemed state.
        var expiryColor = if (dirtyFlags and 0x2000000L != 0L) {
            if (isRedeemed) {
                ViewDataBinding.getColorFromResource(textExpiry, R.color.tertiary_gray_150)
            } else {
                ViewDataBinding.getColorFromResource(textExpiry, R.color.primary_black)
            }
        } else {
            0
        }
        if (bindItemFlags != 0L) {
            if (isRedeemed) {
                // A collapsed redeemed coupon shows the redeemed note where the hidden expiry
                // texts would be.
                redeemedNoteVisible = notExpanded
            }
            if (expiringSoon) {
                expiryColor = ViewDataBinding.getColorFromResource(textExpiry, R.color.primary_red)
            }
        } else {
            expiryColor = 0
            redeemedNoteVisible = false
        }
        if (bindItemFlags != 0L) {
            TextViewBindingAdapter.setText(textDescription, description)
            textDescription.setTextColor(descriptionColor)
            labelDescription.setTextColor(descriptionLabelColor)
            setVisible(labelDescription, descriptionLabelVisible, null, null)
            TextViewBindingAdapter.setText(textUsageNote, usageNote)
            textUsageNote.setTextColor(usageNoteColor)
            labelUsageNote.setTextColor(usageNoteLabelColor)
            setVisible(labelUsageNote, usageNoteLabelVisible, null, null)
            textDate.setTextColor(dateColor)
            setVisible(textDate, expiryVisible, null, null)
            setVisible(imageBadge, badgeVisible, null, null)
            TextViewBindingAdapter.setText(textExpiry, expiryText)
            textExpiry.setTextColor(expiryColor)
            setVisible(textExpiry, expiryVisible, null, null)
            buttonAction.background = actionBackground
            // A redeemed coupon's button cannot be tapped; onClick also checks the redeemed state
            // for id 2.
            buttonAction.isEnabled = notRedeemed
            TextViewBindingAdapter.setText(buttonAction, actionText)
            TextViewBindingAdapter.setText(textTitle, title)
            textTitle.setTextColor(titleColor)
            setVisible(textRedeemedNote, redeemedNoteVisible, null, null)
            // View alpha can be set only from API level 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                imageCoupon.alpha = couponAlpha
            }
        }
        // Both handlers serve every coupon, so they are attached once per full rebind.
        if (dirtyFlags and 4L != 0L) {
            layoutCoupon.setOnClickListener(mCallback22)
            buttonAction.setOnClickListener(mCallback23)
        }
        // Runs for the coupon, view model or full-rebind bit. This is the only view update that
        // reacts to a view model change.
        if (dirtyFlags and 7L != 0L) {
            setDateTimeText(textDate, date, featureEnabled)
        }
    }

    /**
     * True while any setter or invalidateAll has marked a bit that executeBindings has not yet
     * taken.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Id 1 passes the coupon, even a null one, to the view model when one is set. Id 2 pushes the
     * member id together with the coupon to the update subject, and only for an unredeemed coupon,
     * so a tap on a redeemed card's button sends nothing.
     */
    override fun onClick(sourceView: View, callbackId: Int) {
        when (callbackId) {
            1 -> {
                val detailState = this.detailState
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onItemClicked(detailState)
                }
            }
            2 -> {
                val detailState = this.detailState
                val viewModel = this.viewModel
                if (viewModel != null) {
                    if (detailState != null && !detailState.isRedeemed) {
                        viewModel.itemUpdatesSubject.onNext(Pair(viewModel.memberId, detailState))
                    }
                }
            }
        }
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Bit 0 makes the next pass recompute every coupon-derived view; listeners hear of the change
     * under id 103.
     */
    override fun setDetailState(detailState: CouponItem2?) {
        this.detailState = detailState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    /**
     * Bit 1 on its own redraws only the date text; listeners hear of the change under id 207.
     */
    override fun setViewModel(viewModel: CouponViewModel2?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    companion object {
        @JvmField
        val viewIds = SparseIntArray()

        init {
            // The barrier has no binding tag, so its id is registered for slot 13.
            viewIds.put(com.appsflyer.R.id.barrier, 13)
        }
    }

    /**
     * Returns false for ids other than 103 and 207; for a known id, a value of the wrong type
     * fails the cast with a ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setDetailState(variable as CouponItem2?)
        } else if (207 == variableId) {
            setViewModel(variable as CouponViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

// The card's names for the coupon's values.
private val CouponItem2.isExpanded: Boolean get() = isShowingDetails
/**
 * A used coupon counts as redeemed, which drives the graying, the disabled button and the redeemed
 * note.
 */
private val CouponItem2.isRedeemed: Boolean get() = isUsed
/** The "new" badge shows until the coupon has been read. */
private val CouponItem2.isBadgeHidden: Boolean get() = isRead
private val CouponItem2.title: String get() = name
/** Where the coupon can be used, shown under the usage note label. */
private fun CouponItem2.usageNote(): String = commentAvailableStores
/**
 * The end time goes to the date text, which setDateTimeText formats according to the view model's
 * feature flag.
 */
private val CouponItem2.expiryDate: java.util.Date? get() = endTime
