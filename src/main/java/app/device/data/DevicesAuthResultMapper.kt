package app.device.data

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.devices.entity.Devices
import com.quamenix.data.devices.entity.DevicesAuthResult

internal object DevicesAuthResultMapper : yq.j_2<SPAResponseT<DevicesAuthResult>, wq.p_2<Devices>> {
    override fun apply(t: SPAResponseT<DevicesAuthResult>): wq.p_2<Devices> {
        // Throws NullPointerException when the response has a null result, so only responses
        // carrying a result may reach here.
        return wq.p_2.f(Devices(t.status, t.result!!))
    }
}
