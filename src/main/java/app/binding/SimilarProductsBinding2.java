/*
 * Binding for a layout with several root views. mapBindings searches all of them for three tagged
 * views, the first root is passed up as the binding's root, and every root is tagged with this
 * binding. There are no variables, so executeBindings only clears the dirty flag and setVariable
 * accepts no id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimilarProductsBinding2 extends SimilarProductsBinding {

    public long dirtyFlags = -1L;

    public SimilarProductsBinding2(DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 3, null, null));
    }

    private SimilarProductsBinding2(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], (TextView) bindings[1],
                (SimilarProductHorizontalScrollView) bindings[2], (TextView) bindings[0]);
        this.titleView.setTag(null);
        this.scrollView.setTag(null);
        this.subtitleView.setTag(null);
        for (View view : views) {
            // Tagging each root, not just views[0], lets the binding be looked up from any of
            // them.
            view.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used, and nothing reads it beyond hasPendingBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
