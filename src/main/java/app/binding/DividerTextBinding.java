/*
 * Binds a text block to a LoginViewModel. The first text shows the model's terms-and-privacy text,
 * and taps on the second and third texts push values into the model's errorEvents and closeEvents
 * streams. setItem() stores the model and raises bit 0x1. executeBindings() takes the bits under
 * the lock, refreshes the text on 0x1 or 0x2, and attaches the two click callbacks only on 0x2.
 * Both callbacks go through onClick(), which tells them apart by id and does nothing when no model
 * is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.config.SharedHolder;
import app.listener.OnClickCallback;
import app.login4.LoginViewModel;
import com.dorritor.my.catalogue.R;
import kotlin.Unit;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds three text views to item, a LoginViewModel, and routes clicks on two of them to the
 * item's event streams.
 */
public final class DividerTextBinding extends ThreeTextBinding implements OnClickCallback.ClickHandler {

    /**
     * Maps the two guidelines, the text container and the two dividers to slots 4 to 8.
     */
    public static final SparseIntArray ID_TO_VIEW_INDEX;

    /**
     * Every bit is set until invalidateAll() narrows it. Bit 0x1 means the item changed; bit 0x2 means a full
     * rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Carries click id 2, which onClick() routes to errorEvents.
     */
    public final OnClickCallback firstClickListener;
    /**
     * Carries click id 1, which onClick() routes to closeEvents.
     */
    public final OnClickCallback secondClickListener;
    static {

        ID_TO_VIEW_INDEX = new SparseIntArray();
        ID_TO_VIEW_INDEX.put(R.id.guidelineLeft, 4);
        ID_TO_VIEW_INDEX.put(R.id.guidelineRight, 5);
        ID_TO_VIEW_INDEX.put(R.id.main_text_container, 6);
        ID_TO_VIEW_INDEX.put(R.id.divider1, 7);
        ID_TO_VIEW_INDEX.put(R.id.divider2, 8);

    }
    public DividerTextBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the base binding.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, ID_TO_VIEW_INDEX));
    }
    private DividerTextBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        final TextView bindingAdapter2 = (TextView) bindings[7];
        final TextView bindingAdapter3 = (TextView) bindings[8];
        final Guideline bindingAdapter4 = (Guideline) bindings[4];
        final Guideline bindingAdapter5 = (Guideline) bindings[5];
        final ConstraintLayout mainTextContainer = (ConstraintLayout) bindings[6];
        this.firstText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.secondText.setTag((Object) null);
        this.thirdText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.firstClickListener = new OnClickCallback(this, 2);
        this.secondClickListener = new OnClickCallback(this, 1);
        // The full-rebind bit is raised after both listeners exist, because executeBindings() attaches them on
        // that bit.
        this.invalidateAll();
    }
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Either the item bit or the full-pass bit refreshes the first text.
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        String termsAndPrivacyText = null;
        if (dirtyFlags2 != 0L) {
            // A null item leaves the text null, so the view is given null text.
            if (this.item != null) {
                termsAndPrivacyText = this.item.getTermsAndPrivacyText();
            }
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.firstText, termsAndPrivacyText);
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Example: tapping the second text sends id 2, so errorEvents receives
            // SharedHolder.INSTANCE. Tapping the third sends id 1, so closeEvents receives Unit.
            this.secondText.setOnClickListener(this.firstClickListener);
            this.thirdText.setOnClickListener(this.secondClickListener);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone matches both tests in executeBindings(), so the next pass sets the
            // text and both listeners.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // The item is not observed, so only a new setItem() call refreshes the text.
        return false;
    }
    @Override
    public final void onClick(final View view, final int n) {
        switch (n) {
            case 1: {
                // The item is read at click time, so a model set after the listeners were attached
                // is still used.
                final LoginViewModel mItem = this.item;
                if (mItem != null) {
                    mItem.closeEvents.onNext(Unit.INSTANCE);
                    break;
                }
                break;
            }
            case 2: {
                final LoginViewModel mItem2 = this.item;
                if (mItem2 != null) {
                    mItem2.errorEvents.onNext(SharedHolder.INSTANCE);
                    break;
                }
                break;
            }
        }
    }
    @Override
    public final void setItem(final LoginViewModel mItem) {
        // The item is stored before its bit is raised, so the next executeBindings() reads the new value.
        this.item = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Uses variable id 207, the same id tested in setVariable().
        this.notifyPropertyChanged(207);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setItem((LoginViewModel) variable);
        }
        else {
            // Any other id is refused.
            variableSet = false;
        }
        return variableSet;
    }
}
