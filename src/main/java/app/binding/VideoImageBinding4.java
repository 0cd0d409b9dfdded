/*
 * Base for a binding that pairs a video widget with title, subtitle and caption texts. Subclasses
 * receive the layout data and the play state through the two abstract setters. The zero passed up
 * means no observable fields are watched.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.cms.layout.ImagePlusTextLayoutData;
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;
import androidx.databinding.ViewDataBinding;

public abstract class VideoImageBinding4 extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final VideoImageERWidget videoWidget;

  @NonNull
  public final AppCompatTextView captionText;

  public ImagePlusTextLayoutData videoItem;

  /**
   * A primitive boolean, so it defaults to false and can never be null.
   */
  public boolean isPlaying;

  public VideoImageBinding4(Object bindingComponent, View view, AppCompatTextView titleText,
      AppCompatTextView subtitleText, VideoImageERWidget videoWidget,
      AppCompatTextView captionText) {
    super(bindingComponent, view, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.videoWidget = videoWidget;
    this.captionText = captionText;
  }

  public abstract void setVideoItemValue(ImagePlusTextLayoutData videoItem);

  public abstract void setPlaying(boolean playing);
}
