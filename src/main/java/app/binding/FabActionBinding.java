package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import callback.ClickHandler;
import app.viewmodel.ChatViewModel;
import balloon.Closeables;

/**
 * Binds a chat view model to a floating button: visibility follows fabVisible, and a click sends
 * DismissEvent to the model's navigation. Bits: 1 fabVisible field, 2 view model, 4 initial.
 */
public final class FabActionBinding extends FloatingButtonBinding implements ClickHandler.Listener {
    public final ClickHandler mClickListener;
    public long mDirtyFlags;

    public FabActionBinding(@NonNull View view, h1.f_2 bindingComponent) {
        // The layout has a single bound view, the button itself in slot 0.
        super(bindingComponent, view, (FloatingActionButton) h1.v_2.b0(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.fab.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mClickListener = new ClickHandler(this, 1);
        Z();
    }

    @Override
    public final void onCallbackClick(View view, int sourceId) {
        ChatViewModel chatViewModel = this.viewModel;
        if (chatViewModel != null) {
            // Clicks are dropped while Closeables.isClickLocked() returns true, and when no view
            // model is set.
            if (!Closeables.isClickLocked()) {
                chatViewModel.navigation.c(ChatViewModel.ChatEvent.DismissEvent.INSTANCE);
            }
        }
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatViewModel chatViewModel = this.viewModel;
        // 7 covers all three bits, so visibility is recomputed on any change.
        long changedFlags = 7L & dirtyFlags;
        boolean visible = false;
        if (changedFlags != 0) {
            h1.o_2 fabVisible;
            if (chatViewModel != null) {
                fabVisible = chatViewModel.fabVisible;
            } else {
                fabVisible = null;
            }
            // 0 is the local field id that d0 routes to onChangeFabVisible, which sets bit 1.
            k0(0, fabVisible);
            // With no view model, or no value in the field, the Boolean passed here is null.
            visible = h1.v_2.i0(fabVisible != null ? (Boolean) fabVisible.b : null);
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached on the initial pass only; the handler reads the view model at click time.
            this.fab.setOnClickListener(this.mClickListener);
        }
        if (changedFlags != 0) {
            ViewBindingsKt.setVisible(this.fab, visible, null, null);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        f0();
    }

    @Override
    public final boolean d0(Object obj, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFabVisible((h1.o_2) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFabVisible(h1.o_2 observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        o(207);
        f0();
    }
}
