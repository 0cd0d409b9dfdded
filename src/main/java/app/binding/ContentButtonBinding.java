package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewBindingAdapter;
import app.listener.OnClickCallback;
import com.dorritor.my.catalogue.R;

/**
 * Binds a title with a click listener and visibility, plus a subtitle text.
 */
public final class ContentButtonBinding extends TwoTextBinding5 implements OnClickCallback.ClickHandler {

    /**
     * Index 3 is the content recycler. Indices 0–2 are the root and the two texts cast in the
     * constructor, so b0 is asked for 4 slots.
     */
    public static final SparseIntArray ID_TO_VIEW_INDEX;
    static {

        ID_TO_VIEW_INDEX = new SparseIntArray();
        ID_TO_VIEW_INDEX.put(R.ResourceIds.contentLayout, 3);

    }

    public final OnClickCallback clickListener;

    public long mDirtyFlags = -1L;
    public ContentButtonBinding(@NonNull final View root, final h1.f_2 bindingComponent) {
        // Maps the layout's views once and hands them to the base binding.
        this(root, bindingComponent, h1.v_2.b0(bindingComponent, root, 4, null, ID_TO_VIEW_INDEX));
    }
    private ContentButtonBinding(final View root, final h1.f_2 bindingComponent, final Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        View view = root;
        final RecyclerView bindingAdapter = (RecyclerView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        view.setTag(R.ResourceIds.dataBinding, this);
        // Id 1 is the only click id this binding creates.
        this.clickListener = new OnClickCallback(this, 1);
        this.Z();
    }
    @Override
    public final void C() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both 0x14 and 0x18 contain 0x10, so the pass set by Z() runs every block.
        final long dirtyFlags2 = dirtyFlags & 0x14L;
        final long dirtyFlags3 = dirtyFlags & 0x18L;
        // Evaluated only when its block will run; otherwise it is false.
        final boolean i0 = dirtyFlags3 != 0L ? h1.v_2.i0(null) : false;

        // The listener never changes, so it is attached only on the full-rebind bit.
        if ((dirtyFlags & 0x10L) != 0x0L)
            this.titleText.setOnClickListener(this.clickListener);
        if (dirtyFlags3 != 0x0L) {

            final TextView titleText = this.titleText;
            ViewBindingAdapter.animateVisibility(titleText, i0, null, null);
        }
        if (dirtyFlags2 != 0x0L) {

            final TextView subtitleText = this.subtitleText;
            i1.i_2.c(subtitleText, null);
        }
    }
    @Override
    public final void Z() {
        synchronized (this) {
            // 16 is 0x10, the bit shared by every mask in C().
            this.mDirtyFlags = 16L;
        }
        this.f0();
    }
    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean d0(final Object o, final int n, final int n2) {
        return false;
    }


    @Override
    public final void onClick(final View view, final int n) {
    }


}
