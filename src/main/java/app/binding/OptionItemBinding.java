package app.binding;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.cms.layout.ContentBannerItem;
import app.theme.color.TextAlignment;
import app.theme.color.TextSizeVariant;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one option row. Text styling comes from the item; the start and end margins come from the
 * selected flag.
 */
public final class OptionItemBinding extends ProductInfoBindingBase {

    public long mDirtyFlags = -1L;
    // The option's text view and its row, under the names the bindings below use.
    @NonNull
    private final TextView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public OptionItemBinding(@NonNull View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private OptionItemBinding(@NonNull View root, DataBindingComponent component, Object[] bindings) {
        super(root, (TextView) bindings[1], (ConstraintLayout) bindings[0], component);
        mboundView0 = primaryText;
        mboundView1 = container;
        mboundView0.setTag(null);
        mboundView1.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be fetched
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial mask with bit 8, so the first pass applies every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContentBannerItem item = productSource;
        Boolean selected = selectedFlag;
        // Stays 0 when neither bit 4 nor bit 8 is set, but then the margin views are not touched
        // either.
        float marginSize = 0.0F;
        TextSizeVariant textSizeVariant = null;
        String text;
        int gravity;
        float textSize;
        int color;
        // 0x2: item changed
        if ((dirtyFlags & 0xaL) != 0L) {
            Resources resources = getRoot().getContext().getResources();
            Integer colorRes;
            TextAlignment textAlignment;
            if (item != null) {
                textSizeVariant = item.textSizeVariant;
                colorRes = item.colorRes;
                textAlignment = item.textAlignment;
                text = item.text;
            } else {
                text = null;
                colorRes = null;
                textAlignment = null;
            }
            int textSizeRes = textSizeVariant != null ? textSizeVariant.getTextSize() : 0;
            int colorResId = ViewDataBinding.safeUnbox(colorRes);
            gravity = textAlignment != null ? textAlignment.getGravity() : 0;
            textSize = resources != null && textSizeRes != 0 ? resources.getDimension(textSizeRes) : 0.0F;
            color = colorResId != 0 ? ContextCompat.getColor(getRoot().getContext(), colorResId) : 0;
        } else {
            textSize = 0.0F;
            gravity = 0;
            text = null;
            color = 0;
        }
        // 0x4: selected flag changed
        long selectedDirty = dirtyFlags & 0xcL;
        if (selectedDirty != 0L) {
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                dirtyFlags |= isSelected ? 32L : 16L;
            }
            Resources resources;
            int marginRes;
            // Selected rows get xm_spacing and unselected rows get no_space, applied to both sides
            // together.
            if (isSelected) {
                resources = mboundView1.getResources();
                marginRes = R.dimen.xm_spacing;
            } else {
                resources = mboundView1.getResources();
                marginRes = R.dimen.no_space;
            }
            marginSize = resources.getDimension(marginRes);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            mboundView0.setGravity(gravity);
            mboundView0.setTextColor(color);
            // Pixel unit because the size came from getDimension, which already returns pixels.
            mboundView0.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            TextViewBindingAdapter.setText(mboundView0, text);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            ViewBindingsKt.setEndMargin(mboundView1, marginSize);
            ViewBindingsKt.setStartMargin(mboundView1, marginSize);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in C includes bit 8, so this forces a full rebind whatever was pending.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int i) {
        // No observed fields, so changes reach this binding only through the setters below.
        return false;
    }

    @Override
    public final void setItem(ContentBannerItem item) {
        productSource = item;
        synchronized (this) {
            // Bit 2 is only in the 0xa mask, so a new item restyles the text but leaves the
            // margins alone.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean flag) {
        selectedFlag = flag;
        synchronized (this) {
            // Bit 4 is only in the 0xc mask, so it touches the margins only.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((ContentBannerItem) variable);
        }
        else if (116 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
