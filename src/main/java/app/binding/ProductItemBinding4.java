/*
 * Binds a product tile in which every view gets a fixed value. On each full pass, the favourite
 * box, two flags, price, thumbnail and title are cleared or given defaults, and click listeners
 * are attached to the tile and the favourite box. The constructor maps eight views, keeps six of
 * them in private fields as well as passing them to the base class, and invalidates with bit 0x20.
 * executeBindings adds a derived bit, 0x40 or 0x80, to its local copy of the flags to choose
 * branches, and that bit is never written back to mDirtyFlags. setVariable accepts no id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import app.binding2.ProductImageType;
import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;

import com.dorritor.my.catalogue.R;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

public final class ProductItemBinding4 extends ProductItemBinding2 implements OnClickCallback.ClickHandler {

    public static final SparseIntArray idToViewMap = new SparseIntArray();

    static {
        // The content container is mapped by id into slot 7. Slots 0 to 6 hold the tagged views.
        idToViewMap.put(R.id.product_content_container, 7);
    }

    public long mDirtyFlags = -1L;
    public final OnClickCallback firstClickListener;
    @NonNull
    public final ConstraintLayout root;
    public final OnClickCallback secondClickListener;
    // The tagged views, under the names the bindings below use.
    @NonNull
    private final FavoriteCheckBox favoriteCheckBoxView;
    @NonNull
    private final FlagView primaryFlagView;
    @NonNull
    private final FlagView secondaryFlagView;
    @NonNull
    private final PriceView priceLabelView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleText;

    public ProductItemBinding4(@NonNull View root, DataBindingComponent bindingComponent) {
        // There are eight slots: 0 is the root ConstraintLayout; 1 to 6 are the image, favourite
        // box, title, secondary flag, price and primary flag; 7 is the id-mapped container.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idToViewMap));
    }

    // The views are looked up once and handed on to the base constructor.
    private ProductItemBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (FavoriteCheckBox) bindings[2],
                (FlagView) bindings[6],
                (FlagView) bindings[4],
                (PriceView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[3]);
        this.favoriteCheckBoxView = (FavoriteCheckBox) bindings[2];
        this.primaryFlagView = (FlagView) bindings[6];
        this.secondaryFlagView = (FlagView) bindings[4];
        this.priceLabelView = (PriceView) bindings[5];
        this.imageView = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[3];
        this.favoriteCheckBoxView.setTag(null);
        this.primaryFlagView.setTag(null);
        this.secondaryFlagView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.priceLabelView.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        // Unqualified root here is the View parameter, not the field, and the parameter is the
        // view that receives the binding tag.
        root.setTag(R.id.dataBinding, this);

        // executeBindings attaches id 1 to the tile root and id 2 to the favourite box.
        this.firstClickListener = new OnClickCallback(this, 1);
        this.secondClickListener = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean tagSelected = false;
        boolean selected;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 0x37 covers bits 0, 1, 2, 4 and 5. On the first pass the flags are 0x20, so this block
        // runs.
        long spaceSelected = 0x37L & dirtyFlags;
        ObservableBoolean selection = null;
        boolean notSpaceSelected = false;
        if (spaceSelected != 0) {

            // safeUnbox of a null Boolean gives false, so tagSelected is false here.
            tagSelected = ViewDataBinding.safeUnbox((Boolean) null);

            long toggleSelected = dirtyFlags & 0x35L;
            if (toggleSelected != 0) {
                if (tagSelected) {
                    // The derived bit is ORed into the local copy only. With tagSelected false,
                    // 0x40 is the bit chosen.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            long stateSelected = dirtyFlags & 0x36L;
            if (stateSelected != 0) {
                // With tagSelected false this becomes true, and setPrice receives it as its fifth
                // argument.
                notSpaceSelected = !tagSelected;
            }
        }

        boolean selectable = false;
        // 0xc0 is the two derived bits, and at most one of them is set by the block above.
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                selectable = ViewDataBinding.safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // Registering slot 0 with a null observable leaves that slot with nothing to
                // watch.
                updateRegistration(0, selection);
            }
        }

        // This is recomputed from the same flags. For example, flags 0x20|0x40 give 0x20 & 0x35 =
        // 0x20 and tagSelected is false, so selected takes selectable, which is false, and the box
        // is unchecked.
        long toggleSelected = dirtyFlags & 0x35L;
        if (toggleSelected != 0) {
            if (tagSelected) {
                selected = false;
            } else {
                selected = selectable;
            }
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBoxView, selected);
        }
        // Only a full invalidate (0x20) attaches the listeners, so they are set once per
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.favoriteCheckBoxView.setOnClickListener(this.secondClickListener);
            this.root.setOnClickListener(this.firstClickListener);
        }

        // 0x22 matches on invalidate, and the favourite state is set to false every time this
        // runs.
        long topBottomSelected = 0x22L & dirtyFlags;
        if (topBottomSelected != 0) {
            boolean selectableFormat = false;
            FavoriteCheckBox.setFavorite(this.favoriteCheckBoxView, selectableFormat);
        }

        // On invalidate, both flags, the price colours, the thumbnail and the title are reset to
        // null. The loader is still given the small thumbnail type.
        long sizeSelected = 0x24L & dirtyFlags;
        if (sizeSelected != 0) {
            FlagView.setFlag(this.primaryFlagView, null, true);
            FlagView.setFlag(this.secondaryFlagView, null, false);
            PriceView.setColors(this.priceLabelView, null, null, null);
            ViewBindingsKt.loadImage(this.imageView,
                    null,
                    true, ProductImageType.THUMBNAIL_SMALL,
                    false, false, null);
            String titleString = null;
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }

        long stateSelected = dirtyFlags & 0x36L;
        if (stateSelected != 0) {
            PriceView.setPrice(this.priceLabelView,
                    null, null,
                    false,
                    notSpaceSelected,
                    null, null, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits with 0x20, which every flag mask in executeBindings
            // includes except the derived 0xc0.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        // Only slot 0 with field id 0 is handled. It sets bit 0x1, which falls in masks 0x37 and
        // 0x35, so the checked state is re-evaluated. Any other slot or id returns false.
        switch (i) {
            case 0:
                ObservableBoolean observable = (ObservableBoolean) object;
                if (i1 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void onClick(View v, int i) {
        // No item is bound to this layout, so both callbacks have nothing to act on and do nothing.
        if (i == 1) {
            return;
        }
        if (i == 2) {
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so every setVariable call here returns false.
        boolean variableSet = false;
        return variableSet;
    }
}
