/*
 * Binds a quantity stepper card made of a quantity text and minus and plus image buttons, all
 * driven by a QuantityView that holds observable value, minLimit and maxLimit fields. Each
 * observable change, and each call to setQuantityView, sets a dirty bit. executeBindings turns
 * those bits into extra branch bits, reads only the observables those branches need, and updates
 * the text plus each button's drawable and click-enabled state. Clicks return through onClick,
 * which steps the value by one, reports it through quantityDidUpdate and writes it to the
 * observable, and that write triggers the next rebind.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorritor.ja.catalogue.view.widget.QuantityView;
import com.dorritor.my.catalogue.R;

import app.listener.ClickHandler;
import kotlin.jvm.functions.Function1;

public final class QuantityStepperBinding extends QuantityBinding implements ClickHandler.Listener {
    /**
     * Input bits: 0x1 minLimit, 0x2 maxLimit, 0x4 value, 0x8 quantityView set, 0x10 full
     * invalidation. Higher bits are only added to the local copy inside executeBindings.
     */
    public long dirtyFlags = -1;
    public final ClickHandler subtractCallback;
    public final ClickHandler addCallback;

    public QuantityStepperBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // Four slots: the root card in 0, with the two buttons and the text in 1 to 3.
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private QuantityStepperBinding(View rootView, DataBindingComponent bindingComponent, Object[] objs) {
        super(rootView, (ImageView) objs[3], (ImageView) objs[1], (TextView) objs[2], bindingComponent);
        incrementButton.setTag((Object) null);
        ((CardView) objs[0]).setTag((Object) null);
        quantityText.setTag((Object) null);
        decrementButton.setTag((Object) null);
        rootView.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the cases onClick handles: 1 subtracts one and 2 adds one.
        subtractCallback = new ClickHandler(this, 1);
        addCallback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localField, int fieldId) {
        // These local ids match the updateRegistration calls in executeBindings: 0 minLimit, 1
        // maxLimit, 2 value.
        switch (localFieldId) {
            case 0:
                return onChangeQuantityViewMinLimit((ObservableField) localField, fieldId);
            case 1:
                return onChangeQuantityViewMaxLimit((ObservableField) localField, fieldId);
            case 2:
                return onChangeQuantityViewValue((ObservableField) localField, fieldId);
        }
        return false;
    }

    private boolean onChangeQuantityViewMinLimit(ObservableField QuantityViewMinLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuantityViewMaxLimit(ObservableField QuantityViewMaxLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuantityViewValue(ObservableField QuantityViewValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setQuantityView(QuantityView QuantityView) {
        quantityView = QuantityView;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuantityView QuantityView = quantityView;
        Integer quantityViewValueValue;
        boolean hasValue;
        // 0x1f is any input bit. Every output needs the value, so it is read and registered first;
        // a null QuantityView or null value leaves hasValue false.
        if ((dirtyFlags & 0x1f) != 0) {
            ObservableField QuantityViewValue = QuantityView != null ? QuantityView.getValue() : null;
            updateRegistration(2, QuantityViewValue);
            quantityViewValueValue = QuantityViewValue != null ? (Integer) QuantityViewValue.get() : null;
            hasValue = quantityViewValueValue != null;
            // 0x1e is every input except minLimit, which is exactly what the plus button depends
            // on. The bits set here (0x40 and 0x4000 with a value, 0x20 and 0x2000 without) choose
            // how that button is built.
            if ((dirtyFlags & 0x1e) != 0) {
                if (hasValue) {
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x4000;
                }
                else {
                    dirtyFlags |= 0x20;
                    dirtyFlags |= 0x2000;
                }
            }
            // 0x1d is every input except maxLimit, which covers the minus button's inputs. 0x100
            // and 0x1000 mark that its drawable and enabled state must be computed against the min
            // limit.
            if ((dirtyFlags & 0x1d) != 0) {
                if (hasValue) {
                    dirtyFlags |= 0x100;
                    dirtyFlags |= 0x1000;
                }
                else {
                    dirtyFlags |= 0x80;
                    dirtyFlags |= 0x800;
                }
            }
            // 0x1c is value, quantityView or full invalidation, which are the text's inputs. 0x400
            // means a number is shown and 0x200 means the text is cleared.
            if ((dirtyFlags & 0x1c) != 0) {
                if (hasValue) {
                    dirtyFlags |= 0x400;
                }
                else {
                    dirtyFlags |= 0x200;
                }
            }
        } else {
            hasValue = false;
            quantityViewValueValue = null;
        }
        // This is non-zero only when the minus button needs refreshing and a value exists, so the
        // min limit is read and registered only in that case; a null limit unboxes to 0.
        long minLimitFlags = dirtyFlags & 0x1100;
        int minLimit;
        if (minLimitFlags != 0) {
            ObservableField QuantityViewMinLimit = QuantityView != null ? QuantityView.getMinLimit() : null;
            updateRegistration(0, QuantityViewMinLimit);
            minLimit = ViewDataBinding.safeUnbox(
                    QuantityViewMinLimit != null ? (Integer) QuantityViewMinLimit.get() : null);
        } else {
            minLimit = 0;
        }
        int quantity;
        String quantityString;
        Drawable subtractDrawable;
        boolean subtractEnabled;
        // 0x5540 gathers every bit that needs the unboxed quantity: the text (0x400) and both
        // buttons' limit checks.
        if ((dirtyFlags & 0x5540) != 0) {
            quantity = ViewDataBinding.safeUnbox(quantityViewValueValue);
            quantityString = (dirtyFlags & 0x400) != 0 ? String.valueOf(quantity) : null;
            if (minLimitFlags != 0) {
                // Reaching the limit disables minus. For example, quantity 1 with minLimit 1 gives
                // 1 <= 1, so minus gets the disabled drawable and a disabled click.
                boolean atMinLimit = quantity <= minLimit;
                if ((dirtyFlags & 0x100) != 0) {
                    if (atMinLimit) {
                        dirtyFlags |= 0x10000;
                    }
                    else {
                        dirtyFlags |= 0x8000;
                    }
                }
                if ((dirtyFlags & 0x1000) != 0) {
                    if (atMinLimit) {
                        dirtyFlags |= 0x40000;
                    }
                    else {
                        dirtyFlags |= 0x20000;
                    }
                }
                if ((dirtyFlags & 0x100) != 0) {
                    Context decrementButtonContext = decrementButton.getContext();
                    if (atMinLimit) {
                        subtractDrawable = AppCompatResources.getDrawable(decrementButtonContext, R.drawable.ic_quantity_subtract_disabled);
                    }
                    else {
                        subtractDrawable = AppCompatResources.getDrawable(decrementButtonContext, R.drawable.ic_quantity_subtract);
                    }
                } else {
                    subtractDrawable = null;
                }
                // 0x1000 is set together with 0x100 only when a value exists, so enabled here
                // means the value is above the min limit.
                subtractEnabled = (dirtyFlags & 0x1000) != 0 ? !atMinLimit : false;
            } else {
                subtractEnabled = false;
                subtractDrawable = null;
            }
        } else {
            quantity = 0;
            quantityString = null;
            subtractEnabled = false;
            subtractDrawable = null;
        }
        Drawable addDrawable;
        boolean addEnabled;
        // Reached only when the plus button needs refreshing and a value exists; maxLimit is read
        // and registered here. A null limit unboxes to 0, so any non-negative quantity counts as
        // at the limit: for example, 2 >= 0 disables plus.
        if ((dirtyFlags & 0x4040) != 0) {
            ObservableField QuantityViewMaxLimit = QuantityView != null ? QuantityView.getMaxLimit() : null;
            updateRegistration(1, QuantityViewMaxLimit);
            // Example with value 3, minLimit 1 and maxLimit 5: 3 >= 5 is false, so plus gets the
            // normal drawable and an enabled click. 3 <= 1 is also false, so minus is enabled too.
            boolean atMaxLimit = quantity >= ViewDataBinding.safeUnbox(
                    QuantityViewMaxLimit != null ? (Integer) QuantityViewMaxLimit.get() : null);
            if ((dirtyFlags & 0x40) != 0) {
                if (atMaxLimit) {
                    dirtyFlags |= 0x100000;
                }
                else {
                    dirtyFlags |= 0x80000;
                }
            }
            if ((dirtyFlags & 0x4000) != 0) {
                if (atMaxLimit) {
                    dirtyFlags |= 0x400000;
                }
                else {
                    dirtyFlags |= 0x200000;
                }
            }
            if ((dirtyFlags & 0x40) != 0) {
                Context incrementButtonContext = incrementButton.getContext();
                if (atMaxLimit) {
                    addDrawable = AppCompatResources.getDrawable(incrementButtonContext, R.drawable.ic_quantity_add_disabled);
                }
                else {
                    addDrawable = AppCompatResources.getDrawable(incrementButtonContext, R.drawable.ic_quantity_add);
                }
            } else {
                addDrawable = null;
            }
            addEnabled = (dirtyFlags & 0x4000) != 0 ? !atMaxLimit : false;
        } else {
            addDrawable = null;
            addEnabled = false;
        }
        // Both buttons are shown disabled while no quantity is set.
        long addFlags = dirtyFlags & 0x1e;
        // When only minLimit changed, 0x1e is clear, so the plus button is left untouched and the
        // nulls set here are never applied.
        if (addFlags != 0) {
            if (!hasValue) {
                // The limit branches never run without a value, so these assignments are the only
                // source of the plus drawable and flag in that case.
                addDrawable = AppCompatResources.getDrawable(incrementButton.getContext(), R.drawable.ic_quantity_add_disabled);
                addEnabled = false;
            }
        } else {
            addDrawable = null;
            addEnabled = false;
        }
        long subtractFlags = dirtyFlags & 0x1d;
        // Mirrors the plus side: the minus button is skipped when only maxLimit changed.
        if (subtractFlags != 0) {
            if (!hasValue) {
                subtractDrawable = AppCompatResources.getDrawable(decrementButton.getContext(), R.drawable.ic_quantity_subtract_disabled);
                subtractEnabled = false;
            }
        } else {
            subtractDrawable = null;
            subtractEnabled = false;
        }
        long textFlags = dirtyFlags & 0x1c;
        // A missing value shows an empty string instead of leaving the old number visible; null
        // means the text is not touched at all.
        String displayedQuantity = textFlags != 0 ? (hasValue ? quantityString : "") : null;
        if (addFlags != 0) {
            incrementButton.setImageDrawable(addDrawable);
            // The third argument decides whether clicks reach addCallback, so the max limit is
            // enforced by disabling the click and not inside onClick.
            ViewBindingAdapter.setOnClick(incrementButton, addCallback, addEnabled);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(quantityText, displayedQuantity);
        }
        if (subtractFlags != 0) {
            decrementButton.setImageDrawable(subtractDrawable);
            ViewBindingAdapter.setOnClick(decrementButton, subtractCallback, subtractEnabled);
        }
    }

    @Override
    public final void onClick(View view, int i) {
        switch (i) {
            case 1: {
                QuantityView QuantityView = quantityView;
                boolean hasViewModel = QuantityView != null;
                if (hasViewModel) {
                    // If the value is null, newValue stays null, quantityDidUpdate is not called,
                    // and null is written back.
                    Number newValue = null;
                    ObservableField QuantityViewValue = QuantityView.value;
                    Integer value = (Integer) QuantityViewValue.get();
                    if (value != null) {
                        // For example, value 4 gives 3. The 3 is reported to quantityDidUpdate
                        // before it is written, so the callback runs while the observable still
                        // holds 4.
                        newValue = value.intValue() - 1;
                        int newQuantity = newValue.intValue();
                        Function1 QuantityViewQuantityDidUpdate = QuantityView.quantityDidUpdate;
                        if (QuantityViewQuantityDidUpdate != null) {
                            QuantityViewQuantityDidUpdate.invoke(newQuantity);
                        }
                    }
                    // Setting the observable reaches onChangeQuantityViewValue, which marks bit
                    // 0x4; that bit lies in 0x1e, 0x1d and 0x1c, so the text and both buttons are
                    // rebound.
                    QuantityViewValue.set(newValue);
                }
                break;
            }
            case 2: {
                QuantityView QuantityView = quantityView;
                boolean hasViewModel = QuantityView != null;
                if (hasViewModel) {
                    Number newValue = null;
                    ObservableField QuantityViewValue = QuantityView.value;
                    Integer value = (Integer) QuantityViewValue.get();
                    if (value != null) {
                        // Same flow as case 1 but adding one; for example, 4 becomes 5.
                        newValue = value.intValue() + 1;
                        int newQuantity = newValue.intValue();
                        Function1 QuantityViewQuantityDidUpdate = QuantityView.quantityDidUpdate;
                        if (QuantityViewQuantityDidUpdate != null) {
                            QuantityViewQuantityDidUpdate.invoke(newQuantity);
                        }
                    }
                    QuantityViewValue.set(newValue);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only 151, the id that setQuantityView announces, is accepted.
        if (151 == variableId) {
            setQuantityView((QuantityView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
