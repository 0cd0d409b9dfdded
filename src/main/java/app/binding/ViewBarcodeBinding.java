package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;

/**
 * Binding for view_barcode, the StatusTextBinding that BarcodeView inflates. The bound views carry
 * the tags binding_1 to binding_3. subtitle is the code: iconView draws it as a barcode of
 * colorRes x iconRes pixels and subtitleText shows it in groups; titleText shows title.
 * Bits: 1 iconRes, 2 colorRes, 4 subtitle, 8 title, 16 full rebind.
 */
public final class ViewBarcodeBinding extends StatusTextBinding {

    public long mDirtyFlags = -1L;

    public ViewBarcodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // root holds the layout's top-level views (the catalogue passes them as an array); the first is the root.
    private ViewBarcodeBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(root[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], bindingComponent);
        iconView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIconRes(@Nullable Integer iconRes) {
        this.mIconRes = iconRes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setColorRes(@Nullable Integer colorRes) {
        this.mColorRes = colorRes;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String code = this.mSubtitle;
        // The barcode is drawn once a code and both sizes are known.
        if ((dirtyFlags & 0x17L) != 0L && code != null && mColorRes != null && mIconRes != null) {
            ViewBindingsKt.setBarcodeImage(iconView, code, mColorRes, mIconRes);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            if (code != null) {
                ViewBindingsKt.setBarcodeText(subtitleText, code);
            } else {
                TextViewBindingAdapter.setText(subtitleText, null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(titleText, mTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
