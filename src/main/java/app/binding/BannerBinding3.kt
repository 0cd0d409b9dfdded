/*
 * Binds one promotion banner row. The item's three images go into image views and its text into a
 * scrolling label; the position sets the layout's fading edge and the view model's loading flag
 * drives the layout's visibility. Each setter stores its variable, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose mask matches. A tap on the layout reaches onClick, which sends an analytics
 * event built from the item to the view model.
 */
package app.binding

import android.os.Build
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.adapters.ViewBindingAdapter
import app.binding2.animateVisibility
import app.binding2.loadImage
import app.binding2.withHttps
import app.catalogue.ui.DpSpacingSpan
import solvoria.QuaroVexViewModel
import app.listener.OnClickCallback
import app.search3.DrateLixData
import com.dorritor.my.catalogue.R
import com.dorritor.my.catalogue.R.id as ResourceIds
import quarovex.QuaroVexAnalytics

/**
 * Index 2 is the only TextView (labelView) and 0 the ConstraintLayout (layout); 1, 3 and 4 are the
 * three image views. The public constructor asks mapBindings for 5 views.
 */
class BannerBinding3 private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : ClickableImageBinding(root, bindings[4] as ImageView, bindings[3] as ImageView, bindings[1] as ImageView, bindings[2] as TextView, bindings[0] as ConstraintLayout, bindingComponent), OnClickCallback.ClickHandler {
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, null))

    val clickListener: OnClickCallback
    /**
     * Bits: 1 loading flag, 2 item, 4 position, 8 view model, 16 full rebind. The -1 start is
     * replaced by 16 when init calls invalidateAll.
     */
    var dirtyFlags = -1L

    // The bound variables, held in the base's fields.
    @get:JvmName("boundItem") @set:JvmName("bindItem")
    private var item: DrateLixData?
        get() = mItem
        set(value) { mItem = value }
    /**
     * The JvmName renames keep these private setters from clashing on the JVM with the setItem,
     * setPosition and setViewModel overrides below, which have the same signatures.
     */
    @get:JvmName("boundPosition") @set:JvmName("bindPosition")
    private var position: Int?
        get() = mPosition
        set(value) { mPosition = value }
    @get:JvmName("boundViewModel") @set:JvmName("bindViewModel")
    private var viewModel: QuaroVexViewModel?
        get() = mViewModel
        set(value) { mViewModel = value }
    /**
     * Clears the bound views' tags, registers this binding on root under the dataBinding id, then
     * requests the first full bind.
     */
    init {
        this.imageView.setTag(null)
        this.layout.setTag(null)
        this.badgeView.setTag(null)
        this.favoriteView.setTag(null)
        this.labelView.setTag(null)
        root.setTag(ResourceIds.dataBinding, this)
        this.clickListener = OnClickCallback(this, 1)
        invalidateAll()
    }
    override fun executeBindings() {
        val dirtyFlags: Long
        // Because the flags are read and cleared under the lock, a setter that runs after the
        // snapshot leaves its bit set, and that change is bound on the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.item
        val position = this.position
        val viewModel = this.viewModel
        // 18 = 16 | 2, so this runs on a full rebind or after setItem; a null item leaves every
        // description, URL and text null.
        val itemFlags = dirtyFlags and 18
        var badgeDescription: String? = null
        var imageDescription: String? = null
        var favoriteDescription: String? = null
        var imageUrl: String? = null
        var badgeUrl: String? = null
        var favoriteUrl: String? = null
        var text: String? = null
        if (itemFlags != 0L) {
            val badgeImage = item?.badgeImage
            text = item?.text
            val image = item?.image
            val favoriteImage = item?.favoriteImage
            if (badgeImage != null) {
                badgeDescription = badgeImage.alt
                badgeUrl = withHttps(badgeImage.imageUrlString)
            }
            if (image != null) {
                imageDescription = image.alt
                imageUrl = withHttps(image.imageUrlString)
            }
            if (favoriteImage != null) {
                favoriteUrl = withHttps(favoriteImage.imageUrlString)
                favoriteDescription = favoriteImage.alt
            }
        }
        // 20 = 16 | 4; safeUnbox turns a null position into 0.
        val positionFlags = dirtyFlags and 20
        var unboxInt = 0
        if (positionFlags != 0L) {
            unboxInt = safeUnbox(position)
        }
        // 25 = 16 | 8 | 1: a full rebind, a new view model, or a change of its loading4 field.
        val loadingFlags = dirtyFlags and 25
        val loading: Boolean
        if (loadingFlags != 0L) {
            val observableBoolean = viewModel?.loading4
            // Registering in slot 0 routes later loading4 changes to onFieldChange id 0, which
            // sets bit 1; without a view model, loading is false.
            updateRegistration(0, observableBoolean)
            loading = observableBoolean?.get() ?: false
        } else
            loading = false
        if (itemFlags != 0L) {
            if (Build.VERSION.SDK_INT >= 4) {
                this.imageView.setContentDescription(imageDescription)
                this.badgeView.setContentDescription(badgeDescription)
                this.favoriteView.setContentDescription(favoriteDescription)
            }
            val imageView = this.imageView
            loadImage(imageView, imageUrl, false, null, false, false, AppCompatResources.getDrawable(imageView.context, R.drawable.ic_noimage_gray))
            val badgeView = this.badgeView
            loadImage(badgeView, badgeUrl, false, null, false, false, AppCompatResources.getDrawable(badgeView.context, R.drawable.ic_noimage_gray))
            val favoriteView = this.favoriteView
            loadImage(favoriteView, favoriteUrl, false, null, false, false, AppCompatResources.getDrawable(favoriteView.context, R.drawable.ic_noimage_gray))

            val labelView = this.labelView
            // With null text the label keeps what it showed before.
            if (text != null) {
                // Text under 20 characters is written three times and longer text twice, each copy
                // followed by a space. For example, "Sale" becomes "Sale Sale Sale ", which is 15
                // characters long.
                var stringBuilder: StringBuilder?
                if (text.length < 20) {
                    stringBuilder = StringBuilder()
                    stringBuilder.append(text)
                    stringBuilder.append(" ")
                    stringBuilder.append(text)
                    stringBuilder.append(" ")
                    stringBuilder.append(text)
                    stringBuilder.append(" ")
                } else {
                    stringBuilder = StringBuilder()
                    stringBuilder.append(text)
                    stringBuilder.append(" ")
                    stringBuilder.append(text)
                    stringBuilder.append(" ")
                }
                val spanString = stringBuilder.toString()
                val spannableString = SpannableString(spanString)
                val saveTo20Span = DpSpacingSpan(120f)
                // The space after the first copy gets a DpSpacingSpan(120f): index 4 to 5 for
                // "Sale".
                spannableString.setSpan(saveTo20Span, text.length, text.length + 1, 33)
                // Only the three-copy form has a second inner space, at 2 * length + 1, which is
                // index 9 for "Sale".
                if (text.length < 20) {
                    spannableString.setSpan(DpSpacingSpan(120f), text.length + 1 + text.length, text.length + 1 + text.length + 1, 33)
                }
                // The trailing space gets DpSpacingSpan(30f): index 14 to 15 for "Sale". A
                // 25-character text gives a string of 52 characters, with spans only at 25 and 51.
                spannableString.setSpan(DpSpacingSpan(30f), spanString.length - 1, spanString.length, 33)
                labelView.setText(spannableString)
                // Posting with zero delay sets the label selected after this binding pass.
                labelView.postDelayed({ labelView.isSelected = true }, 0)
            }
        }
        if (positionFlags != 0L) {
            ViewBindingAdapter.setRequiresFadingEdge(this.layout, unboxInt)
        }
        // Bit 16 comes only from invalidateAll, so the unchanging listener is attached once per
        // full rebind.
        if (dirtyFlags and 16L != 0L) {
            this.layout.setOnClickListener(this.clickListener)
        }
        if (loadingFlags != 0L) {
            val layout = this.layout
            animateVisibility(layout, loading, null, null)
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
    /**
     * Replacing all bits with 16 is enough because every mask in executeBindings includes 16.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16
        }
        requestRebind()
    }
    /**
     * Nothing happens without a view model. With one, item must also be set, since item!! throws
     * on null.
     */
    override fun onClick(view: View?, int: Int) {
        val drateLixData = this.item
        val quaroVexViewModel = this.viewModel
        if (quaroVexViewModel != null) {
            val quaroVexAnalytics = QuaroVexAnalytics(drateLixData!!.link, drateLixData.gaCategory, drateLixData.gaLabel)
            quaroVexViewModel.quaroVexEvents.onNext(quaroVexAnalytics)
        }
    }
    override fun onFieldChange(int: Int, objectId: Any?, int2: Int): Boolean {
        when (int) {
            0 -> return onChangeViewModelLoading((objectId as ObservableBoolean?), int2)
            else -> return false
        }
    }
    /**
     * Marks the loading state as dirty when it changes. Returns `true` if it was marked.
     */
    private fun onChangeViewModelLoading(observableBoolean: ObservableBoolean?, int: Int): Boolean {
        if (int != 0)
            return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        return true
    }
    override fun setItem(drateLixData: DrateLixData?) {
        this.item = drateLixData
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        notifyPropertyChanged(103)
        requestRebind()
    }
    override fun setPosition(integer: Int?) {
        this.position = integer
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4
        }
        notifyPropertyChanged(201)
        requestRebind()
    }
    /**
     * Bit 8 is only in mask 25, so a new view model re-registers loading4 but leaves images and
     * text alone.
     */
    override fun setViewModel(viewModel: QuaroVexViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    /**
     * Unknown ids return false. A known id with a value of the wrong type fails the cast and
     * throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setItem(variable as DrateLixData?)
        } else if (201 == variableId) {
            setPosition(variable as Int?)
        } else if (207 == variableId) {
            setViewModel(variable as QuaroVexViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

// The banner's names for the promotion's values: the scrolling text, the main image, the brand
// logo shown as the badge, and the icon.
private val DrateLixData.text: String? get() = promotionalText
private val DrateLixData.image: quarovex.QuaroVexImage? get() = promotionalImage
private val DrateLixData.badgeImage: quarovex.QuaroVexImage? get() = brandLogo
private val DrateLixData.favoriteImage: quarovex.QuaroVexImage? get() = icon
