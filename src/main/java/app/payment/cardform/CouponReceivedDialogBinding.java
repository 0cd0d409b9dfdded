/*
 * Wraps the inflated received-coupon dialog and hands its close icon, image, message text and
 * continue button to the caller as typed fields. The binding attaches no listeners and binds no
 * values, so click handling and message text are set by whoever holds it. Construction maps the
 * four views into slots 1 to 4, tags the root with the binding and schedules, through
 * invalidateAll, a pass that only clears the dirty flag.
 */
package app.payment.cardform;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_dialog_coupon_received: the received-coupon dialog: image, message and the continue and close buttons
 */
public class CouponReceivedDialogBinding extends ViewDataBinding {

    /**
     * Ids map to slots as follows: close 1, animation 2, message 3 and the continue button 4. The
     * constructor reads the same indices.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.animation, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.btn_continue, 4);
    }

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView animation;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button btnContinue;

    public long mDirtyFlags = -1L;

    public CouponReceivedDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: index 0 for the view untagged in the constructor, plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CouponReceivedDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.close = (ImageView) bindings[1];
        this.animation = (ImageView) bindings[2];
        this.message = (TextView) bindings[3];
        this.btnContinue = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Lets code that has only the dialog's root view read this binding back from the
        // R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CouponReceivedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.lib_payment_dialog_coupon_received, root, false);
        // The view is added to the parent only when both a parent and attachToRoot are given. With
        // a null parent, the flag is ignored.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new CouponReceivedDialogBinding(view, null);
    }

    @NonNull
    public static CouponReceivedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponReceivedDialogBinding bind(@NonNull View view) {
        return new CouponReceivedDialogBinding(view, null);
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
