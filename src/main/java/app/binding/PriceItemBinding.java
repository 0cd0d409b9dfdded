/*
 * Binds a price row with a title, a subtitle, two icons, a label, a price view, an old price and a
 * badge. No variables can be set and no observables are registered, so the 256 from
 * invalidateAll() is the only dirty value that reaches executeBindings(). That pass clears texts,
 * images and content descriptions, applies colors and visibility, and attaches the two click
 * listeners. Taps from both ClickHandlers arrive at onClick, which does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import com.appsflyer.R;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds a price row. Every step in executeBindings() is keyed on a mask that includes 256, the value invalidateAll() sets.
 */
public final class PriceItemBinding extends PriceRowBinding implements ClickHandler.Listener {
    /**
     * Only the container id is mapped, to slot 10; the other views are located through their tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll() sets 256.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleLabel;
    public final ClickHandler clickListener;
    public final ClickHandler secondaryClickListener;

    static {
        viewsWithIds.put(R.id.container, 10);
    }

    public PriceItemBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // 11 slots: the root at 0, the tagged views at 1 to 9 and the id-mapped view at 10.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewsWithIds));
    }

    private PriceItemBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[7], (PriceView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        TextView titleView = (TextView) bindings[8];
        ConstraintLayout containerLayout = (ConstraintLayout) bindings[10];
        this.title.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        // This field holds the root from slot 0, not the view mapped to the container id at slot
        // 10, which stays a local.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleLabel = (TextView) bindings[3];
        this.titleLabel.setTag((Object) null);
        this.label.setTag((Object) null);
        this.price.setTag((Object) null);
        this.oldPrice.setTag((Object) null);
        this.badge.setTag((Object) null);
        view.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        // The first listener goes on the container and the second on the title. The title gets its
        // listener through the ViewBindingAdapter.b call.
        this.clickListener = new ClickHandler(this, 1);
        this.secondaryClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 alone; every mask tested in executeBindings() includes it, so one call drives
            // the whole pass.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Empty, so taps reported by either listener have no effect.
     */
    @Override
    public final void onClick(View view, int i) {
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 257 is 256|1. The masks below pair 256 with 4, 8, 16, 64 and 128, so every step runs on
        // the first pass after invalidateAll().
        long j2 = j & 257;
        int color;
        int color1;
        int color2;
        int color3;
        int color4;
        boolean z;
        boolean z1;
        boolean z2;
        if (j2 != 0) {
            // safeUnbox on a null Integer gives 0, so each of these is 0 and every color below
            // takes the 0 branch without calling getColor.
            int h0 = ViewDataBinding.safeUnbox((Integer) null);
            int h01 = ViewDataBinding.safeUnbox((Integer) null);
            int h02 = ViewDataBinding.safeUnbox((Integer) null);
            int h03 = ViewDataBinding.safeUnbox((Integer) null);
            int h04 = ViewDataBinding.safeUnbox((Integer) null);
            if (j2 != 0) {
                j |= 512;
            }
            color = h0 != 0 ? ContextCompat.getColor(getRoot().getContext(), h0) : 0;
            color1 = h01 != 0 ? ContextCompat.getColor(getRoot().getContext(), h01) : 0;
            color2 = h02 != 0 ? ContextCompat.getColor(getRoot().getContext(), h02) : 0;
            color3 = h03 != 0 ? ContextCompat.getColor(getRoot().getContext(), h03) : 0;
            color4 = h04 != 0 ? ContextCompat.getColor(getRoot().getContext(), h04) : 0;
            // These visibility flags are true whenever this block runs, so subtitle, title label
            // and label are shown on a full rebind.
            z = true;
            z1 = true;
            z2 = true;
        } else {
            color = 0;
            z = false;
            color1 = 0;
            color2 = 0;
            color3 = 0;
            color4 = 0;
            z1 = false;
            z2 = false;
        }
        long j3 = j & 260;
        long j4 = j & 264;
        boolean enabled;
        if (j4 != 0) {
            // safeUnbox on a null Boolean gives false; negated, enabled is true, so the title is
            // enabled, clickable and visible after each full rebind.
            enabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((Boolean) null));
        } else {
            enabled = false;
        }
        long j5 = j & 272;
        // z3 is true exactly when the left image step below runs, so that step always shows the
        // icon.
        boolean z3 = j5 != 0;
        long j6 = j & 320;
        long j7 = j & 384;
        boolean z4 = j7 != 0;
        // Same mask as j2, so the text and color step runs together with the color lookup above.
        long j8 = 257 & j;
        if (j4 != 0) {
            this.title.setEnabled(enabled);
            // The title receives the second listener here, and the enabled flag gates whether the
            // click is attached.
            ViewBindingAdapter.setOnClick(this.title, this.secondaryClickListener, enabled);
            ViewBindingsKt.animateVisibility(this.title, enabled, null, null);
        }
        if (j8 != 0) {
            TextViewBindingAdapter.setText(this.title, null);
            TextViewBindingAdapter.setText(this.subtitle, null);
            this.subtitle.setTextColor(color2);
            ViewBindingsKt.animateVisibility(this.subtitle, z1, null, null);
            TextViewBindingAdapter.setText(this.titleLabel, null);
            this.titleLabel.setTextColor(color4);
            ViewBindingsKt.animateVisibility(this.titleLabel, z, null, null);
            TextViewBindingAdapter.setText(this.label, null);
            this.label.setTextColor(color3);
            ViewBindingsKt.animateVisibility(this.label, z2, null, null);
            PriceView.setPriceColor(this.price, color);
            // The secondary price color reuses color3, the label color.
            PriceView.setSecondaryPriceColor(this.price, color3, null, null);
            TextViewBindingAdapter.setText(this.oldPrice, null);
            this.oldPrice.setTextColor(color1);
            // The old price is hidden on every pass that reaches this step.
            ViewBindingsKt.animateVisibility(this.oldPrice, false, null, null);
            TextViewBindingAdapter.setText(this.badge, null);
            this.badge.setTextColor(color1);
        }
        // The content description is applied only when the build SDK level is 4 or higher.
        if (j3 != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.leftIcon.setContentDescription(null);
        }
        if (j5 != 0) {
            // The image is loaded with a null source and the icon is then shown through z3.
            ViewBindingsKt.loadImage(this.leftIcon, null, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.leftIcon, z3, null, null);
        }
        if (j6 != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.rightIcon.setContentDescription(null);
        }
        if (j7 != 0) {
            // The right icon follows the same steps as the left one under its own mask, 384.
            ViewBindingsKt.loadImage(this.rightIcon, null, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.rightIcon, z4, null, null);
        }
        // Only a full rebind reaches this step, so the container listener is attached once per
        // invalidateAll().
        if ((j & 256) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
