/*
 * Binding for the favorite action menu cell, which includes a media carousel. The mapped views and
 * the included pager binding go to the ImagePairBinding base. Setting primary or secondary marks a
 * dirty bit and requests a rebind. executeBindings only clears the flags and runs the pager's
 * bindings, so no view of this layout is written from those values here. refresh forces a full
 * pass over both this binding and the pager.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.favorites2.FavoriteActionMenuViewModel;
import app.favorites2.FavoriteProductItem;
import com.dorritor.my.catalogue.R;

/**
 * Binding for cell_favorite_action_menu, typed as the ImagePairBinding its menu cell casts to.
 */
public final class CellFavoriteActionMenuBinding extends ImagePairBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are six slots. The include inside the root (slot 0) puts plp_media_carousel_list
        // into slot 5, which the constructor casts to ImagePagerBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"plp_media_carousel_list"}, new int[]{5}, new int[]{R.layout.plp_media_carousel_list});
    }

    public long mDirtyFlags = -1L;

    public CellFavoriteActionMenuBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id map is given, so slots 1 to 4 come from views tagged in the layout and slot 5 from
        // the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private CellFavoriteActionMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are images, 5 is the pager binding, 3 is an image and 4 the text, in the
        // order the base constructor expects.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (ImagePagerBinding) bindings[5], (ImageView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The pager is a nested binding, so its pending bindings run in this same pass.
        executeBindingsOn(pager);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included pager still has some.
        return pager.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, above the primary (1) and secondary (2) bits.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the pager too, so a full pass also reaches the included layout.
        pager.invalidateAll();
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

    @Override
    public void setPrimary(@Nullable FavoriteActionMenuViewModel value) {
        this.primary = value;
        synchronized (this) {
            // Bit 1 marks primary as changed; the request only schedules a pass, which does not
            // read the value.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSecondary(@Nullable FavoriteProductItem value) {
        this.secondary = value;
        synchronized (this) {
            // Bit 2 marks secondary as changed, in the same way as primary.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    /**
     * Marks every variable for a new bind, before the cell sets them again.
     */
    @Override
    public void refresh() {
        invalidateAll();
    }
}
