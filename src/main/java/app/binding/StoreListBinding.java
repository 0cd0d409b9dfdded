/*
 * Binds a store-list header. A root layout is shown by the onSale flag, a title view is shown by
 * the inStock flag and takes clicks, and a count view carries the title string. Five setters, also
 * reached through setVariable, each set one dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the lock and updates a view only when its mask is dirty. Clicks on
 * titleView go through clickCallback to onClick, which emits the favorite flag to the product's
 * storeListClicked stream.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;
import app.product5.ProductDetailViewModel2;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoreListBinding extends ProductListBinding10 implements OnClickCallback.ClickHandler {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // recycler_view maps to slot 4 of the five slots requested below, and slots 0 to 3 are
        // found from the layout.
        viewIdMap.put(R.id.recycler_view, 4);
    }

    // the internal bitwise status flags for dirty bindings
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listener
    public final OnClickCallback clickCallback;

    public StoreListBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIdMap));
    }

    private StoreListBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(rootView, (TextView) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[4], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        titleView.setTag(null);
        countView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Callback id 1 sends titleView clicks to onClick below.
        clickCallback = new OnClickCallback(this, 1);
        // Replaces the initial -1 with 0x20, which lies in every mask executeBindings() tests, so the first pass
        // binds all views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String localTitle = this.title;
        final Boolean localOnSale = this.onSale;
        final Boolean localInStock = this.inStock;

        // 0x28 covers onSale (0x8) and invalidate (0x20).
        long onSaleDirty = dirtyFlags & 0x28L;
        boolean onSaleVisible = false;
        boolean localOnSaleNull;
        if (onSaleDirty != 0L) {
            localOnSaleNull = localOnSale == null;
            if (onSaleDirty != 0L) {
                dirtyFlags |= localOnSaleNull ? 0x80L : 0x40L;
            }
        } else {
            localOnSaleNull = false;
        }
        long inStockDirty = 0x30L & dirtyFlags;
        // A null inStock unboxes to false and hides titleView. For example, setExpanded(TRUE) sets
        // 0x10, 0x30 matches, and titleView animates to visible.
        boolean titleVisible = inStockDirty != 0L ? ViewDataBinding.safeUnbox(localInStock) : false;
        long rootLayoutDirty = 0x28L & dirtyFlags;
        // The null check guards the unboxing on the next line: a null onSale leaves onSaleVisible
        // false, so rootLayout is hidden instead of throwing.
        if (rootLayoutDirty != 0L && !localOnSaleNull) {
            onSaleVisible = localOnSale;
        }

        if (rootLayoutDirty != 0L) {
            ViewBindingsKt.animateVisibility(this.rootLayout, onSaleVisible, null, null);
        }
        // Bit 0x20 comes only from invalidateAll, so the listener is attached on that pass.
        if ((0x20L & dirtyFlags) != 0L) {
            this.titleView.setOnClickListener(clickCallback);
        }
        if (inStockDirty != 0L) {
            ViewBindingsKt.animateVisibility(this.titleView, titleVisible, null, null);
        }
        // 0x24 is title (0x4) or invalidate, and the title string, null included, is set on
        // countView.
        if ((dirtyFlags & 0x24L) != 0L) {
            TextViewBindingAdapter.setText(this.countView, localTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setVisible(Boolean Visible) {
        // The Boolean is stored as favorite and is read only by onClick.
        this.favorite = Visible;
        synchronized (this) {
            // No mask in executeBindings() contains 0x1 or 0x2; favorite and product are read only when onClick
            // fires.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void setProduct(ProductDetailViewModel2 Product) {
        this.product = Product;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public final void setExpanded(Boolean Expanded) {
        this.inStock = Expanded;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(198);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean Enabled) {
        this.onSale = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(209);
        requestRebind();
    }

    @Override
    public final void onClick(View callbackView, int callbackId) {
        // Both fields are read at click time. A null favorite unboxes to false, and a null product
        // emits nothing.
        final ProductDetailViewModel2 localProduct = this.product;
        final Boolean localFavorite = this.favorite;
        if (localProduct != null) {
            boolean favoriteValue = ViewDataBinding.safeUnbox(localFavorite);
            localProduct.storeListClicked.onNext(favoriteValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 92 sets favorite, 149 product, 173 inStock, 198 title and 209 onSale. A wrong type
        // throws ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (92 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (149 == variableId) {
            setProduct((ProductDetailViewModel2) variable);
        }
        else if (173 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (198 == variableId) {
            setTitle((String) variable);
        }
        else if (209 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
