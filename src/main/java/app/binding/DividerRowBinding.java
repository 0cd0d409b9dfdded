/*
 * Binds a selectable divider row whose label shows the title and is clickable only while selected.
 * Setters for title, selected and priceInfo store the value, set a dirty bit and request a rebind.
 * executeBindings then recomputes only the label properties whose inputs changed. When selected,
 * the label gets the noticeable color and is made clickable through a single ClickHandler. That
 * handler's onClick emits a new PlaceholderItem into the price info's addToCartEvents, reading
 * priceInfo at click time, so changing priceInfo needs no rebinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listener.ClickHandler;
import app.product2.PlaceholderItem;
import app.product5.ProductDetailViewModel2;
import com.dorritor.my.catalogue.R;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class DividerRowBinding extends SelectableItemBinding2 implements ClickHandler.Listener {


    /**
     * Slots 2 to 4 are found by id; slots 0 and 1 come from binding tags that the constructor
     * clears.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();

        viewIndexMap.put(R.id.spacerView, 2);
        viewIndexMap.put(R.id.bulletPoint, 3);
        viewIndexMap.put(R.id.divider, 4);

    }


    public final ClickHandler clickListener;

    @Override
    public final void onClick(View view, int clickArg) {
        // With no priceInfo bound the click is dropped; otherwise each click emits a fresh
        // PlaceholderItem through onNext.
        final ProductDetailViewModel2 viewModelCallback = this.priceInfo;
        final boolean viewModelJavaLangObjectNull = (viewModelCallback) != (null);

        if (viewModelJavaLangObjectNull) {

            PlaceholderItem addToCartPlaceholderItem_ = new PlaceholderItem();

            viewModelCallback.addToCartEvents.onNext(addToCartPlaceholderItem_);
        }

    }

    /**
     * Bits: 0x1 title, 0x2 selected, 0x4 priceInfo, 0x8 full invalidate.
     */
    public long dirtyFlags = -1;

    public DividerRowBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings returns five views for the row, placed by binding tag or by viewIndexMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private DividerRowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                root,
                (View) bindings[4],
                (View) bindings[2],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[0],
                bindingComponent
        );
        // the bullet point has no binding of its own
        TextView bulletPoint = (TextView) bindings[3];
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the only handler built here, so onClick does not need to look at clickArg.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String stringValue = this.title;
        final Boolean booleanValue3 = this.selected;

        // Mask 0xa catches a selected change or a full invalidate, because both the color and
        // clickability depend on selected.
        long selectedFlags = dirtyFlags & 0xaL;
        boolean parsedBooleanValue2;
        int colorColor2;
        if (selectedFlags != 0) {
            // safeUnbox turns a null selected into false, so an unset row is drawn unselected.
            parsedBooleanValue2 = ViewDataBinding.safeUnbox(booleanValue3);
            if (selectedFlags != 0) {
                dirtyFlags |= parsedBooleanValue2 ? 32L : 16L;
            }
            // For example, selected TRUE gives R.color.noticeable, while FALSE or null gives
            // R.color.primary_black, resolved against the label's context.
            colorColor2 = ViewDataBinding.getColorFromResource(this.label, parsedBooleanValue2 ? R.color.noticeable : R.color.primary_black);
        } else {
            parsedBooleanValue2 = false;
            colorColor2 = 0;
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.label.setTextColor(colorColor2);
            // The third argument sets clickable, so the label only reacts to taps while selected;
            // the listener itself is attached either way.
            ViewBindingAdapter.setOnClick(this.label, this.clickListener, parsedBooleanValue2);

        }
        // Mask 0x9 means the title changed or a full invalidate. For example, after setTitle alone
        // (0x1) the color block is skipped and only the text updates.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.label, stringValue);

        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object target, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone runs every block, since each mask in executeBindings includes it.
            dirtyFlags = 0x8;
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
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void setPriceInfo(ProductDetailViewModel2 viewModel) {
        this.priceInfo = viewModel;
        synchronized (this) {
            // No mask in executeBindings reads bit 0x4; the new view model is used by onClick on
            // the next tap.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    /**
     * Maps ids 26, 88 and 207 to their setters; an unknown id returns false and leaves every field
     * untouched.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (26 == variableId) {
            setTitle((String) variable);
        } else if (88 == variableId) {
            setSelected((Boolean) variable);
        } else if (207 == variableId) {
            setPriceInfo((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
