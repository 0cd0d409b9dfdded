package app.notification

import wq.b_2
import yq.j_2

internal class DeviceRegistrationMapper(private val useCase: NotificationUseCaseImpl, private val token: String): j_2<String, b_2> {
    override fun apply(deviceHash: String): b_2 {
        vt.a_2.a.a("12 issue: $deviceHash")
        // Acknowledges the device hash with the captured token, always passing true.
        return useCase.messageData.ackMessage(deviceHash, token, true)
    }
}
