package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

/**
 * Binding with no variables around a single RecyclerView. The dirty flag is set by Z and cleared
 * by C.
 */
public final class RecyclerListBinding5 extends RecyclerViewBinding {
  public long dirtyFlags = -1L;

  public RecyclerListBinding5(@NonNull View root, h1.f_2 bindingComponent) {
    // The layout has one slot, and slot 0 is the RecyclerView.
    super(bindingComponent, root, ((RecyclerView) h1.v_2.b0(bindingComponent, root, 1, null, null)[0]));
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    Z();
  }

  @Override
  public final void Z() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    f0();
  }

  @Override
  public final boolean X() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean d0(Object localFieldObject, int fieldId, int status) {
    return false;
  }

  @Override
  public final void C() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
