package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

public final class TitleTextBinding extends LabelBinding {

    public TitleTextBinding(@NonNull View root, h1.f_2 bindingComponent) {
        // There is one slot and no id map, so the root view itself is the title TextView at index
        // 0.
        this(bindingComponent, root, b0(bindingComponent, root, 1, null, null));
    }
    private TitleTextBinding(h1.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[0]
            );
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void Z() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        f0();
    }

    @Override
    public final boolean X() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        o(26);
        super.f0();
    }

    @Override
    public final boolean d0(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // 0x3 combines the text bit 0x1 and the initial bit 0x2, so the title is set on the first
        // pass and after every setText.
        if ((dirtyFlags & 0x3L) != 0) {
            i1.i_2.c(this.title, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
