/*
 * Binds a layout's message text to two observable integer fields of a FavoriteActionMenuViewModel:
 * one holds a colour resource and the other a string resource. setCategory() swaps the model and
 * marks both parts dirty. executeBindings() re-registers slot 0 on the colour field and slot 1 on
 * the message field. onFieldChange() turns a later change on either field into its own dirty bit,
 * so only the affected property is rewritten.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites2.FavoriteActionMenuViewModel;
import com.appsflyer.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;

public final class ProductListBinding2 extends ProductListBindingBase {

    /**
     * Bit 1 is the colour field, 2 the message field, 4 the model and 8 the first pass.
     */
    public long dirtyFlags;

    public ProductListBinding2(@NonNull View view, DataBindingComponent component) {
        // Five view slots are mapped: viewIdToIndex places three views by id at indices 2 to 4,
        // while index 0 is the container and 1 the message text.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIdToIndex));
    }

    private ProductListBinding2(View view, DataBindingComponent component, Object[] obj) {
        super(component, view,
                (LinearLayout) obj[0],
                (RecyclerView) obj[4],
                (TextView) obj[1]);
        View view2 = (View) obj[3];
        TextView view3 = (TextView) obj[2];
        this.dirtyFlags = -1;
        this.container.setTag(null);
        this.messageText.setTag(null);
        view.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FavoriteActionMenuViewModel viewModel = this.category;
        int messageRes = 0;
        int textColor = 0;
        // Mask 15 is any of the four bits; the two inner masks split it by the field each part
        // depends on.
        if ((15L & dirty) != 0L) {
            ObservableField field;
            // Mask 13 is the colour field, the model or the first pass; for example, a change of
            // only the message field gives dirty 2, which skips this block.
            if ((13L & dirty) != 0L) {
                if (viewModel != null) {
                    field = viewModel.actionMenuColor;
                } else {
                    field = null;
                }
                // Registering on every pass keeps slot 0 pointed at the current model's field;
                // with no model the slot is cleared.
                updateRegistration(0, field);
                int colorRes = ViewDataBinding.safeUnbox(field != null ? (Integer) field.get() : null);
                // A null field or value unboxes to 0, and 0 is kept as the colour int instead of
                // being looked up as a resource.
                textColor = colorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), colorRes) : 0;
            }

            if ((14L & dirty) != 0L) {
                if (viewModel != null) {
                    field = viewModel.actionMenuMessage;
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                // The unboxed value is used directly as a string resource id; slot 1 follows the
                // message field in the same way slot 0 follows the colour field.
                messageRes = ViewDataBinding.safeUnbox(field != null ? (Integer) field.get() : null);
            }
        }

        if ((13L & dirty) != 0L) {
            this.messageText.setTextColor(textColor);
        }

        if ((14L & dirty) != 0L) {
            this.messageText.setText(messageRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int j) {
        boolean handled = false;
        // Slot 0 maps to bit 1 and slot 1 to bit 2; only field id 0 counts, and any other slot
        // returns false.
        if (i != 0) {
            if (i == 1) {
                ObservableField field = (ObservableField) o;

                if (j == 0) {
                    handled = true;
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                }

                return handled;
            } else {
                return false;
            }
        } else {
            ObservableField field;
            field = (ObservableField) o;

            if (j == 0) {
                handled = true;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
            }

            return handled;
        }
    }

    @Override
    public final void setCategory(FavoriteActionMenuViewModel category) {
        // Bit 4 makes both parts re-register and reapply, since a new model brings new fields.
        this.category = category;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(211);
        this.requestRebind();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.title, 2);
        viewIdToIndex.put(com.dorritor.my.catalogue.R.id.shadow, 3);
        viewIdToIndex.put(com.dorritor.my.catalogue.R.id.favorites, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            setCategory((FavoriteActionMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
