package app.cms.cells

import app.binding.MediaEnhancementBinding
import app.binding.SummaryBinding2
import app.binding.VideoImageBinding2
import app.binding.VideoImageBinding6
import app.binding.VideoWidgetBinding
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget

/* The image/video widget of the CMS cells' layouts, under the name the cells read it by. */

val VideoImageBinding2.imageVideoWidget: VideoImageERWidget
    get() = videoWidget

val VideoImageBinding6.imageVideoWidget: VideoImageERWidget
    get() = videoWidget

val SummaryBinding2.imageVideoWidget: VideoImageERWidget
    get() = videoImage

val VideoWidgetBinding.imageVideoWidget: VideoImageERWidget
    get() = videoWidget

val MediaEnhancementBinding.imageVideoWidget: VideoImageERWidget
    get() = videoWidget
