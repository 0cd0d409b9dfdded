/*
 * Binds an expandable child-category layout where a close button and a header both forward clicks
 * to the bound GenderViewModel listener, passing the current PropertyHolder view model. The
 * constructor maps six views from the root and builds two ClickHandler objects with ids 1 and 2.
 * It then calls invalidateAll so the first executeBindings attaches those handlers. Setting the
 * view model or listener only stores the field and marks a dirty bit, because onClick reads both
 * fields at click time and later changes take effect without re-attaching listeners. dirtyFlags is
 * the state shared by the setters, invalidateAll, hasPendingBindings and executeBindings, and it
 * is read and written under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.layout.PropertyHolder;
import app.listener.ClickHandler;
import category.GenderViewModel;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChildCategoryBinding extends ExpandableBinding implements ClickHandler.Listener {


    /**
     * Gives array slots 3 to 5 to views found by id; slots 0 to 2 are filled from binding tags,
     * which the constructor then clears.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();

        viewIndexMap.put(R.id.childContainer, 3);
        viewIndexMap.put(R.id.childCategory, 4);
        viewIndexMap.put(R.id.contentLayout, 5);

    }

    public final ClickHandler firstClickListener;

    public final ClickHandler secondClickListener;

    // both click sources hand the current view model to the listener
    @Override
    public final void onClick(View view, int clickArg) {
        // Branch 1 comes from the close button's handler and branch 2 from the header's; any other
        // id is ignored, and a null listener drops the click.
        if (clickArg != 1) {
            if (clickArg == 2) {
                final GenderViewModel listenerCallback_ = this.listener;
                final PropertyHolder viewModelCallback_ = this.viewModel;
                if (listenerCallback_ != null) {
                    listenerCallback_.onContentClicked(viewModelCallback_);
                }
            }
        } else {
            final GenderViewModel listenerCallback = this.listener;
            final PropertyHolder viewModelCallback = this.viewModel;
            if (listenerCallback != null) {
                listenerCallback.onContentClicked(viewModelCallback);
            }
        }

    }

    /**
     * Bit 0x1 marks the listener, 0x2 the view model and 0x4 a full invalidate; it starts at -1,
     * every bit set, until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    public ChildCategoryBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root once and returns six views, placed by binding tag or by
        // viewIndexMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private ChildCategoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ImageButton) bindings[1],
                (RecyclerView) bindings[4],
                (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[5],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2]
        );
        // Clears the layout's binding tags, which were only needed for mapBindings to find these
        // views.
        this.closeButton.setTag(null);

        this.footer.setTag(null);
        this.header.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // The handlers are created before invalidateAll, so they exist when the first
        // executeBindings attaches them.
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the full-invalidate bit attaches the listeners, since onClick fetches the listener
        // and view model itself; for example, dirtyFlags 0x3 from both setters binds nothing here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(this.firstClickListener);
            this.header.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object target, int fieldId) {
        // No observable is registered through updateRegistration in this class, so no field change
        // ever calls for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(PropertyHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is not read by executeBindings; the new view model reaches the listener on
            // the next click.
            dirtyFlags |= 0x2L;
        }
        // 36 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setListener(GenderViewModel listener) {
        this.listener = listener;
        synchronized (this) {
            // Like the view model, the new listener needs no rebinding, because onClick reads it
            // when the click happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    /**
     * Dispatches ids 36 and 211 to their setters and returns false for any other id; a value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setViewModel((PropertyHolder) variable);
        }
        else if (211 == variableId) {
            setListener((GenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
