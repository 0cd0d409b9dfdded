/*
 * Binds an image-and-text cell: a root layout and a title view held here, plus seven text and
 * image views passed to the parent binding. Every value it binds is a fixed null or false, so
 * executeBindings sets each text to null and resolves each color from a zero resource id to 0. It
 * also shows the code, price and title views and passes a null source to loadImage for both
 * images. Click callbacks with ids 1 and 2 are attached to the root layout and to nameView.
 * setVariable accepts no id, so passes are started only by invalidateAll, which the constructor
 * calls once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;
import com.dorritor.my.catalogue.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ImageTextCellBinding extends ProductTileBinding2 implements OnClickCallback.ClickHandler {

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces this with 0x100 before the first
     * bind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    public final OnClickCallback mCallback1;
    public final OnClickCallback mCallback2;

    public ImageTextCellBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Nine slots with no includes and no id-only views; the private constructor reads views
        // from fixed indices.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null));
    }

    private ImageTextCellBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] argv) {
        // Slot layout: 0 root, 1 and 2 the two image views, 3 titleView, 4 to 8 text views handed
        // to the parent.
        super(bindingComponent, view, (TextView) argv[7], (TextView) argv[4], (TextView) argv[8], (TextView) argv[6],
                (ImageView) argv[1], (ImageView) argv[2], (TextView) argv[5]);

        nameView.setTag(null);
        codeView.setTag(null);
        priceView.setTag(null);
        stockView.setTag(null);
        imageView.setTag(null);
        badgeIcon.setTag(null);

        rootLayout = (ConstraintLayout) argv[0];
        rootLayout.setTag(null);

        titleView = (TextView) argv[3];
        titleView.setTag(null);
        labelView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // The ids 1 and 2 tell the two click sources apart in onClick: 1 is the root layout
        // and 2 is nameView.
        mCallback1 = new OnClickCallback(this, 1);
        mCallback2 = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int priceColor = 0;
        int titleColor = 0;
        int codeColor = 0;

        boolean showCode = false;
        boolean showPrice = false;
        boolean showTitle = false;
        int nameVisibility = 0;

        boolean nameEnabled = false;

        if ((dirtyFlags & 0x101L) != 0L) {
            // safeUnbox turns a null Integer into 0, so each resource id is 0. The color then
            // falls to 0 and ContextCompat.getColor is never reached.
            int codeResId = ViewDataBinding.safeUnbox((Integer) null);
            int priceResId = ViewDataBinding.safeUnbox((Integer) null);
            int titleResId = ViewDataBinding.safeUnbox((Integer) null);

            codeColor = codeResId != 0 ? ContextCompat.getColor(getRoot().getContext(), codeResId) : 0;
            priceColor = priceResId != 0 ? ContextCompat.getColor(getRoot().getContext(), priceResId) : 0;
            titleColor = titleResId != 0 ? ContextCompat.getColor(getRoot().getContext(), titleResId) : 0;

            // These are fixed true, so every full rebind animates codeView, priceView and
            // titleView to visible.
            showCode = true;
            showPrice = true;
            showTitle = true;
        }

        if ((dirtyFlags & 0x108L) != 0L) {
            // safeUnbox of a null Boolean gives false, so isOutOfStock is false. That makes
            // nameVisibility 0 and nameEnabled true, and bit 0x200 goes into the local copy only.
            boolean isOutOfStock = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x108L) != 0L) {
                dirtyFlags = dirtyFlags | (isOutOfStock ? 0x400L : 0x200L);
            }

            // Visibility 4 (INVISIBLE) would keep nameView's space in the layout when out of
            // stock, unlike 8 (GONE).
            nameVisibility = isOutOfStock ? 4 : 0;
            nameEnabled = ViewDataBinding.safeUnbox(!isOutOfStock);
        }

        // Each mask includes the full-rebind bit 0x100, so all three flags are true on every full
        // rebind.
        boolean hasName = (dirtyFlags & 0x110L) != 0L;
        boolean hasBadgeIcon = (dirtyFlags & 0x140L) != 0L;
        boolean showLabel = (dirtyFlags & 0x180L) != 0L;

        if ((dirtyFlags & 0x108L) != 0L) {
            nameView.setEnabled(nameEnabled);
            nameView.setVisibility(nameVisibility);
            // The clickable argument follows nameEnabled, so nameView takes mCallback2 clicks only
            // while enabled.
            ViewBindingAdapter.setOnClick(nameView, mCallback2, nameEnabled);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            TextViewBindingAdapter.setText(nameView, null);
            TextViewBindingAdapter.setText(codeView, null);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            codeView.setTextColor(codeColor);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            ViewBindingsKt.animateVisibility(codeView, showCode, null, null);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            TextViewBindingAdapter.setText(priceView, null);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            priceView.setTextColor(priceColor);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            ViewBindingsKt.animateVisibility(priceView, showPrice, null, null);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            TextViewBindingAdapter.setText(stockView, null);
            stockView.setTextColor(codeColor);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            TextViewBindingAdapter.setText(titleView, null);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            titleView.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            ViewBindingsKt.animateVisibility(titleView, showTitle, null, null);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            TextViewBindingAdapter.setText(labelView, null);
            labelView.setTextColor(codeColor);
        }
        // Content descriptions are written only when the build SDK level reported by the library
        // is at least 4.
        if ((dirtyFlags & 0x104L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            imageView.setContentDescription(null);
        }
        if (hasName) {
            ViewBindingsKt.loadImage(imageView, null, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(imageView, hasName, null, null);
        }
        if (hasBadgeIcon && ViewDataBinding.getBuildSdkInt() >= 4) {
            badgeIcon.setContentDescription(null);
        }
        if (showLabel) {
            ViewBindingsKt.loadImage(badgeIcon, null, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(badgeIcon, showLabel, null, null);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // mCallback1 is final, so attaching it once per full rebind is enough.
            rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked; it holds no child bindings.
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int value) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void onClick(View view, int callbackId) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
}
