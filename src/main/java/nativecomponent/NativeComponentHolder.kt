package nativecomponent

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import java.util.concurrent.atomic.AtomicReference

/**
 * The Crashlytics native component, set once its deferred provider delivers it.
 */
class NativeComponentHolder {

    val available: AtomicReference<CrashlyticsNativeComponent> = AtomicReference()
}
