/*
 * Maps an activation result to a wrapper around a FetchTask built with 0, the stored bank code and
 * the manager's cspHelper.
 */
package payment

import app.login2.FetchTask
import model.ActivationResult

class BankCodeSource(private val manager: PaymentDataManager, private val bankCode: String): yq.j_2<ActivationResult, ir.k_2<*>> {
    override fun apply(activation: ActivationResult): ir.k_2<*> {
        return ir.k_2(FetchTask(0, bankCode, manager.cspHelper))
    }
}
