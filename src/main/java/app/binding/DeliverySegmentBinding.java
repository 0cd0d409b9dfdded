/*
 * Binds one push-notification delivery segment row: a divider, a switch, a clickable container,
 * and title and subtitle texts. Three variables arrive through setVariable or the setters: the
 * segment type (detail model), an enabled flag that drives divider visibility, and the settings
 * view model, whose loading flag and selection map are observed as local fields 0 and 1. Setters
 * and field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes the bits under the lock and recomputes just the views whose inputs changed. Tapping the
 * container runs onClick, which rewrites the shared selection map and saves the full set of
 * segments.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.delivery.DeliverySegment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableMap;
import androidx.databinding.ObservableArrayMap;
import segments.SegmentToggleList;
import timber.log.Timber;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import app.listener.ClickHandler;
import app.menu.NotificationSettingsViewModel;
import app.menu.PushNotificationType;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class DeliverySegmentBinding extends SwitchRowBinding implements ClickHandler.Listener {
  /**
   * Created once in the constructor and installed on the container when bit 0x20 is processed; its
   * callbacks arrive in onClick.
   */
  public final ClickHandler clickListener;

  public DeliverySegmentBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, null, null));
  }

  private DeliverySegmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // mapBindings returns the views by index: 0 is the root ConstraintLayout, 1 and 2 are the
    // title and subtitle, 3 is the switch and 4 is the divider.
    super(bindingComponent, root,
        (View) bindings[4],
        (SwitchCompat) bindings[3],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[1],
        (TextView) bindings[2]);
    this.divider.setTag(null);
    this.toggle.setTag(null);
    this.container.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Bit 0x20 marks a full rebind. It is part of every mask tested in executeBindings, so
          // every view is refreshed and the click listener is installed.
          mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
    // Field id 0 is the loading ObservableBoolean and id 1 is the selection map, matching the
    // slots passed to updateRegistration; any other id is ignored.
    switch (fieldId) {
        case 0 :
            return onChangeSummaryModelLoading((ObservableBoolean) localFieldObject, state);
        case 1 :
            return onChangeSummaryModelSelectionMap((ObservableMap) localFieldObject, state);
    }
    return false;
  }
  private boolean onChangeSummaryModelLoading(ObservableBoolean summaryModelLoading, int state) {
    // Only state 0 counts as a value change. In that case bit 0x1 schedules the enabled-state
    // views, and returning true makes the framework request a rebind.
    if (state == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSummaryModelSelectionMap(ObservableMap summaryModelSelectionMap, int state) {
    // The same rule applies to the selection map: bit 0x2 makes the next rebind re-read this
    // segment's checked state.
    if (state == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PushNotificationType detailModel = mDetailModel;
    Boolean enabled = mEnabled;
    NotificationSettingsViewModel summaryModel = mSummaryModel;
    boolean toggleOn = false;
    int detailModelDeliverySegmentId;
    int detailModelTypeTitle;
    int detailModelSubTitle;

    // Mask 0x36 covers a new detail model (0x4), a new summary model (0x10), a selection map
    // change (0x2) or a full rebind (0x20). The segment id is needed for the map lookup, and a
    // null detail model gives id 0.
    if ((dirtyFlags & 0x36L) != 0) {
        detailModelDeliverySegmentId = (detailModel != null) ? detailModel.getDeliverySegmentId() : 0;
        // The title and subtitle resource ids are re-read only for a new detail model or a full
        // rebind (0x24). Otherwise they stay 0 and are not applied below either.
        if ((dirtyFlags & 0x24L) != 0 && detailModel != null) {
            detailModelTypeTitle = detailModel.getTitle();
            detailModelSubTitle = detailModel.getSubTitle();
        }
        else {
            detailModelSubTitle = 0;
            detailModelTypeTitle = 0;
        }
    }
    else {
        detailModelSubTitle = 0;
        detailModelDeliverySegmentId = 0;
        detailModelTypeTitle = 0;
    }

    int visibleIfTrueDivider;
    // Mask 0x28 means a new enabled value or a full rebind. A null Boolean unboxes to false, so
    // the divider becomes INVISIBLE and keeps its space rather than going GONE. For example,
    // enabled=true gives VISIBLE.
    if ((dirtyFlags & 0x28L) != 0) {
        boolean enabledValue = safeUnbox(enabled);
        if ((dirtyFlags & 0x28L) != 0) {
            dirtyFlags |= enabledValue ? 0x80L : 0x40L;
        }
        visibleIfTrueDivider = enabledValue ? View.VISIBLE : View.INVISIBLE;
    }
    else {
        visibleIfTrueDivider = 0;
    }

    boolean summaryModelLoading;
    if ((dirtyFlags & 0x37L) != 0) {
        // Loading is re-read and re-registered as field 0 on a loading change (0x1), a new summary
        // model (0x10) or a full rebind. A missing model or field counts as not loading, which
        // leaves the row enabled.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableBoolean summaryModelLoadingOptional = (summaryModel != null) ? summaryModel.loading : null;
            updateRegistration(0, summaryModelLoadingOptional);
            summaryModelLoading = (summaryModelLoadingOptional != null) ? summaryModelLoadingOptional.get() : false;
        }
        else {
            summaryModelLoading = false;
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // The map is re-registered as field 1 whenever the segment or the model may have
            // changed. For example, segment id 3 with map {3=true} checks the switch, while an
            // absent key or a null map yields false through safeUnbox.
            ObservableArrayMap summaryModelSelectionMap = (summaryModel != null) ? summaryModel.selectionMap : null;
            updateRegistration(1, summaryModelSelectionMap);
            toggleOn = safeUnbox((summaryModelSelectionMap != null)
                ? (Boolean) summaryModelSelectionMap.getOrDefault(Integer.valueOf(detailModelDeliverySegmentId), null)
                : null);
        }
    }
    else {
        summaryModelLoading = false;
    }

    if ((dirtyFlags & 0x28L) != 0) {
        this.divider.setVisibility(visibleIfTrueDivider);
    }
    if ((dirtyFlags & 0x36L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.toggle, toggleOn);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // While the settings model reports loading, the switch, the container and both texts are
        // disabled together, which blocks taps on the row.
        this.toggle.setEnabled(!summaryModelLoading);
        this.container.setEnabled(!summaryModelLoading);
        this.titleView.setEnabled(!summaryModelLoading);
        this.subtitleView.setEnabled(!summaryModelLoading);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // The listener is attached only on a full rebind, which the constructor triggers, and it
        // stays in place across later partial rebinds.
        this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        this.titleView.setText(detailModelTypeTitle);
        this.subtitleView.setText(detailModelSubTitle);
    }
  }

  // flips the tapped segment and sends the state of every segment on
  @Override
  public final void onClick(View callbackArg_0, int callbackArg_1) {
    // The variables are read at tap time; nothing happens unless both models and the selection map
    // exist.
    PushNotificationType detailModel = mDetailModel;
    NotificationSettingsViewModel summaryModel = mSummaryModel;

    if (summaryModel != null && detailModel != null) {
        int detailModelDeliverySegmentId = detailModel.getDeliverySegmentId();
        ObservableArrayMap selectionMap = summaryModel.selectionMap;
        if (selectionMap != null) {
            // An absent or null entry counts as off, so the first tap on a segment with no entry
            // stores true.
            boolean selected = safeUnbox((Boolean) selectionMap.getOrDefault(detailModelDeliverySegmentId, null));
            Timber.d("onMenuClick : " + detailModelDeliverySegmentId);
            Integer menuId = NotificationSettingsViewModel.toMenuId(detailModelDeliverySegmentId);
            summaryModel.getSelectedSettingSubject().onNext(menuId);
            Integer segmentKey = detailModelDeliverySegmentId;
            Boolean toggled = !selected;
            ObservableMap observableSelectionMap = summaryModel.selectionMap;
            // The map is observable and registered as field 1, so writing the inverted value can
            // flow back through onFieldChange and re-check the switch on the next rebind.
            observableSelectionMap.put(segmentKey, toggled);
            java.util.List settings = kotlin.collections.CollectionsKt.createListBuilder();
            // Builds one DeliverySegment per PushNotificationType in enum order. Each uses the
            // stored value when the key exists and maps to non-null, and true otherwise. For
            // example, map {1=false} gives segment 1 off and every other type's segment on.
            for (PushNotificationType type : PushNotificationType.values()) {
                Timber.d("getDeliverySegment : " + type.getTitle() + " , "
                        + observableSelectionMap.getOrDefault(type.getDeliverySegmentId(), null));
                DeliverySegment setting;
                if (observableSelectionMap.containsKey(type.getDeliverySegmentId())) {
                    Boolean segmentEnabled = (Boolean) observableSelectionMap.getOrDefault(
                            Integer.valueOf(type.getDeliverySegmentId()), null);
                    setting = new DeliverySegment(type.getDeliverySegmentId(),
                            segmentEnabled != null ? segmentEnabled.booleanValue() : true);
                }
                else {
                    setting = new DeliverySegment(type.getDeliverySegmentId(), true);
                }
                settings.add(setting);
                PushNotificationType settingType =
                        PushNotificationType.Companion.fromDeliverySegmentId(setting.getDeliverySegmentId());
                // Analytics are updated for each type on every tap, not only for the tapped
                // segment.
                summaryModel.getFirebaseAnalyticsManager().updatePushSetting(settingType, setting.isEnabled());
            }
            // build turns the Kotlin list builder into a read-only list, which is then wrapped and
            // saved together with the tapped segment id.
            java.util.List builtSettings = kotlin.collections.CollectionsKt.build(settings);
            summaryModel.getNotificationSettingsUseCase().saveSettings(detailModelDeliverySegmentId, new SegmentToggleList<>(builtSettings));
        }
    }
  }

  @Override
  public final void setDetailModel(PushNotificationType detailModel) {
    // Each setter stores its value, ORs in its own bit (0x4 detail, 0x8 enabled, 0x10 summary),
    // notifies with the same id that setVariable accepts, and then requests a rebind.
    mDetailModel = detailModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(103);
    requestRebind();
  }

  @Override
  public final void setEnabled(Boolean enabled) {
    mEnabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public final void setSummaryModel(NotificationSettingsViewModel summaryModel) {
    mSummaryModel = summaryModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(207);
    requestRebind();
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x20.
   */
  public long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for ids 103, 167 and 207, each routed to its typed setter; a value of the
    // wrong type fails the cast.
    boolean variableSet = true;
    if (103 == variableId) {
      setDetailModel((PushNotificationType) variable);
    }
    else if (167 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (207 == variableId) {
      setSummaryModel((NotificationSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
