/*
 * Binds a layout with title and subtitle texts. It attaches a click callback to the title,
 * animates the title's visibility with a constant false, and sets the subtitle to null. No
 * variable is accepted, so each pass binds the same constant values, and passes happen only after
 * invalidateAll().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ContentButtonBinding extends TwoTextBinding5 implements OnClickCallback.ClickHandler {

    public static final SparseIntArray ID_TO_VIEW_INDEX;
    static {

        ID_TO_VIEW_INDEX = new SparseIntArray();
        // Puts the contentLayout RecyclerView in slot 3; slots 0 to 2 are filled without this
        // table.
        ID_TO_VIEW_INDEX.put(R.id.contentLayout, 3);

    }

    public final OnClickCallback clickListener;

    /**
     * Starts with every bit set; invalidateAll() in the constructor narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    public ContentButtonBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the base binding.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ID_TO_VIEW_INDEX));
    }
    private ContentButtonBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        View view = root;
        final RecyclerView bindingAdapter = (RecyclerView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Click id 1 comes back through onClick(). The callback must exist before invalidateAll(),
        // because the first pass attaches it.
        this.clickListener = new OnClickCallback(this, 1);
        this.invalidateAll();
    }
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both 0x14 and 0x18 contain 0x10, so the pass set by invalidateAll() runs every block.
        final long dirtyFlags2 = dirtyFlags & 0x14L;
        final long dirtyFlags3 = dirtyFlags & 0x18L;
        // safeUnbox() turns the null Boolean into false, so the title is animated with false
        // whenever bit 0x10 or 0x8 is set.
        final boolean i0 = dirtyFlags3 != 0L ? ViewDataBinding.safeUnbox((Boolean) null) : false;

        if ((dirtyFlags & 0x10L) != 0x0L)
            this.titleText.setOnClickListener(this.clickListener);
        if (dirtyFlags3 != 0x0L) {

            final TextView titleText = this.titleText;
            ViewBindingsKt.animateVisibility(titleText, i0, null, null);
        }
        if (dirtyFlags2 != 0x0L) {

            final TextView subtitleText = this.subtitleText;
            // Sets the subtitle text to null on each pass that carries bit 0x10 or 0x4.
            TextViewBindingAdapter.setText(subtitleText, null);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the bit shared by every mask in executeBindings().
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field is registered, so no change ever needs handling.
        return false;
    }


    @Override
    public final void onClick(final View view, final int n) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }
}
