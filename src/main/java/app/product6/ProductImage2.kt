package app.product6

import com.quamenix.data.product.entity.Model

data class ProductImage2(val imageUrl: String, val videoUrl: String, val modelSize: String?, val productSize: String?, val imageText: String, val model: List<Model>?, val isMain: Boolean) {
    /**
     * An image as the cache mappers name its parts: the model size text, the wearing (product)
     * size text and the feature text.
     */
    constructor(
        productImageUrl: String,
        productVideoUrl: String,
        modelSizeInfo: String?,
        wearingSizeInfo: String?,
        featureText: String,
        isMainImage: Boolean,
        model: List<Model>?
    ) : this(productImageUrl, productVideoUrl, modelSizeInfo, wearingSizeInfo, featureText, model, isMainImage)

    /**
     * Checks declared in the body are left out of the generated equals, copy and componentN.
     */
    val modelSizeCheck: Lazy<*> = lazy(ModelSizeCheck(this))
    val videoUrlCheck: Lazy<*> = lazy(VideoUrlCheck(this))
    val imageTextCheck: Lazy<*> = lazy(ImageTextCheck(this))
    val productSizeCheck: Lazy<*> = lazy(ProductOwnerCheck(this))
    companion object {
        // This is a shared placeholder marked as main, with no video, sizes, model or text.
        val NO_IMAGE = ProductImage2("no image", "", null, null, "", null, true)
    }

    /**
     * The fields are immutable, so each check gives the same answer on every call.
     */
    fun hasModelSize(): Boolean = this.modelSizeCheck.value as Boolean

    fun hasVideo(): Boolean = this.videoUrlCheck.value as Boolean

    /** Whether this is a video, as the image cell's binding asks it; the same as hasVideo. */
    fun isVideo(): Boolean = hasVideo()

    // Hash and text follow the field order isMain, model, imageText rather than the constructor order
    override fun hashCode(): Int {
        // This hashes the same seven fields that equals compares, so equal images hash equally.
        var result = imageUrl.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + (modelSize?.hashCode() ?: 0)
        result = 31 * result + (productSize?.hashCode() ?: 0)
        result = 31 * result + isMain.hashCode()
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + imageText.hashCode()
        return result
    }

    override fun toString() = "ProductImage(imageUrl=$imageUrl, videoUrl=$videoUrl, modelSize=$modelSize, productSize=$productSize, isMain=$isMain, model=$model, imageText=$imageText)"
}
