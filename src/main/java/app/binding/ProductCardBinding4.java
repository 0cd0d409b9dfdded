/*
 * Binds a card with a title, subtitle, icon, button and framed container, driven by eight
 * variables: two strings, a drawable, two Booleans and three click handlers. Each setter stores
 * its value, sets one dirty bit, notifies its variable id and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, then derives enabled, visibility and clickability
 * values. It updates only the views whose masks match. The setter comments below give which field
 * and views each setter reaches.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ProductCardBinding4 extends CardActionBinding {

    /**
     * Bits: 0x1 subtitle, 0x2 tertiaryClick, 0x4 icon, 0x8 secondaryClick, 0x10 isActive, 0x20
     * isExpanded, 0x80 title, 0x100 primaryClick, 0x200 full invalidate; executeBindings may also
     * add 0x800 to its local copy.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String stringValue = this.subtitle;
        final View.OnClickListener itemListener = this.tertiaryClick;
        final Drawable contextColorDrawableDrawableRes = this.icon;
        final View.OnClickListener viewmodel1 = this.secondaryClick;
        final Boolean booleanValue2 = this.isActive;
        final Boolean booleanValue = this.isExpanded;
        final String stringValue1 = this.title;
        final View.OnClickListener itemListener1 = this.primaryClick;

        // isActive, with null read as false, decides the container's visibility; it is computed
        // only when bit 0x10 or a full invalidate is pending.
        boolean parsedBooleanValue = (dirtyFlags & 0x210L) != 0 ? ViewDataBinding.safeUnbox(booleanValue2) : false;

        boolean parsedBooleanValue10;
        // isExpanded, with null read as false, becomes the enabled state of both the button and
        // the container.
        if ((dirtyFlags & 0x220L) != 0) {
            parsedBooleanValue10 = ViewDataBinding.safeUnbox(booleanValue);
        } else {
            parsedBooleanValue10 = false;
        }

        // A pending secondaryClick, primaryClick or full invalidate makes clickable 1; it stays 0
        // only when none of those bits is set.
        long clickFlags = dirtyFlags & 0x348L;
        int clickable;
        if (clickFlags != 0) {
            if (clickFlags != 0) {
                dirtyFlags |= 0x800L;
            }
            clickable = 1;
        } else {
            clickable = 0;
        }

        long titleFlags = dirtyFlags & 0x280L;
        // Only an empty title hides text1 and text3. For example, "Sale" gives true and "" gives
        // false. null also gives true, because the null branch yields false before the negation.
        boolean parsedBooleanValue6 = titleFlags != 0 ? !(stringValue1 != null ? stringValue1.isEmpty() : false) : false;

        long primaryClickFlags = dirtyFlags & 0x340L;
        boolean parsedBooleanValue4;
        if ((dirtyFlags & 0x348L) != 0) {
            // never taken: clickable is always set when these flags are
            if (clickable == 0) {
                throw null;
            }
            // Whenever a click bit is pending this is true, so both setOnClick calls below mark
            // layout and text3 clickable, even for a null listener.
            parsedBooleanValue4 = true;
        } else {
            parsedBooleanValue4 = false;
        }

        if ((dirtyFlags & 0x220L) != 0) {

            // The button and container share one enabled state; for example, isExpanded null
            // disables both.
            button.setEnabled(parsedBooleanValue10);
            containerView.setEnabled(parsedBooleanValue10);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // The icon is applied as-is, so a null icon clears the image.
            this.image.setImageDrawable(contextColorDrawableDrawableRes);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // secondaryClick goes to layout here and to text1 below, so one handler serves both
            // views.
            ViewBindingAdapter.setOnClick(this.layout, viewmodel1, parsedBooleanValue4);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // tertiaryClick becomes the container's plain click listener.
            this.containerView.setOnClickListener(itemListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // For example, isActive TRUE passes true to animateVisibility, while FALSE or null
            // passes false.
            ViewBindingsKt.animateVisibility(this.containerView, parsedBooleanValue, null, null);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.text1.setOnClickListener(viewmodel1);
        }
        // text1 follows the title's visibility even though it receives no text in this binding;
        // text3 gets both the title text and the same visibility.
        if (titleFlags != 0) {

            ViewBindingsKt.animateVisibility(this.text1, parsedBooleanValue6, null, null);
            TextViewBindingAdapter.setText(this.text3, stringValue1);
            ViewBindingsKt.animateVisibility(this.text3, parsedBooleanValue6, null, null);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // Only the subtitle text is set; text2's visibility is not touched here.
            TextViewBindingAdapter.setText(this.text2, stringValue);
        }
        if (primaryClickFlags != 0) {

            // primaryClick is attached to text3, which is also made clickable.
            ViewBindingAdapter.setOnClick(this.text3, itemListener1, parsedBooleanValue4);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object target, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so this single bit rebinds all
            // views.
            dirtyFlags = 0x200;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    /**
     * Writes the isExpanded field and bit 0x20, so the value controls whether the button and
     * container are enabled; notifies id 42.
     */
    @Override
    public final void setIsActive(Boolean isExpanded) {
        this.isExpanded = isExpanded;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setIcon(Drawable icon) {
        // Bit 0x4 refreshes only the image drawable.
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    /**
     * Writes tertiaryClick and bit 0x2, so this handler becomes the container's click listener.
     */
    @Override
    public final void setPrimaryClick(ClickHandler tertiaryClick) {
        this.tertiaryClick = tertiaryClick;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }

    /**
     * Writes secondaryClick and bit 0x8, which feeds both layout and text1.
     */
    @Override
    public final void setSecondaryClick(ClickHandler secondaryClick) {
        this.secondaryClick = secondaryClick;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }

    /**
     * Writes primaryClick and bit 0x100, which ends up on text3.
     */
    @Override
    public final void setTertiaryClick(ClickHandler primaryClick) {
        this.primaryClick = primaryClick;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    /**
     * Writes the isActive field and bit 0x10, so the value controls the container's visibility;
     * notifies id 175.
     */
    @Override
    public final void setIsExpanded(Boolean isActive) {
        this.isActive = isActive;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(175);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        // Bit 0x80 updates text3's text together with the visibility of text1 and text3.
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(198);
        requestRebind();
    }

    public ProductCardBinding4(@NonNull View root, DataBindingComponent bindingComponent) {
        // Eight slots, all placed by binding tag since no index map is given; slot 0 is the root
        // ConstraintLayout and slot 6 the container.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ProductCardBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (Button) bindings[7],
                (ImageView) bindings[4],
                (LinearLayout) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[1]
        );
        this.button.setTag(null);
        this.image.setTag(null);
        this.layout.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned before invalidateAll, so the rebind it schedules finds the container set.
        this.containerView = (FrameLayout) bindings[6];
        this.containerView.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public final FrameLayout containerView;

    /**
     * Each id routes to the setter that notifies it, and an unmatched id returns false; click
     * values must be ClickHandler instances or null, or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setSubtitle((String) variable);
        }
        else if (42 == variableId) {
            setIsActive((Boolean) variable);
        }
        else if (60 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (133 == variableId) {
            setPrimaryClick((ClickHandler) variable);
        }
        else if (137 == variableId) {
            setSecondaryClick((ClickHandler) variable);
        }
        else if (138 == variableId) {
            setTertiaryClick((ClickHandler) variable);
        }
        else if (175 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (198 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
