/*
 * Wraps the inflated card menu sheet and pushes its one variable, the title, into the title text.
 * The option list is exposed as a RecyclerView for callers to fill. setTitle stores the value,
 * marks the binding dirty and calls requestRebind. The scheduled executeBindings copies and clears
 * the flags under the lock, then writes mTitle to titleText. The constructor's invalidateAll makes
 * the first pass run even if no title was set, which leaves the text set to null.
 */
package app.payment.cardform;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_dialog_card_menu: the card menu sheet: its title and option list
 */
public class CardMenuDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.menu_list, 2);
    }

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView menuList;

    @Nullable
    protected String mTitle;

    public long mDirtyFlags = -1L;

    public CardMenuDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 for the untagged view, 1 for title_text and 2 for menu_list, as listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CardMenuDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.menuList = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CardMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.lib_payment_dialog_card_menu, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new CardMenuDialogBinding(view, null);
    }

    @NonNull
    public static CardMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMenuDialogBinding bind(@NonNull View view) {
        return new CardMenuDialogBinding(view, null);
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // Sets the single dirty bit. OR-ing keeps the flag set if a rebind is already pending,
            // so repeated calls before the pass still produce one write of the latest title.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setTitle that lands after
            // this point sets the bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0L) {
            // Nothing changed since the last pass, so the title text is left alone.
            return;
        }
        titleText.setText(mTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
}
