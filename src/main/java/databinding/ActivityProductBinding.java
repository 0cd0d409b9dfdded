/*
 * Wraps an inflated activity_product view tree and gives typed access to its bottom bar,
 * keyboard-aware layout and hint button. Either inflate variant or bind builds the object. The
 * constructor looks up the three views by the slots in sViewsWithIds and tags the root so the
 * binding can be found from the view. A view model can be held and read back, but a binding pass
 * only clears the dirty flag, so it changes no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.my.catalogue.R;
import com.quamenix.design.widget.HideViewLayout;

/**
 * Binding for activity_product: the product screen host: bottom bar, keyboard-aware layout and the hint button
 */
public class ActivityProductBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the three views
     * take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 1);
        sViewsWithIds.put(R.id.keyboard_layout, 2);
        sViewsWithIds.put(R.id.hint_button, 3);
    }

    @NonNull
    public final FrameLayout layoutBottom;

    @NonNull
    public final HideViewLayout keyboardLayout;

    @NonNull
    public final Button hintButton;

    @Nullable
    protected Object mViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, the single flag
     * every change uses.
     */
    public long mDirtyFlags = -1L;

    public ActivityProductBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutBottom = (FrameLayout) bindings[1];
        this.keyboardLayout = (HideViewLayout) bindings[2];
        this.hintButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching so the layout params come from root; the view is added by
        // hand only when attachToRoot is true and root is not null.
        View view = inflater.inflate(R.layout.activity_product, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ActivityProductBinding(view, null);
    }

    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductBinding bind(@NonNull View view) {
        return new ActivityProductBinding(view, null);
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Marks the binding dirty and requests a rebind; hasPendingBindings stays true until
        // executeBindings clears the flag.
        requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions: the variables are held for the code that reads them.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
