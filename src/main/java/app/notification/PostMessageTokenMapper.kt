package app.notification

import wq.b_2
import yq.j_2

internal class PostMessageTokenMapper(private val useCase: NotificationUseCaseImpl, private val token: String): j_2<String, b_2> {
    override fun apply(it: String): b_2 {
        vt.a_2.a.a("12 issue: notificationUseCase postMessageToken $it")
        // The incoming value is only logged; registration uses the captured token.
        return ir.i_2(useCase.devices.observeErrors(), DeviceRegistrationMapper(useCase, token))
    }
}
