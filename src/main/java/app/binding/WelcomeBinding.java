/*
 * Binds a welcome dialog's positive and negative buttons to an account state view model. The
 * constructor maps seven slots, passes both buttons and an image to the superclass, and schedules
 * a first pass. That pass attaches two click listeners. A click reads the current item and pushes
 * a shared value into its state relay (positive) or its event relay (negative). setItem only
 * stores the item and marks bit 1, because clicks read the item when they happen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.usecase.AccountStateViewModel;
import app.config.SharedHolder;
import app.listener.OnClickListener;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WelcomeBinding extends DialogButtonsBinding implements OnClickListener.Listener {

    /**
     * Slots: gifTellMe 3, the image passed to the superclass; textWelcome 4, textTitle 5 and
     * divider 6, which are mapped but not passed on. Slots 1 and 2 come from the layout's tags.
     */
    public static final SparseIntArray WELCOME_VIEW_IDS = new SparseIntArray();

    static {
        WELCOME_VIEW_IDS.put(R.id.gifTellMe, 3);
        WELCOME_VIEW_IDS.put(R.id.textWelcome, 4);
        WELCOME_VIEW_IDS.put(R.id.textTitle, 5);
        WELCOME_VIEW_IDS.put(R.id.divider, 6);
    }

    /**
     * Bit 1 means the item was set and bit 2 means a full invalidate.
     */
    public long dirtyFlags = -1L;
    public final OnClickListener clickListenerOne;
    public final OnClickListener clickListenerTwo;

    public WelcomeBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, WELCOME_VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private WelcomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order is root, slot 1, slot 2, image, then component, unlike the component-first
        // order of the other bindings.
        super(root,
              (Button) bindings[1],
              (Button) bindings[2],
              (ImageView) bindings[3],
              bindingComponent);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Case 1 goes to the positive button and case 2 to the negative button in executeBindings.
        this.clickListenerOne = new OnClickListener(this, 1);
        this.clickListenerTwo = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(AccountStateViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells property callbacks that variable 208 changed.
        notifyPropertyChanged(208);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int field) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 is tested, so setItem alone leaves the views untouched; the listeners
        // attached once keep reading this.item at click time.
        if ((dirtyFlags & 2L) != 0L) {
            this.positiveButton.setOnClickListener(this.clickListenerOne);
            this.negativeButton.setOnClickListener(this.clickListenerTwo);
        }
    }

    @Override
    public final void onClick(View view, int field) {
        // With no item, a click does nothing.
        AccountStateViewModel viewModel = this.item;
        switch (field) {
            case 1:
                if (viewModel != null) {
                    viewModel.getStateRelay().onNext(SharedHolder.INSTANCE);
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.getEventRelay().onNext(SharedHolder.INSTANCE);
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 208 goes to setItem; any other id returns false.
        if (208 == variableId) {
            setItem((AccountStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Inflates fragment_tell_us_about_you through the layout catalogue, which builds this binding for it. */
    @androidx.annotation.NonNull
    public static WelcomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<WelcomeBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_tell_us_about_you, root, attachToRoot, null);
    }
}
