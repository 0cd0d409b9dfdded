package app.cms.layout

import com.quamenix.data.navigation.entity.CmsContentVariantType
import java.io.Serializable

/** Media data of an image or video item.
 *
 * @param alt - alternative text of the image
 * @param height - image height,
 * @param src - image url
 * @param type - it is add to differentiate between image and video component
 * @param width - it is image width.
 * @param videoUrl - field for video url.
 * @param posterImage - it is placeholder image of video
 * @param altText - alternative text of the video
 * @param aspectRatio - aspect ratio of the media
 * @param loop - (go with true or false) true for loop the video
 * @param progressBar - (go with true or false) if we want to show progress bar true.
 */
data class MediaData(
    @JvmField val alt: String?,
    @JvmField val height: Int?,
    @JvmField val src: String?,
    @JvmField val type: String?,
    @JvmField val width: Int?,
    @JvmField val videoUrl: String?,
    @JvmField val posterImage: String?,
    @JvmField val altText: String?,
    val aspectRatio: String?,
    val loop: Boolean?,
    val progressBar: Boolean?,
    val variant: CmsContentVariantType?,
    val contentCardER: ContentCardER?,
) : Serializable {

    /**
     * The no-argument constructor sets strings to empty text, height and width to 0, and loop and
     * progressBar to false. Only variant and contentCardER are left null.
     */
    constructor() : this("", 0, "", "", 0, "", "", "", "", false, false, null, null)
}
