/*
 * Shows a note text or a recycler view depending on one observable integer of a
 * ProductDetailViewModel2. executeBindings() registers that field in slot 0, reads its value and
 * derives whether the note or the list is shown. onFieldChange() marks bit 1 when the value
 * changes, so the next pass repeats the work. setItemsModel() swaps the model and, through bit 2,
 * moves the registration to the new model's field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewBindingsKt;
import app.product5.ProductDetailViewModel2;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class QuantityNotesBinding extends QuantityNotesBindingBase {

    @NonNull
    public final TextView notesView;

    public long dirtyFlags;

    public QuantityNotesBinding(@NonNull View view, DataBindingComponent component) {
        // Five view slots are mapped: viewIdToIndex puts the two notes views at indices 3 and 4,
        // index 2 is the bound note text, 1 the recycler view and 0 the root.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIdToIndex));
    }

    private QuantityNotesBinding(View view, DataBindingComponent component, Object[] objects) {
        super(view, (RecyclerView) objects[1], component);
        TextView alterationNotes = (TextView) objects[4];
        TextView quantityNotes = (TextView) objects[3];
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        notesView = (TextView) objects[2];
        notesView.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProductDetailViewModel2 viewModel = this.itemsModel;
        // Bit 1 comes from d0 when the count field changes, bit 2 from setItemsModel and bit 4
        // from invalidateAll().
        long changed = dirty & 7L;
        int maxCount = 0;
        boolean isEmpty = false;
        boolean hasItems = false;
        if (changed != 0) {
            ObservableField maxCountState;
            if (viewModel != null) {
                maxCountState = viewModel.maxCountState;
            } else {
                maxCountState = null;
            }
            // Registering on each pass keeps slot 0 on the current model's field; a null model
            // clears the slot.
            updateRegistration(0, maxCountState);

            // A missing model, field or value unboxes to 0.
            int value = ViewDataBinding.safeUnbox(maxCountState != null ? (Integer) maxCountState.get() : null);
            // Trace: 0 gives isEmpty true and hasItems false, so the note is emptied and only the
            // list gets true; a positive value gives the opposite; a negative value makes both
            // false.
            isEmpty = value == 0;
            hasItems = value > 0;
            if (changed != 0) {
                if (hasItems) {
                    // Bit 16 gates the string lookup below; bit 8 is set otherwise.
                    dirty |= 16L;
                } else {
                    dirty |= 8L;
                }
            }

            maxCount = value;
        }

        // The count doubles as the string resource of the note text
        String resolvedText = null;
        if ((dirty & 16L) != 0) {
            resolvedText = getRoot().getContext().getString(maxCount);
        }

        String textStr;
        if ((7L & dirty) != 0L) {
            if (hasItems) {
                textStr = resolvedText;
            } else {
                // Without items the note is set to an empty string rather than null.
                textStr = "";
            }
        } else {
            textStr = null;
        }

        // All three view updates share one mask, so any change of the count rewrites the text and
        // both visibilities together.
        if ((7L & dirty) != 0L) {
            TextViewBindingAdapter.setText(notesView, textStr);
            ViewBindingsKt.animateVisibility(notesView, hasItems, null, null);
            ViewBindingsKt.animateVisibility(recyclerView, isEmpty, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces the first pass to register the field and apply every view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int j) {
        boolean handled = false;
        if (i != 0) {
            // Only slot 0 is used; field id 0 marks bit 1, and other ids are ignored and return
            // false.
            return false;
        }
        ObservableField field = (ObservableField) o;
        if (j == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setItemsModel(ProductDetailViewModel2 viewModel) {
        itemsModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // The id notified here is the same one setVariable() routes on.
        notifyPropertyChanged(207);
        requestRebind();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.quantity_notes, 3);
        viewIdToIndex.put(R.id.alteration_notes, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setItemsModel((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
