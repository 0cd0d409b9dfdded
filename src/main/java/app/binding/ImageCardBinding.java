/*
 * Binds a constraint-layout card with a text view and an image, with no variables, so setVariable
 * refuses every id. The constructor creates a ClickHandler that reports back to this class with id
 * 1. It then schedules a full pass through invalidateAll(), which sets bit 0x10. On that pass
 * executeBindings() attaches the click listener, sets the top margin from the m_spacing dimension
 * and sets the text to null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listener.ClickHandler;
import app.binding2.ViewBindingsKt;
import com.appsflyer.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ImageCardBinding extends TextBinding6 implements ClickHandler.Listener {
    @NonNull
    public final ConstraintLayout rootLayout;
    public final ClickHandler clickHandler;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Only the image has an id entry, at slot 2. The root at slot 0 and the text at slot 1 are
        // found through tags.
        viewIndexes.put(R.id.image, 2);
    }

    public long dirtyFlags = -1;

    public ImageCardBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIndexes));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private ImageCardBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(rootView, (TextView) bindings[1], bindingComponent);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        rootView.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        // Created once here. It is attached to the root only on a pass that has the rebind bit
        // 0x10.
        this.clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // 0x14 joins bit 0x4 with the rebind bit 0x10. Because invalidateAll() sets 0x10, the first pass
        // always sets the margin and attaches the listener.
        long topMarginDirty = dirtyFlagsLocal & 0x14L;
        float rootLayoutAndroidDimenTopMargin;

        if (topMarginDirty != 0L) {
            // safeUnbox of a null Boolean gives false, so noSpace is always false. Bit 0x20 is
            // marked and the margin comes from m_spacing, never from no_space.
            boolean noSpace = ViewDataBinding.safeUnbox((Boolean) null);
            if (topMarginDirty != 0L) {
                dirtyFlagsLocal |= noSpace ? 0x40L : 0x20L;
            }
            rootLayoutAndroidDimenTopMargin = this.rootLayout.getResources().getDimension(
                    noSpace ? com.dorritor.my.catalogue.R.dimen.no_space : com.dorritor.my.catalogue.R.dimen.m_spacing);
        } else {
            rootLayoutAndroidDimenTopMargin = 0f;
        }
        // 0x18 pairs bit 0x8 with the rebind bit. Nothing here sets 0x8, so the text is set to
        // null only on rebind passes.
        long textDirty = 0x18L & dirtyFlagsLocal;
        if ((dirtyFlagsLocal & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlagsLocal & 0x14L) != 0) {
            ViewBindingsKt.setTopMargin(this.rootLayout, rootLayoutAndroidDimenTopMargin);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the rebind bit alone.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
    }

    @Override
    public final boolean onFieldChange(int estLocalFieldId, Object object, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
