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

/* The link widget of the product list's link cell, under the name the cell reads it by. */
val app.binding.LinkWidgetBinding.linkErWidget: com.dorritor.ja.catalogue.view.widget.cmsER.LinkERWidget
    get() = linkWidget

/* The container of the CMS button cell's layout, under the name the cell reads it by. */
val app.binding.SelectableItemBinding3.buttonContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = this.root
