/*
 * Abstract data binding for a video widget between title and caption texts, bound to
 * ImagePlusTextLayoutData and a loading flag whose setters a subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.cms.layout.ImagePlusTextLayoutData;
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;
import androidx.databinding.ViewDataBinding;

public abstract class VideoWidgetBinding extends ViewDataBinding {
  public ImagePlusTextLayoutData mData;

  /**
   * A primitive, so it reads false until set.
   */
  public boolean mLoading;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final VideoImageERWidget videoWidget;

  @NonNull
  public final AppCompatTextView captionText;

  public VideoWidgetBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
      VideoImageERWidget videoWidget, AppCompatTextView captionText) {
    // No observable local fields are declared.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.videoWidget = videoWidget;
    this.captionText = captionText;
  }

  public abstract void setData(ImagePlusTextLayoutData data);

  public abstract void setLoading(boolean loading);
}
