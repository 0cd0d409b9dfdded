/*
 * Binds a filter header row to a ProductListViewModel2. The title's activated, clickable, enabled
 * and alpha states follow three observable booleans, and the subtitle shows the filter count,
 * hidden when it is not above zero. onFieldChange turns each observable change into one dirty bit,
 * setViewModel adds 0x20 and invalidateAll sets 0x40. executeBindings then recomputes only the
 * sections whose mask overlaps the pending bits. A title tap goes through OnClickCallback into
 * onClick, which flags a filter request and emits on two event streams.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingAdapter;
import app.config.SharedHolder;
import app.listener.OnClickCallback;
import app.search3.ProductListViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FilterListBinding extends ConstraintRecyclerBinding implements OnClickCallback.ClickHandler {
   /**
    * Maps views that have an id but no binding tag to their bindings-array slot: the filter
    * container to 3 and the list to 4.
    */
   public static final SparseIntArray viewIds;
   /**
    * Bits: 0x1 deactivated, 0x2 count, 0x4 locked, 0x8 and 0x10 disabled, 0x20 view model, 0x40
    * full rebind. After construction, every access holds this object's monitor.
    */
   public long dirtyFlags;
   public final OnClickCallback clickListener;

   /**
    * mapBindings fills a five-slot array, with tagged views placed by their tag index and untagged
    * ones placed through viewIds.
    */
   public FilterListBinding(@NonNull View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
   }

   private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4]);
      // Setting -1 marks every bit, so the binding reads as dirty until invalidateAll narrows the
      // flags to 0x40.
      this.dirtyFlags = -1L;
      FrameLayout filterContainer = (FrameLayout) bindings[3];
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.container.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Only callback id 1 is created, so onClick never needs to check callbackId.
      this.clickListener = new OnClickCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Take the pending dirty flags and clear them.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ProductListViewModel2 viewModel = super.viewModel;
      boolean clickable;
      boolean enabled;
      float buttonAlpha;
      String countText;
      float countAlpha;
      boolean activated;
      int countVisibility;
      // 0x7f covers every bit this class sets. When none overlap, all values keep their defaults
      // and no view section below runs.
      if ((0x7fL & flags) != 0L) {
         if ((flags & 0x61L) != 0L) {
            ObservableBoolean deactivatedField;
            if (viewModel != null) {
               deactivatedField = viewModel.filterDeactivated;
            } else {
               deactivatedField = null;
            }
            // Registering under id 0 makes later changes reach onFieldChange with fieldId 0.
            // Passing null drops any earlier registration.
            this.updateRegistration(0, deactivatedField);
            // With no view model the field is null and reads as false, so the title ends up
            // activated.
            activated = !(deactivatedField != null ? deactivatedField.get() : false);
         } else {
            activated = false;
         }
         long countFlags = flags & 0x62L;
         if (countFlags != 0L) {
            ObservableInt countField;
            if (viewModel != null) {
               countField = viewModel.filterCount;
            } else {
               countField = null;
            }
            this.updateRegistration(1, countField);
            int count;
            if (countField != null) {
               count = countField.get();
            } else {
               count = 0;
            }
            // Example: a count of 3 gives the text "3" and VISIBLE (0). A count of 0, or no view
            // model, gives "0" and GONE (8).
            boolean hasCount = count > 0;
            countText = Integer.toString(count);
            if (countFlags != 0L) {
               flags |= hasCount ? 1024L : 512L;
            }
            if (!hasCount) {
               countVisibility = 8;
            } else {
               countVisibility = 0;
            }
         } else {
            countText = null;
            countVisibility = 0;
         }
         if ((flags & 0x64L) != 0L) {
            ObservableBoolean lockedField;
            if (viewModel != null) {
               lockedField = viewModel.filterLocked;
            } else {
               lockedField = null;
            }
            this.updateRegistration(2, lockedField);
            // Clickable unless filterLocked is true, so a missing view model leaves the title
            // clickable.
            clickable = !(lockedField != null ? lockedField.get() : false);
         } else {
            clickable = false;
         }
         if ((flags & 0x68L) != 0L) {
            ObservableBoolean disabledField;
            if (viewModel != null) {
               disabledField = viewModel.filterDisabled;
            } else {
               disabledField = null;
            }
            this.updateRegistration(3, disabledField);
            enabled = !(disabledField != null ? disabledField.get() : false);
         } else {
            enabled = false;
         }
         // filterDisabled is registered a second time, under id 4. That registration feeds the
         // alpha section through bit 0x10, while id 3 feeds the enabled section through bit 8.
         long disabledFlags = flags & 0x70L;
         if (disabledFlags != 0L) {
            ObservableBoolean disabledField;
            if (viewModel != null) {
               disabledField = viewModel.filterDisabled;
            } else {
               disabledField = null;
            }
            this.updateRegistration(4, disabledField);
            boolean disabled;
            if (disabledField != null) {
               disabled = disabledField.get();
            } else {
               disabled = false;
            }
            if (disabledFlags != 0L) {
               flags |= disabled ? 4096L : 2048L;
            }
            boolean notDisabled = !disabled;
            // Disabled dims both title and subtitle to 0.2. Otherwise both stay fully opaque at
            // 1.0.
            if (disabled) {
               buttonAlpha = 0.2F;
            } else {
               buttonAlpha = 1.0F;
            }
            if ((flags & 0x70L) != 0L) {
               flags |= notDisabled ? 256L : 128L;
            }
            if (notDisabled) {
               countAlpha = 1.0F;
            } else {
               countAlpha = 0.2F;
            }
         } else {
            buttonAlpha = 0.0F;
            countAlpha = 0.0F;
         }
      } else {
         countText = null;
         countAlpha = 0.0F;
         countVisibility = 0;
         clickable = false;
         enabled = false;
         buttonAlpha = 0.0F;
         activated = false;
      }
      if ((0x61L & flags) != 0L) {
         ViewBindingAdapter.setActivated(this.titleText, activated);
      }
      if ((0x68L & flags) != 0L) {
         this.titleText.setEnabled(enabled);
      }
      // View.setAlpha needs API 11, hence the SDK check.
      if ((flags & 0x70L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
         this.titleText.setAlpha(buttonAlpha);
         this.subtitleText.setAlpha(countAlpha);
      }
      if ((0x64L & flags) != 0L) {
         // The listener stays attached either way. The clickable flag decides whether the title
         // accepts taps, so a locked filter ignores them.
         androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.titleText, this.clickListener, clickable);
      }
      if ((flags & 0x62L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleText, countText);
         this.subtitleText.setVisibility(countVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs. 0x40 is in every section mask, so one bit refreshes all
         // views.
         this.dirtyFlags = 64L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object observable, int propertyId) {
      boolean changed = false;
      // Each registration id from executeBindings maps to one dirty bit. Only propertyId 0, a
      // whole-object change, sets that bit; any other id returns false.
      if (fieldId != 0) {
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     return false;
                  }
                  ObservableBoolean disabledField = (ObservableBoolean) observable;
                  if (propertyId == 0) {
                     synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        changed = true;
                     }
                  }
                  return changed;
               }
               ObservableBoolean enabledField = (ObservableBoolean) observable;
               if (propertyId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            ObservableBoolean lockedField = (ObservableBoolean) observable;
            if (propertyId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         ObservableInt countField = (ObservableInt) observable;
         if (propertyId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      ObservableBoolean deactivatedField = (ObservableBoolean) observable;
      if (propertyId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setViewModel(ProductListViewModel2 viewModel) {
      // Bit 0x20 is in every section mask, so a new view model re-reads and re-registers all its
      // observables.
      super.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }
      this.notifyPropertyChanged(111);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int callbackId) {
      // filterRequested is set before emitting, so subscribers of filterOpenEvents, then
      // filterClickEvents, already see it true. A null view model makes the tap a no-op.
      ProductListViewModel2 viewModel = super.viewModel;
      if (viewModel != null) {
         viewModel.filterRequested.set(true);
         SharedHolder unit = SharedHolder.INSTANCE;
         viewModel.filterOpenEvents.onNext(unit);
         viewModel.filterClickEvents.onNext(unit);
      }
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.fm_filter_container, 3);
      viewIds.put(R.id.list, 4);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // 111 is the view model's variable id, the same one setViewModel reports through
      // notifyPropertyChanged. Any other id returns false.
      if (111 == variableId) {
         setViewModel((ProductListViewModel2) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }
}
