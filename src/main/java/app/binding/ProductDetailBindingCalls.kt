package app.binding

import app.config.SharedHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/*
 * The call form in which the product detail bindings send their click events to the view model's
 * streams.
 */

/** Sends [value] on the stream. */
fun <T : Any> PublishSubject<T>.call(value: T) = onNext(value)

/** Sends a bare event on a stream of events without a value. */
@JvmName("callEvent")
fun PublishSubject<SharedHolder>.call(unit: Unit) = onNext(SharedHolder)

/** Sends [value] on the stream, as the share click hands on the link text. */
fun <T : Any> PublishSubject<T>.emit(value: T) = onNext(value)

/** The site address with no trailing slash (getBaseUrl). */
val app.environment.Environment2.baseUrl: String
    get() = getBaseUrl()

/** The country part of the site's addresses: the region. */
val app.data.mapping.RegionConfig.countryCode: String
    get() = region

/** A shared product link starts with the product's name. */
val app.product6.ProductBusinessModel.shareMessage: String?
    get() = name

/** The main label over the top images: the text of the image shown. */
val app.product6.ProductImage2.text: String
    get() = imageText
