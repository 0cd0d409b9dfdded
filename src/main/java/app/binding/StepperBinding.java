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

/**
 * Binds three image buttons and a container to a BaseWebViewModel. Button clicks emit on the view
 * model's subjects, and three observed states drive the enabled flags and container visibility.
 */
public final class StepperBinding extends ActionButtonsBinding implements ClickHandler.Listener {
    // listeners
    public final ClickHandler stepDownListener;
    public final ClickHandler stepUpListener;
    public final ClickHandler deleteListener;
    // dirty flags: bits 0-2 observed states, bit 3 view model, bit 4 initial bind
    public long pendingFlags = -1L;

    public StepperBinding(@NonNull View root, h1.f_2 component) {
        this(component, root, h1.v_2.b0(component, root, 4, null, null));
    }

    private StepperBinding(h1.f_2 component, View root, Object[] bindings) {
        super(component, root, (ImageButton) bindings[1], (ImageButton) bindings[3], (ImageButton) bindings[2], (ConstraintLayout) bindings[0]);
        firstButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1, 3 and 2 must match the cases in onClick: 1 emits closeSubject, 3 emits
        // retrySubject and 2 emits backSubject.
        stepDownListener = new ClickHandler(this, 1);
        stepUpListener = new ClickHandler(this, 3);
        deleteListener = new ClickHandler(this, 2);
        // Replaces the -1 initializer with 16, so the first rebind sees only the initial-bind bit
        // plus whatever bits were set since.
        Z();
    }

    @Override
    public final void C() {
        long pendingFlags;
        // Snapshot and clear under the lock, so a change raised during the rebind sets a fresh bit
        // and is not lost.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        BaseWebViewModel ViewModel = this.viewModel;

        boolean compClickable = false;
        boolean compLoading = false;
        boolean compVisible = false;
        // Masks: 31 covers bits 0-4. 25 = 16|8|1 for the completed state, 26 = 16|8|2 for the
        // loading state and 28 = 16|8|4 for the error state. A new view model or the initial bind
        // therefore re-reads all three.
        if ((pendingFlags & 31) != 0) {
            if ((pendingFlags & 25) != 0) {
                h1.n_2 completedState = null;
                if (ViewModel != null) {
                    completedState = ViewModel.completedState;
                }
                // Uses index 0, which d0 routes to onObservableCompletedState (bit 0). Indices 1
                // and 2 below pair the same way.
                k0(0, completedState);

                // With no view model or no state, the flag stays false: the buttons are disabled
                // and the container is hidden.
                if (completedState != null) {
                    compVisible = completedState.b;
                }
            }
            if ((pendingFlags & 26) != 0) {
                h1.n_2 loadingState = null;
                if (ViewModel != null) {
                    loadingState = ViewModel.loadingState;
                }
                k0(1, loadingState);

                if (loadingState != null) {
                    compClickable = loadingState.b;
                }
            }
            if ((pendingFlags & 28) != 0) {
                h1.n_2 errorState = null;
                if (ViewModel != null) {
                    errorState = ViewModel.errorState;
                }
                k0(2, errorState);

                if (errorState != null) {
                    compLoading = errorState.b;
                }
            }
        }
        if ((pendingFlags & 26) != 0) {
            this.firstButton.setEnabled(compClickable);
        }
        // Listeners are attached only on the initial bind (bit 16). Later rebinds leave them in
        // place.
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
    public final boolean X() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            pendingFlags = 16;
        }
        f0();
    }

    @Override
    public final void onClick(View v, int index) {
        // With no view model set, a click is dropped without emitting.
        switch (index) {
            case 1: {
                BaseWebViewModel viewModel = StepperBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.closeSubject.emit(SharedHolder.INSTANCE);
                }
                break;
            }
            case 3: {
                BaseWebViewModel viewModel = StepperBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.retrySubject.emit(SharedHolder.INSTANCE);
                }
                break;
            }
            case 2: {
                BaseWebViewModel viewModel = StepperBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.backSubject.emit(SharedHolder.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final boolean d0(Object localizedObservable, int fieldId, int state) {
        // An unknown fieldId returns false and marks nothing dirty.
        switch (fieldId) {
            case 0: {
                return onObservableCompletedState((h1.n_2) localizedObservable, state);
            }
            case 1: {
                return onObservableLoadingState((h1.n_2) localizedObservable, state);
            }
            case 2: {
                return onObservableErrorState((h1.n_2) localizedObservable, state);
            }
        }
        return false;
    }

    private boolean onObservableCompletedState(h1.n_2 observable, int state) {
        // Only state 0 marks bit 0 dirty. Any other state is ignored and returns false.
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

    private boolean onObservableLoadingState(h1.n_2 observable, int state) {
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

    private boolean onObservableErrorState(h1.n_2 observable, int state) {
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
            // Bit 8 is in all three state masks, so swapping the view model re-reads every state.
            pendingFlags |= 8;
        }
        o(207);
        f0();
    }
}
