/*
 * Binds a store filter card to a StoreSearchViewModel. The model's three observables (query, label
 * and visibility) drive the title, the selected-value text and whether that text shows. A change
 * in one observable arrives through onFieldChange as its own dirty bit, so the next pass rereads
 * only that one, while setting the view model or invalidating rereads all three. Every pass ends
 * by flushing the binding of the rows inflated into the header stub.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.selection.StoreSearchViewModel;
import com.dorritor.my.catalogue.R;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for cell_store_list_filter_group, a card of the store filter sheet: the card's title (description), what is
 * selected in it (description2, shown only while visible) and the stub its rows are inflated into. Dirty bits: 0x1 title,
 * 0x2 label, 0x4 label visibility, 0x8 view model, 0x10 full rebind.
 */
public final class CellStoreListFilterGroupBinding extends ExpandableCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.items_layout, 3);
        sViewsWithIds.put(R.id.expandable_layout, 4);
        sViewsWithIds.put(R.id.content, 5);
    }

    public CellStoreListFilterGroupBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slots 0 to 2 are found by tag and slots 3 to 5 by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CellStoreListFilterGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], new ViewStubProxy((ViewStub) bindings[5]), (TextView) bindings[1],
                (TextView) bindings[2], (LinearLayout) bindings[3], (ExpandableLayout) bindings[4]);
        // The rows' binding is made when the stub is inflated, so the card can flush it with its own.
        this.header.setContainingBinding(this);
        this.cardView.setTag(null);
        this.description.setTag(null);
        this.description2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask executeBindings tests, so the next pass rereads all three
            // observables.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(StoreSearchViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x8 is also in every mask, so a new model rebinds the title, label and
            // visibility and moves the registrations onto its observables.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report
        // when set, and localFieldId is the registration slot 0 to 2 given to updateRegistration.
        // For example, when the label changes, slot 1 gives bit 0x2 and only the 0x1a block runs
        // on the next pass.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StoreSearchViewModel item = this.item;
        if ((dirtyFlags & 0x19L) != 0L) {
            ObservableField<String> title = item != null ? item.getQuery() : null;
            // Moves the slot-0 listener onto the current title observable and drops it from the
            // previous one. A null title only unregisters.
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.description, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            ObservableField<String> label = item != null ? item.getLabel() : null;
            updateRegistration(1, label);
            TextViewBindingAdapter.setText(this.description2, label != null ? label.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            ObservableBoolean visible = item != null ? item.isVisible() : null;
            updateRegistration(2, visible);
            // Hidden when there is no model or the flag is false.
            this.description2.setVisibility(visible != null && visible.get() ? View.VISIBLE : View.GONE);
        }
        // The stub's binding exists only after the stub is inflated, and until then there are no
        // rows to flush.
        if (this.header.getBinding() != null) {
            executeBindingsOn(this.header.getBinding());
        }
    }
}
