/*
 * Binds one TextView to a text variable and turns taps on it into a search request on a
 * HomeViewModel2. Each setter stores its value in the base class, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later uses those bits to update the view. Only text changes
 * reach the view. Count and view model are read when onClick fires, so they only need to be set
 * before the user taps.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.config.SharedHolder;
import app.home.HomeViewModel2;
import app.listener.OnClickCallback;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ClickableTextBinding2 extends TextIntegerBinding implements OnClickCallback.ClickHandler {

    /**
     * Dirty bits: 1 count, 2 view model, 4 text, 8 full refresh. The initial -1 is replaced by
     * invalidateAll in the constructor, which sets only bit 8.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView titleView;

    public final OnClickCallback clickListener;

    public ClickableTextBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views collected from the inflated layout.
    private ClickableTextBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is handed back to onClick as sourceId. onClick ignores it, since there is a
        // single clickable view.
        this.clickListener = new OnClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock. A setter that runs at the same moment
        // either lands before the snapshot or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = super.text;
        // Mask 12 is text or full refresh. Example: after setText only bit 4 is set, so 4 & 12 =
        // 4. The text is written, but the listener check (bit 8) is 0, so the listener is not set
        // again.
        long textDirty = dirtyFlags & 12L;
        if ((dirtyFlags & 8L)!= 0L) {
            titleView.setOnClickListener(clickListener);
        }
        if(textDirty != 0L) {
            TextViewBindingAdapter.setText(titleView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // count is unboxed below whenever a view model is bound, so it must be non-null by then. A
        // null text skips the keyword and store code update but still emits the page number and
        // the refresh.
        Integer count = super.count;
        HomeViewModel2 viewModel = super.bannerModel;
        boolean hasViewModel = viewModel != null;
        String n = super.text;
        if (hasViewModel) {
            int index = count;
            if (n != null) {
                viewModel.searchKeyword.set(n);
                viewModel.pendingStoreCode = n;
            }
            // The page number is pushed first, then the refresh signal.
            viewModel.pageNumberSubject.onNext(index);
            viewModel.refreshSubject.onNext(SharedHolder.INSTANCE);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object source, int fieldId) {
        return false;
    }

    @Override
    public final void setText(String text) {
        super.text = text;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
        super.count = count;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public final void setBannerModel(HomeViewModel2 viewModel) {
        super.bannerModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id goes to its setter; any other id returns false.
        if (49 == variableId) {
            setText((String) variable);
        }
        else if (144 == variableId) {
            setCount((Integer) variable);
        }
        else if (207 == variableId) {
            setBannerModel((HomeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
