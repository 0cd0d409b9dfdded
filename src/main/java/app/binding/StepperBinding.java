/*
 * Binds three image buttons and their ConstraintLayout container to a BaseWebViewModel. The
 * model's completed, loading and error ObservableBooleans drive the container's animated
 * visibility and two buttons' enabled state, and clicks emit SharedHolder.INSTANCE on the model's
 * close, retry and back subjects. setViewModel and each observable's change callback mark bits,
 * and executeBindings re-reads and re-registers only the observables whose own bit or the model
 * bit is set. Listeners are attached on the initial pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.config.SharedHolder;
import app.listener.ClickHandler;
import app.webview2.BaseWebViewModel;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class StepperBinding extends ActionButtonsBinding implements ClickHandler.Listener {
    // listeners
    public final ClickHandler stepDownListener;
    public final ClickHandler stepUpListener;
    public final ClickHandler deleteListener;
    // dirty flags: bits 0-2 observed states, bit 3 view model, bit 4 initial bind
    public long pendingFlags = -1L;

    public StepperBinding(@NonNull View root, DataBindingComponent component) {
        // Four slots; the super constructor receives slots 1, 3 and 2 and then slot 0, which is
        // cast to the ConstraintLayout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private StepperBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageButton) bindings[1], (ImageButton) bindings[3], (ImageButton) bindings[2], (ConstraintLayout) bindings[0]);
        firstButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Handler indices match onClick's cases: 1 emits on the close subject, 3 on the retry
        // subject and 2 on the back subject. Below, stepDownListener goes on firstButton,
        // stepUpListener on secondButton and deleteListener on thirdButton.
        stepDownListener = new ClickHandler(this, 1);
        stepUpListener = new ClickHandler(this, 3);
        deleteListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        BaseWebViewModel ViewModel = this.viewModel;

        boolean compClickable = false;
        boolean compLoading = false;
        boolean compVisible = false;
        // Mask 31 is every bit, so this block runs on any pending change. Each inner mask pairs
        // one observable's bit with bits 8 and 16: 25 = 1|8|16 for completedState, 26 = 2|8|16 for
        // loadingState, and 28 = 4|8|16 for errorState. Example: a loadingState change alone
        // leaves pendingFlags at 2, so only the second branch runs and only firstButton's enabled
        // state is refreshed.
        if ((pendingFlags & 31) != 0) {
            if ((pendingFlags & 25) != 0) {
                ObservableBoolean completedState = null;
                if (ViewModel != null) {
                    completedState = ViewModel.completedState;
                }
                // Registering here as well as reading moves slot 0's observer to the current
                // model's completedState, or clears it when the model or field is null; a null
                // observable leaves compVisible false.
                updateRegistration(0, completedState);

                if (completedState != null) {
                    compVisible = completedState.get();
                }
            }
            if ((pendingFlags & 26) != 0) {
                ObservableBoolean loadingState = null;
                if (ViewModel != null) {
                    loadingState = ViewModel.loadingState;
                }
                updateRegistration(1, loadingState);

                if (loadingState != null) {
                    // compClickable holds loadingState's value, and it becomes firstButton's
                    // enabled state below.
                    compClickable = loadingState.get();
                }
            }
            if ((pendingFlags & 28) != 0) {
                ObservableBoolean errorState = null;
                if (ViewModel != null) {
                    errorState = ViewModel.errorState;
                }
                updateRegistration(2, errorState);

                if (errorState != null) {
                    // compLoading holds errorState's value and becomes thirdButton's enabled
                    // state.
                    compLoading = errorState.get();
                }
            }
        }
        if ((pendingFlags & 26) != 0) {
            this.firstButton.setEnabled(compClickable);
        }
        if ((pendingFlags & 16) != 0) {
            this.firstButton.setOnClickListener(this.stepDownListener);
            this.secondButton.setOnClickListener(this.stepUpListener);
            this.thirdButton.setOnClickListener(this.deleteListener);
        }
        if ((pendingFlags & 28) != 0) {
            this.thirdButton.setEnabled(compLoading);
        }
        if ((pendingFlags & 25) != 0) {
            ViewBindingsKt.animateVisibility(this.container, compVisible, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View v, int index) {
        switch (index) {
            case 1: {
                // Reads the field at click time, so a click that arrives while no model is set
                // does nothing.
                BaseWebViewModel viewModel = StepperBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.getCloseSubject().onNext(SharedHolder.INSTANCE);
                }
                break;
            }
            case 3: {
                BaseWebViewModel viewModel = StepperBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.getRetrySubject().onNext(SharedHolder.INSTANCE);
                }
                break;
            }
            case 2: {
                BaseWebViewModel viewModel = StepperBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.getBackSubject().onNext(SharedHolder.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localizedObservable, int state) {
        switch (fieldId) {
            case 0: {
                return onObservableCompletedState((ObservableBoolean) localizedObservable, state);
            }
            case 1: {
                return onObservableLoadingState((ObservableBoolean) localizedObservable, state);
            }
            case 2: {
                return onObservableErrorState((ObservableBoolean) localizedObservable, state);
            }
        }
        return false;
    }

    /**
     * Only state 0 marks the bit; any other property id returns false and schedules nothing.
     */
    private boolean onObservableCompletedState(ObservableBoolean observable, int state) {
        switch (state) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 1;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onObservableLoadingState(ObservableBoolean observable, int state) {
        switch (state) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 2;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onObservableErrorState(ObservableBoolean observable, int state) {
        switch (state) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 4;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable BaseWebViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 8;
        }
        // 207 is the id that setVariable routes here; the new model's observables are registered
        // on the next executeBindings pass, not in this setter.
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setViewModel((BaseWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
