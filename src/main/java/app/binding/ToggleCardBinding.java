/*
 * Binds a card for a device view model. The icon and title come from a search query field plus
 * count and total, the subtitle and progress bar follow a loading flag, a caption comes from the
 * config field, and the container and thumbnail visibility come from an availability flag.
 * executeBindings() registers each observable it reads as fields 0, 1, 2 and 4, so their changes
 * return through onFieldChange as dirty bits. The included badge binding is contained and runs at
 * the end of every pass. A container tap flips the loading flag and emits its previous value, and
 * a retry tap emits the config name.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.BindingAdapters;
import app.devices.DevicesViewModel;
import app.listener.ClickHandler;
import app.viewmodel.BaseViewModel;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a toggle card. Dirty bits: 1 loadingCounter, 2 captionText, 4 available, 8 badge and 16
 * appName changed; 32 count, 64 total and 128 viewModel set; 256 is set by invalidateAll() for a full rebind.
 */
public final class ToggleCardBinding extends ProgressCardBinding implements ClickHandler.Listener {
    /**
     * Twelve slots; the view_app_icon include inside slot 2 places its binding at slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 sets every bit; the invalidateAll() call at the end of the constructor replaces it with 256.
     */
    public long dirtyFlags = -1L;
    /**
     * Handler id 1 reaches the i == 1 branch of onClick; clearListener's id 2 reaches the i == 2
     * branch.
     */
    public final ClickHandler toggleListener;
    public final ClickHandler clearListener;
    // The tagged views, under the names the bindings below use.
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView title;
    @NonNull
    private final BaseViewBinding badge;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final TextView subtitle;
    @NonNull
    private final TextView caption;
    @NonNull
    private final Button retryButton;
    @NonNull
    private final ImageView thumbnail;

    static {
        // The include's binding is the one stored in the badge field and cast to BaseViewBinding.
        includedLayouts.setIncludes(2, new String[]{"view_app_icon"}, new int[]{10}, new int[]{R.layout.view_app_icon});
        viewsWithIds = new SparseIntArray();
        // The card view is found by id at slot 11 and kept only as a local in the constructor.
        viewsWithIds.put(R.id.cardView, 11);
    }

    public ToggleCardBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds));
    }

    private ToggleCardBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3], (TextView) bindings[4], (BaseViewBinding) bindings[10], (ConstraintLayout) bindings[1], (ProgressBar) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (Button) bindings[9], (ImageView) bindings[7]);
        CardView cardView = (CardView) bindings[11];
        this.icon = (ImageView) bindings[3];
        this.title = (TextView) bindings[4];
        this.badge = (BaseViewBinding) bindings[10];
        this.container = (ConstraintLayout) bindings[1];
        this.subtitle = (TextView) bindings[6];
        this.caption = (TextView) bindings[8];
        this.retryButton = (Button) bindings[9];
        this.thumbnail = (ImageView) bindings[7];
        this.icon.setTag((Object) null);
        this.title.setTag((Object) null);
        BaseViewBinding customRatingView = this.badge;
        if (customRatingView != null) {
            // Contained, so a rebind that the badge requests goes through this binding.
            setContainedBinding(customRatingView);
        }
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[2]).setTag((Object) null);
        this.container.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.caption.setTag((Object) null);
        this.retryButton.setTag((Object) null);
        this.thumbnail.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.toggleListener = new ClickHandler(this, 1);
        this.clearListener = new ClickHandler(this, 2);
        // Both listeners must exist before this call, because the first executeBindings() pass attaches them
        // under bit 256.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer num = this.count;
        Integer num2 = this.total;
        DevicesViewModel devicesViewModel = this.viewModel;
        int i;
        int i2;
        // 496 is 256|128|64|32|16. Count and total are unboxed here, and safeUnbox turns null into
        // 0.
        if ((496 & j) != 0) {
            i = ViewDataBinding.safeUnbox(num);
            i2 = ViewDataBinding.safeUnbox(num2);
        } else {
            i = 0;
            i2 = 0;
        }
        String str;
        boolean z;
        String str2;
        String str3;
        int i3;
        boolean z2;
        // 503 holds every bit up to 256 except 8, so a pass caused only by the badge bit skips
        // this block and every later view step, leaving only executeBindingsOn(this.badge) to act.
        if ((503 & j) != 0) {
            // 385 is 256|128|1: the loading flag is read again on a full rebind, a new view model
            // or a loading change.
            long j3 = j & 385;
            if (j3 != 0) {
                // A null view model gives a null field here, and the read below then takes its
                // false default.
                ObservableBoolean loading = devicesViewModel != null ? devicesViewModel.loading : null;
                updateRegistration(0, loading);
                boolean z3 = loading != null ? loading.get() : false;
                if (j3 != 0) {
                    int i4;
                    if (z3) {
                        j |= 1024;
                        i4 = 4096;
                    } else {
                        j |= 512;
                        i4 = 2048;
                    }
                    j |= (long) i4;
                }
                // The subtitle text is chosen by the loading state, and the progress bar is
                // VISIBLE (0) while loading and INVISIBLE (4) otherwise.
                str3 = this.subtitle.getResources().getString(z3 ? R.string.text_brighten : R.string.text_brighten_display);
                i3 = z3 ? 0 : 4;
            } else {
                str3 = null;
                i3 = 0;
            }
            // 386 is 256|128|2, the config field's own bit.
            if ((j & 386) != 0) {
                ObservableField observableField = devicesViewModel != null ? devicesViewModel.getConfig() : null;
                updateRegistration(1, observableField);
                if (observableField != null) {
                    str2 = (String) observableField.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            // 388 is 256|128|4. z is the inverse of availability, so the thumbnail shows exactly
            // when the container is hidden.
            if ((j & 388) != 0) {
                ObservableBoolean availableField = devicesViewModel != null ? devicesViewModel.available : null;
                updateRegistration(2, availableField);
                if (availableField != null) {
                    z2 = availableField.get();
                } else {
                    z2 = false;
                }
                z = !z2;
            } else {
                z = false;
                z2 = false;
            }
            // Because 496 includes the count and total bits, setting either one also reads the
            // search query again.
            if ((j & 496) != 0) {
                ObservableField observableField2 = devicesViewModel != null ? devicesViewModel.getSearchQuery() : null;
                updateRegistration(4, observableField2);
                if (observableField2 != null) {
                    str = (String) observableField2.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            str3 = null;
            z2 = false;
            i3 = 0;
            z = false;
            str2 = null;
        }
        if ((j & 496) != 0) {
            // The icon receives the query, then total, then count.
            BindingAdapters.loadIcon(this.icon, str, i2, i);
        }
        // 400 is 256|128|16, so setCount alone (bit 32) refreshes the icon but not the title.
        if ((j & 400) != 0) {
            BindingAdapters.setLabel(this.title, str);
        }
        // Bit 0x100 is only set by invalidateAll(), so the click listeners are attached on a full rebind.
        if ((j & 256) != 0) {
            this.container.setOnClickListener(this.toggleListener);
            this.retryButton.setOnClickListener(this.clearListener);
        }
        if ((388 & j) != 0) {
            BindingAdapters.setVisible(this.container, z2, null, null);
            BindingAdapters.setVisible(this.thumbnail, z, null, null);
        }
        if ((j & 385) != 0) {
            this.progressBar.setVisibility(i3);
            TextViewBindingAdapter.setText(this.subtitle, str3);
        }
        if ((j & 386) != 0) {
            BindingAdapters.bindText(this.caption, str2);
        }
        // Runs on every pass, so the badge's pending bindings execute with this card's.
        executeBindingsOn(this.badge);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the badge counts as pending here.
        return this.badge.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        // The badge is invalidated too, so its views refresh on the same pass.
        this.badge.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        boolean z;
        String str;
        // Emits the current loading value and then flips it. For example, if the value is false,
        // false is emitted and the flag becomes true.
        if (i == 1) {
            DevicesViewModel devicesViewModel = this.viewModel;
            if (devicesViewModel != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                BaseViewModel.LoadingCounter loadingCounter = devicesViewModel.loading;
                Boolean bool = loadingCounter.get();
                devicesViewModel.getVisibilitySubject().onNext(bool);
                if (loadingCounter.get()) {
                    // Setting the flag fires its observers, and because executeBindings()
                    // registered it as field 0, the change returns here as bit 1 and updates the
                    // subtitle and progress bar.
                    devicesViewModel.loading.set(false);
                } else {
                    loadingCounter.set(true);
                }
            }
        } else if (i == 2) {
            DevicesViewModel devicesViewModel2 = this.viewModel;
            if (devicesViewModel2 != null) {
                z = true;
            } else {
                z = false;
            }
            // A null view model or a null config name emits nothing.
            if (z && (str = devicesViewModel2.getConfigName()) != null) {
                devicesViewModel2.getQueryTextSubject().onNext(str);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // These ids match the updateRegistration calls: 0 loading, 1 config, 2 available, 4 search
        // query.
        if (i == 0) {
            return onChangeLoadingCounter((BaseViewModel.LoadingCounter) obj, i2);
        }
        if (i == 1) {
            return onChangeCaptionText((ObservableField) obj, i2);
        }
        if (i == 2) {
            return onChangeAvailable((ObservableBoolean) obj, i2);
        }
        if (i == 3) {
            return onChangeBadge((BaseViewBinding) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeAppName((ObservableField) obj, i2);
    }

    private boolean onChangeLoadingCounter(BaseViewModel.LoadingCounter loadingCounter, int i) {
        // Only change id 0 sets a bit; any other id reports no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCaptionText(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeAvailable(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeBadge(BaseViewBinding customRatingView, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeAppName(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12, 13 and 208 are the same ids the three setters notify.
        if (12 == variableId) {
            setCount((Integer) variable);
        }
        else if (13 == variableId) {
            setTotal((Integer) variable);
        }
        else if (208 == variableId) {
            setViewModel((DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            // 32 appears only in masks 496 and 503, so a new count reloads the icon and nothing
            // else.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setTotal(Integer num) {
        this.total = num;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setViewModel(DevicesViewModel devicesViewModel) {
        this.viewModel = devicesViewModel;
        synchronized (this) {
            // 128 is in every data mask (385, 386, 388, 400, 496), so a new view model refreshes
            // every bound view and registers its observables again.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(208);
        requestRebind();
    }
}
