package bindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.ClickableImageBinding;
import app.search3.DrateLixData;
import com.dorritor.my.catalogue.R;
import solvoria.QuaroVexViewModel;

/**
 * Binding for fragment_product: the live station banner (drateLix) over the cells, bound to the banner's view model
 * (size) and its banner data (zone). Dirty bits are 0x1 banner, 0x2 zone, 0x4 size and 0x8 full invalidate.
 */
public final class ProductBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the root (0) holds the live station banner at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"view_live_station_banner"}, new int[]{1},
            new int[]{R.layout.view_live_station_banner});
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final ClickableImageBinding drateLix;

    @Nullable
    protected DrateLixData mZone;

    @Nullable
    protected QuaroVexViewModel mSize;

    public ProductBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.drateLix = (ClickableImageBinding) bindings[1];
        setContainedBinding(this.drateLix);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Nullable
    public DrateLixData getZone() {
        return mZone;
    }

    public void setZone(@Nullable DrateLixData zone) {
        this.mZone = zone;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public QuaroVexViewModel getSize() {
        return mSize;
    }

    public void setSize(@Nullable QuaroVexViewModel size) {
        this.mSize = size;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0xa is 0x8 | 0x2, 0xc is 0x8 | 0x4: the banner gets its data and view model after a full invalidate or a change.
        if ((dirtyFlags & 0xaL) != 0) {
            this.drateLix.setItem(mZone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.drateLix.setViewModel(mSize);
        }
        executeBindingsOn(this.drateLix);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.drateLix.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        this.drateLix.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the banner; only its fieldId 0 marks this binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
