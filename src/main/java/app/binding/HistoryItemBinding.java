/*
 * Binds one image view to a suggestion view model. The image is enabled only while the view
 * model's suggestionCount is non-zero, and tapping it runs the view model's useCase7. setViewModel
 * and the ObservableInt callback feed executeBindings through dirty bits. The ClickHandler is
 * built once in the constructor and attached only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import search.suggest.SuggestViewModel;

public final class HistoryItemBinding extends ImageActionBinding3 implements ClickHandler.Listener {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // history_header is the only view found by id, at slot 2 of the bindings array, and no
        // field keeps it.
        VIEW_IDS.put(R.id.history_header, 2);
    }
    // listeners
    public final ClickHandler mboundView1androidViewViewOnClickListener;

    public HistoryItemBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // The 3 slots are the root ConstraintLayout (0), the image (1) and the header (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1], bindingComponent
            );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mboundView1androidViewViewOnClickListener = new ClickHandler(this, 1);
        // The listener is created before invalidateAll because the first full pass attaches it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and 0x4 masks, so a full pass sets the enabled state
                // and attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(SuggestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the count again, but it does not attach the
            // listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuggestionCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionCount(ObservableInt ViewModelSuggestionCount, int fieldId) {
        // Only fieldId 0 counts as a change of the whole value. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSuggestionCountB = 0;
        SuggestViewModel viewModel = mViewModel;
        ObservableInt viewModelSuggestionCount = null;
        boolean viewModelSuggestionCountNotZero = false;

        // Mask 0x7 covers count (0x1), viewModel (0x2) and rebind all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelSuggestionCount = viewModel.suggestionCount;
                }
                // Registering under id 0 sends later suggestionCount changes to onFieldChange, and
                // a null clears the watch.
                updateRegistration(0, viewModelSuggestionCount);

                if (viewModelSuggestionCount != null) {
                    viewModelSuggestionCountB = viewModelSuggestionCount.get();
                }

                // Example: a count of 5 or -1 enables the image, while 0 or a missing view model
                // disables it.
                viewModelSuggestionCountNotZero = viewModelSuggestionCountB != 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.imageView.setEnabled(viewModelSuggestionCountNotZero);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // ClickHandler id 1 routes taps to onClick. It is set only on full passes, because the
            // listener object never changes.
            this.imageView.setOnClickListener(mboundView1androidViewViewOnClickListener);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        // mViewModel is read at click time, so the latest model is used even before a rebind. With
        // none set, the tap does nothing.
        SuggestViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.useCase7.execute();
        }
    }
    // bits: 0x1 suggestionCount, 0x2 viewModel, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 211 is the only accepted id, the one setViewModel notifies.
        if (211 == variableId) {
            setViewModel((SuggestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
