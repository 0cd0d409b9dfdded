/*
 * Binds a store-detail layout of 31 slots: twenty-four image views passed to the gallery base, two
 * included icon-and-text rows, four views located by id, and the root. A full invalidation, bit 4,
 * runs addAttachListener on every image view and gives the two includes their location and call
 * placeholder drawables. The included bindings are invalidated, executed and checked for pending
 * work together with this one. A change in either include marks bit 1 or 2 through onFieldChange;
 * those bits make executeBindings rerun only the included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding2.ViewBindingsKt;

public final class StoreDetailBinding extends ImageGalleryBaseBinding {
    /**
     * Sized 31 to match the slot count passed to mapBindings.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(31);
    /**
     * Maps ids of views that carry no binding tag to the slots reserved for them.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Both includes sit under slot 0, the root, and take slots 25 and 26. Both are inflated
        // from cell_store_detail_text_icon_placeholder.
        String[] strArr = {"cell_store_detail_text_icon_placeholder", "cell_store_detail_text_icon_placeholder"};
        INCLUDED_LAYOUTS.setIncludes(0, strArr, new int[]{25, 26}, new int[]{R.layout.cell_store_detail_text_icon_placeholder, R.layout.cell_store_detail_text_icon_placeholder});
        // The three borders and the guideline fill slots 27 to 30, with hours_guide at 28.
        VIEW_ID_MAP.put(R.id.border1, 27);
        VIEW_ID_MAP.put(R.id.hours_guide, 28);
        VIEW_ID_MAP.put(R.id.border2, 29);
        VIEW_ID_MAP.put(R.id.border3, 30);
    }

    public StoreDetailBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // mapBindings fills the 31-entry array from the tagged views, the included layouts and the
        // id map together.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 31, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private StoreDetailBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 24 are image views given in the base class's parameter order, not in slot
        // order. Slots 25 and 26 arrive as the two included bindings.
        super(bindingComponent, view, (ImageView) bindings[20], (ImageView) bindings[22], (ImageView) bindings[24], (ImageView) bindings[19], (ImageView) bindings[21], (ImageView) bindings[23], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[4], (ImageBinding8) bindings[25], (ImageBinding8) bindings[26], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2]);
        View view5 = (View) bindings[27];
        View view6 = (View) bindings[29];
        View view7 = (View) bindings[30];
        ImageView imageView25 = (ImageView) bindings[20];
        ImageView imageView26 = (ImageView) bindings[22];
        ImageView imageView27 = (ImageView) bindings[24];
        ImageView imageView28 = (ImageView) bindings[19];
        ImageView imageView29 = (ImageView) bindings[21];
        ImageView imageView30 = (ImageView) bindings[23];
        ImageView imageView31 = (ImageView) bindings[5];
        ImageView imageView32 = (ImageView) bindings[6];
        ImageView imageView33 = (ImageView) bindings[7];
        ImageView imageView34 = (ImageView) bindings[8];
        ImageView imageView35 = (ImageView) bindings[9];
        ImageView imageView36 = (ImageView) bindings[10];
        ImageView imageView37 = (ImageView) bindings[11];
        ImageView imageView38 = (ImageView) bindings[12];
        ImageView imageView39 = (ImageView) bindings[13];
        ImageView imageView40 = (ImageView) bindings[14];
        ImageView imageView41 = (ImageView) bindings[15];
        ImageView imageView42 = (ImageView) bindings[16];
        ImageView imageView43 = (ImageView) bindings[17];
        ImageView imageView44 = (ImageView) bindings[18];
        Guideline guideline2 = (Guideline) bindings[28];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.imageView9.setTag(null);
        this.imageView10.setTag(null);
        this.imageView11.setTag(null);
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);
        this.imageView14.setTag(null);
        this.imageView15.setTag(null);
        this.imageView16.setTag(null);
        this.imageView17.setTag(null);
        this.imageView18.setTag(null);
        this.imageView19.setTag(null);
        this.imageView20.setTag(null);
        this.imageView21.setTag(null);
        // Registering each include as a contained binding ties it to this parent. The null check
        // skips an include that is missing.
        ViewDataBinding header = this.includeHeader;
        if (header != null) {
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding footer = this.includeFooter;
        if (footer != null) {
            setContainedBinding(footer);
        }
        this.imageView22.setTag(null);
        this.imageView23.setTag(null);
        this.imageView24.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find this instance from the
        // root view.
        view.setTag(R.id.dataBinding, this);
        // Called last, so all fields and contained bindings are in place before the first full
        // bind is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and cleared under the lock, so bits set during the bind wait for the
        // next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 comes only from invalidateAll. Bits 1 and 2 have no branch here: e.g. j = 2 skips
        // this block, and only the included bindings execute below.
        if ((j & 4) != 0) {
            ViewBindingsKt.addAttachListener(this.imageView1);
            ViewBindingsKt.addAttachListener(this.imageView2);
            ViewBindingsKt.addAttachListener(this.imageView3);
            ViewBindingsKt.addAttachListener(this.imageView4);
            ViewBindingsKt.addAttachListener(this.imageView5);
            ViewBindingsKt.addAttachListener(this.imageView6);
            ViewBindingsKt.addAttachListener(this.imageView7);
            ViewBindingsKt.addAttachListener(this.imageView8);
            ViewBindingsKt.addAttachListener(this.imageView9);
            ViewBindingsKt.addAttachListener(this.imageView10);
            ViewBindingsKt.addAttachListener(this.imageView11);
            ViewBindingsKt.addAttachListener(this.imageView12);
            ViewBindingsKt.addAttachListener(this.imageView13);
            ViewBindingsKt.addAttachListener(this.imageView14);
            ViewBindingsKt.addAttachListener(this.imageView15);
            ViewBindingsKt.addAttachListener(this.imageView16);
            ViewBindingsKt.addAttachListener(this.imageView17);
            ViewBindingsKt.addAttachListener(this.imageView18);
            ViewBindingsKt.addAttachListener(this.imageView19);
            ViewBindingsKt.addAttachListener(this.imageView20);
            ViewBindingsKt.addAttachListener(this.imageView21);
            // Both placeholder drawables are resolved with the root view's context.
            this.includeHeader.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icn_location));
            this.includeFooter.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icn_call));
            ViewBindingsKt.addAttachListener(this.imageView22);
            ViewBindingsKt.addAttachListener(this.imageView23);
            ViewBindingsKt.addAttachListener(this.imageView24);
        }
        // The included bindings run after this binding's own views on every pass, whatever bits
        // were set.
        executeBindingsOn(this.includeHeader);
        executeBindingsOn(this.includeFooter);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each include, so pending work in either
        // include also counts as pending here.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 collapses any partial bits. Both includes are invalidated as well, so
            // the full rebind refreshes them too.
            this.mDirtyFlags = 4;
        }
        this.includeHeader.invalidateAll();
        this.includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Local fields 0 and 1 are the two observed included bindings; any other index reports no
        // change.
        switch (i) {
            case 0: {
                ImageBinding8 headerBinding = (ImageBinding8) obj;
                // Only property id 0 marks the dirty bit; any other id returns false and requests
                // no rebind.
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        z = true;
                    }
                }
                return z;
            }
            case 1: {
                ImageBinding8 footerBinding = (ImageBinding8) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        z = true;
                    }
                }
                return z;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        boolean variableSet = false;
        return variableSet;
    }
}
