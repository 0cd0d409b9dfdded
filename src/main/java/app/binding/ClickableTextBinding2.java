package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.config.SharedHolder;
import app.home.HomeViewModel2;
import app.listener.OnClickCallback;
import com.dorritor.my.catalogue.R;

/**
 * Shows a text and, on click, pushes it to the home view model. Bits: 1 position, 2 view model, 4
 * text, 8 full refresh.
 */
public final class ClickableTextBinding2 extends TextIntegerBinding implements OnClickCallback.ClickHandler {

    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView titleView;

    public final OnClickCallback clickListener;

    public ClickableTextBinding2(@NonNull View root, h1.f_2 bindingComponent) {
        this(root, bindingComponent, h1.v_2.b0(bindingComponent, root, 1, null, null));
    }

    // Receives the views collected from the inflated layout.
    private ClickableTextBinding2(View root, h1.f_2 bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new OnClickCallback(this, 1);
        this.Z();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = super.text;
        // Text bit or full refresh, since 12 = 4 | 8.
        long textDirty = dirtyFlags & 12L;
        // The listener is final, so it is attached only on the full refresh.
        if ((dirtyFlags & 8L)!= 0L) {
            titleView.setOnClickListener(clickListener);
        }
        if(textDirty != 0L) {
            i1.i_2.c(titleView, text);
        }
    }

    @Override
    public final boolean X() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void Z() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }

        f0();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        Integer count = super.position;
        HomeViewModel2 viewModel = super.viewModel;
        boolean hasViewModel = viewModel != null;
        String n = super.text;
        if (hasViewModel) {
            // When a view model is present, position must be set before a click. Unboxing a null
            // throws NullPointerException.
            int index = count;
            // A null text skips the keyword and store code, but the page and refresh are still
            // sent.
            if (n != null) {
                viewModel.searchKeyword.onNext(n);
                viewModel.pendingStoreCode = n;
            }
            // Keyword and page are sent before the refresh signal, so both are already emitted
            // when it fires.
            viewModel.pageNumberSubject.onNext(index);
            viewModel.refreshSubject.onNext(SharedHolder.INSTANCE);
        }
    }

    @Override
    public final boolean d0(Object source, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setText(String text) {
        super.text = text;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        super.o(49);
        super.f0();
    }

    @Override
    public final void setCount(Integer count) {
        super.position = count;
        // Position and view model change nothing on screen; onClick reads them at click time.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        super.o(144);
        super.f0();
    }

    @Override
    public final void setBannerModel(HomeViewModel2 viewModel) {
        super.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        super.o(207);
        super.f0();
    }
}
