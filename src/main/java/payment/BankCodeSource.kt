package payment

import app.login2.FetchTask
import model.ActivationResult
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class BankCodeSource(private val manager: PaymentDataManager, private val bankCode: String): Function<ActivationResult, SingleFromCallable<*>> {
    override fun apply(activation: ActivationResult): SingleFromCallable<*> {
        // Ignores the ActivationResult; only bankCode and the manager's cspHelper feed the task.
        return SingleFromCallable(FetchTask(0, bankCode, manager.cspHelper))
    }
}
