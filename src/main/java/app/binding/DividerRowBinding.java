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
import com.dorritor.my.catalogue.R.ResourceIds;

public final class DividerRowBinding extends SelectableItemBinding2 implements ClickHandler.Listener {


    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();

        viewIndexMap.put(ResourceIds.spacerView, 2);
        viewIndexMap.put(ResourceIds.bulletPoint, 3);
        viewIndexMap.put(ResourceIds.divider, 4);

    }


    public final ClickHandler clickListener;

    /**
     * A click acts only when a view model is set. Each click sends a new PlaceholderItem to
     * addToCartEvents.
     */
    @Override
    public final void onClick(View view, int clickArg) {
        final ProductDetailViewModel2 viewModelCallback = this.callback;
        final boolean viewModelJavaLangObjectNull = (viewModelCallback) != (null);

        if (viewModelJavaLangObjectNull) {

            PlaceholderItem addToCartPlaceholderItem_ = new PlaceholderItem();

            viewModelCallback.addToCartEvents.accept(addToCartPlaceholderItem_);
        }

    }

    /**
     * Dirty bits are 1 for title, 2 for selected, 4 for view model and 8 for a full rebind; all
     * bits start set.
     */
    public long dirtyFlags = -1;

    public DividerRowBinding(@NonNull View root, h1.f_2 bindingComponent) {
        this(root, bindingComponent, h1.v_2.b0(bindingComponent, root, 5, null, viewIndexMap));
    }

    private DividerRowBinding(View root, h1.f_2 bindingComponent, Object[] bindings) {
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
        root.setTag(ResourceIds.dataBinding, this);
        // Must exist before C runs, since C passes it to the label.
        clickListener = new ClickHandler(this, 1);
        Z();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String stringValue = this.title;
        final Boolean booleanValue3 = this.selected;

        // 0xa is selected (2) plus full rebind (8), so a title change alone (0x1) skips the colour
        // work.
        long selectedFlags = dirtyFlags & 0xaL;
        boolean parsedBooleanValue2;
        int colorColor2;
        if (selectedFlags != 0) {
            parsedBooleanValue2 = h1.v_2.i0(booleanValue3);
            if (selectedFlags != 0) {
                dirtyFlags |= parsedBooleanValue2 ? 32L : 16L;
            }
            // Selected gives the noticeable colour and anything else gives primary black. When no
            // selection bit is set, the flag stays false.
            colorColor2 = h1.v_2.I(this.label, parsedBooleanValue2 ? R.color.noticeable : R.color.primary_black);
        } else {
            parsedBooleanValue2 = false;
            colorColor2 = 0;
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.label.setTextColor(colorColor2);
            i1.j_2.b(this.label, this.clickListener, parsedBooleanValue2);

        }
        // 0x9 is title (1) plus full rebind (8).
        if ((dirtyFlags & 0x9L) != 0) {

            i1.i_2.c(this.label, stringValue);

        }
    }

    @Override
    public final boolean d0(Object target, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 0x8;
        }
        f0();
    }

    @Override
    public final boolean X() {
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
        o(26);
        f0();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        o(88);
        f0();
    }

    @Override
    public final void setPrice(ProductDetailViewModel2 viewModel) {
        this.callback = viewModel;
        synchronized (this) {
            // C never reads bit 4; the view model is read only when a click arrives.
            dirtyFlags |= 0x4L;
        }
        o(207);
        f0();
    }

}
