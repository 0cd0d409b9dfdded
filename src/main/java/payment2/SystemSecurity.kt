package payment2

import android.app.KeyguardManager
import android.content.Context

/** Whether the device has a screen lock (PIN, pattern or password), which its biometric prompt needs. */
fun Context.systemSecurityEnabled(): Boolean =
    (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
