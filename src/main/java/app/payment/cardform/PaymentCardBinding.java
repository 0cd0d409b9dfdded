/*
 * Holds the payment code views: a FrameLayout that hosts the QR code and a TextView for the code,
 * both found by id. No variables are bound, so each pass only clears the dirty flags. Building the
 * binding, through inflate or the public constructor on an existing view, tags the root with it
 * and schedules one such empty pass.
 */
package app.payment.cardform;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_fragment_payment_card: the payment code shown at the register
 */
public class PaymentCardBinding extends ViewDataBinding {

    /**
     * The two ids go to slots 1 and 2; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_code_container, 1);
        sViewsWithIds.put(R.id.pay_code, 2);
    }

    @NonNull
    public final FrameLayout qrCodeContainer;

    @NonNull
    public final TextView payCode;

    public long mDirtyFlags = -1L;

    public PaymentCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.qrCodeContainer = (FrameLayout) bindings[1];
        this.payCode = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores the binding on its root under R.id.dataBinding, the tag
        // DataBindingUtil.getBinding reads.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates unattached so that the binding's root is the layout itself; the view is added
        // to a non-null parent only when attachToRoot is true.
        View view = inflater.inflate(R.layout.lib_payment_fragment_payment_card, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new PaymentCardBinding(view, null);
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions: the fragment sets the code text.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flag.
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
        // Always false: nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, since none is declared.
        return false;
    }
}
