/*
 * Binds a service settings row whose checkbox mirrors an observable loading flag on a
 * ProductStockViewModel and whose button emits an event through that model. setPromotion stores
 * the model, marks its dirty bit and schedules a pass. executeBindings then registers the model's
 * isLoading observable in field slot 0 and copies its value to the checkbox, so later changes to
 * it come back through onFieldChange and trigger another pass. On a full rebind the checkbox's
 * change listener and the button's click callback are wired, and both handlers do nothing while no
 * model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.config.SharedHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import app.listener.CheckedChangeListener;
import app.listener.OnClickCallback;
import app.model.selection.ProductStockViewModel;

public final class ServiceSettingsItemBinding extends CheckBoxButtonBinding implements OnClickCallback.ClickHandler, CheckedChangeListener.CheckedChangeHandler {
    public static final SparseIntArray sViewsWithIds;
    // bit 0: isLoading changed, bit 1: mofModel changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final CheckedChangeListener checkedChangeCallback;
    public final OnClickCallback clickCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 to 11 follow the tagged slots 0 to 2 (root, checkbox, button), giving the twelve
        // slots requested from mapBindings.
        sparseIntArray.put(R.id.title, 3);
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.service_description, 4);
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.receipt, 5);
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.receipt_icon, 6);
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.notification, 7);
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.notification_icon, 8);
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.credit, 9);
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.credit_icon, 10);
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.credit_text, 11);
    }

    public ServiceSettingsItemBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ServiceSettingsItemBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, root, (CheckBox) mapBindings[1], (Button) mapBindings[2]);
        CheckBox checkBox = (CheckBox) mapBindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[9];
        ImageView imageView = (ImageView) mapBindings[10];
        TextView textView = (TextView) mapBindings[11];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings[7];
        ImageView imageView2 = (ImageView) mapBindings[8];
        Button button = (Button) mapBindings[2];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings[5];
        ImageView imageView3 = (ImageView) mapBindings[6];
        TextView textView2 = (TextView) mapBindings[4];
        TextView textView3 = (TextView) mapBindings[3];
        this.checkBox.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.button.setTag(null);
        root.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        // The ids 1 and 2 are what the two callbacks pass back to their handlers.
        this.checkedChangeCallback = new CheckedChangeListener(this, 1);
        this.clickCallback = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; for any other slot, returning false requests
        // no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMofModelIsLoading((ObservableBoolean) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductStockViewModel productStockViewModel = this.mPromotion;
        // Mask 7 covers the isLoading, model and full-rebind bits, so a change to any of them
        // refreshes the checkbox. After setPromotion the flags are 2, and 7 & 2 = 2, so the
        // checkbox is refreshed but the listeners, tied to bit 4, are not rewired.
        long modelDirty = 7L & dirtyFlags;
        boolean checked = false;
        if (modelDirty != 0L) {
            ObservableBoolean isLoading;
            if (productStockViewModel != null) {
                isLoading = productStockViewModel.isLoading;
            } else {
                isLoading = null;
            }
            // Registering before reading keeps later flips of isLoading flowing back through
            // onFieldChange. A null value drops the slot's earlier registration, leaving the
            // checkbox unchecked.
            updateRegistration(0, isLoading);
            if (isLoading != null) {
                checked = isLoading.get();
            }
        }
        if (modelDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 4L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedChangeCallback, null);
            this.button.setOnClickListener(this.clickCallback);
        }
    }

    private boolean onChangeMofModelIsLoading(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableBoolean reports when set, marks bit
        // 0; returning true lets the base schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setPromotion(ProductStockViewModel productStockViewModel) {
        // The model is stored before the flag is set, so the pass that follows reads the new
        // model.
        this.mPromotion = productStockViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A variable of the wrong type for this id fails with a ClassCastException at the cast.
        if (207 == variableId) {
            setPromotion((ProductStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(View view, int id) {
        ProductStockViewModel productStockViewModel = this.mPromotion;
        if (productStockViewModel != null) {
            // Emits SharedHolder.INSTANCE on the model's stock subject; the view and callback id
            // are not used.
            productStockViewModel.getStockSubject().onNext(SharedHolder.INSTANCE);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProductStockViewModel productStockViewModel = this.mPromotion;
        if (productStockViewModel != null) {
            ObservableBoolean isLoading = productStockViewModel.isLoading;
            // The new value is the negation of the observable rather than the isChecked argument.
            // Setting it triggers onFieldChange, which schedules a pass that copies the value back
            // onto the checkbox.
            boolean checked = !isLoading.get();
            isLoading.set(checked);
            // The same toggled value is then handed to the product use case's setPreferences.
            productStockViewModel.getProductUseCase().setPreferences(checked);
        }
    }
}
