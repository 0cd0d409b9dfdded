package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites2.FavoriteActionMenuViewModel;
import com.appsflyer.R;
import h1.f_2;
import h1.o_2;
import h1.v_2;
import j0.a_2;

/**
 * Binds the action menu message and its text colour, each from its own observable field of the
 * category model.
 */
public final class ProductListBinding2 extends ProductListBindingBase {

    public long dirtyFlags;

    public ProductListBinding2(@NonNull View view, f_2 component) {
        this(view, component, v_2.b0(component, view, 5, null, viewIdToIndex));
    }

    private ProductListBinding2(View view, f_2 component, Object[] obj) {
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
        Z();
    }

    @Override
    public final void C() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 marks a colour change, 2 a message change, 4 a new category and 8 the first pass.
        // Mask 13 reads only the colour and mask 14 only the message, so a change to one field
        // leaves the other view untouched.
        FavoriteActionMenuViewModel viewModel = this.category;
        int messageRes = 0;
        int textColor = 0;
        if ((15L & dirty) != 0L) {
            o_2 field;
            if ((13L & dirty) != 0L) {
                if (viewModel != null) {
                    field = viewModel.actionMenuColor;
                } else {
                    field = null;
                }
                k0(0, field);
                int colorRes = v_2.h0(field != null ? (Integer) field.b : null);
                textColor = a_2.getColor(e.getContext(), colorRes);
            }

            if ((14L & dirty) != 0L) {
                if (viewModel != null) {
                    field = viewModel.actionMenuMessage;
                } else {
                    field = null;
                }
                k0(1, field);
                messageRes = v_2.h0(field != null ? (Integer) field.b : null);
            }
        }

        if ((13L & dirty) != 0L) {
            this.messageText.setTextColor(textColor);
        }

        if ((14L & dirty) != 0L) {
            // setText with an int takes it as a string resource id.
            this.messageText.setText(messageRes);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        f0();
    }

    @Override
    public final boolean d0(Object o, int i, int j) {
        // Slot 1 maps to bit 2 and slot 0 to bit 1. Any other slot, or a non-zero j, returns
        // false.
        boolean handled = false;
        if (i != 0) {
            if (i == 1) {
                o_2 field = (o_2) o;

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
            o_2 field;
            field = (o_2) o;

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
        this.category = category;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.o(211);
        this.f0();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Indexes 2, 3 and 4 match the slots the constructor reads for these views.
        viewIdToIndex.put(R.id.title, 2);
        viewIdToIndex.put(com.dorritor.my.catalogue.R.id.shadow, 3);
        viewIdToIndex.put(com.dorritor.my.catalogue.R.id.favorites, 4);
    }
}
