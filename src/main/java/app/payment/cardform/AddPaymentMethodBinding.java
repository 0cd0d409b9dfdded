/*
 * Binds the add-payment-method button: a title text view plus two variables, a view model and a
 * payment method. Each setter stores its value, sets the single dirty bit and requests a rebind.
 * executeBindings then reads both variables together to set the title and the click listener.
 * Because both variables share one bit, a change to either one redoes the whole binding.
 */
package app.payment.cardform;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.my.catalogue.R;
import payment2.CardListViewModel;
import payment2.PaymentMethod;

/**
 * Binding for lib_payment_button_add_payment_method: the add-payment-method button of the card list
 */
public class AddPaymentMethodBinding extends ViewDataBinding {

    /**
     * Maps the title's view id to slot 1 of the bindings array; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_method_title, 1);
    }

    @NonNull
    public final TextView paymentMethodTitle;

    @Nullable
    protected Object mViewModel;

    @Nullable
    protected PaymentMethod mPaymentMethod;

    /**
     * Starting at -1 sets every bit, so the binding reports pending work before the constructor's
     * invalidateAll sets the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public AddPaymentMethodBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a two-slot array by walking the view tree: the root goes in slot 0 and
        // the title, found by its id, in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AddPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.paymentMethodTitle = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Tagging the root with the binding lets a later lookup of the view return this same
        // instance.
        root.setTag(R.id.dataBinding, this);
        // The first pass runs with both variables null, so the title keeps its inflated text and
        // the click listener is set to null.
        invalidateAll();
    }

    @NonNull
    public static AddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated without attaching and then added by hand, so the root's layout
        // params are still resolved against the given parent.
        View view = inflater.inflate(R.layout.lib_payment_button_add_payment_method, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new AddPaymentMethodBinding(view, null);
    }

    @NonNull
    public static AddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPaymentMethodBinding bind(@NonNull View view) {
        return new AddPaymentMethodBinding(view, null);
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        // The flags are guarded by the binding's own monitor, which hasPendingBindings,
        // invalidateAll and executeBindings also take.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setPaymentMethod(@Nullable PaymentMethod paymentMethod) {
        this.mPaymentMethod = paymentMethod;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public PaymentMethod getPaymentMethod() {
        return mPaymentMethod;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the variables are read, so a setter that runs during
            // this pass sets the bit again and another pass follows.
            mDirtyFlags = 0L;
        }
        // A tap on the row asks the card list to add its payment method.
        final Object viewModel = mViewModel;
        final PaymentMethod paymentMethod = mPaymentMethod;
        // A null payment method leaves whatever title was shown before; it is not cleared.
        if (paymentMethod != null) paymentMethodTitle.setText(paymentMethod.getTitle());
        // The listener is set only when the view model is a payment2.CardListViewModel and a
        // method is present. In any other case null is passed, which removes an earlier listener.
        getRoot().setOnClickListener(viewModel instanceof CardListViewModel && paymentMethod != null
                ? v -> ((CardListViewModel) viewModel).handleItemClick(paymentMethod) : null);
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
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This rejects every id, so the variables can only be set through the typed setters.
        return false;
    }
}
