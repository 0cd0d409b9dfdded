/*
 * Stores the code from a RegistrationCode result on the input form, then maps the item to the
 * form's loadPaymentData() result.
 */
package app.payment.bank

import app.payment.api.RegistrationCode
import io.reactivex.functions.Function

class RegistrationCodeMapper2(private val inputForm: BankInputViewModel) : Function<Any, Any> {
    override fun apply(it: Any): Any {
        it.let {
            // A non-RegistrationCode item fails this cast.
            val registrationCode = it as RegistrationCode
            vt.a_2.a.a(
                "Registration code = ${registrationCode.data?.code}"
            )
            // A missing data or code stores an empty string.
            inputForm.registrationCode = registrationCode.data?.code ?: ""

            return inputForm.paymentDataManager.loadPaymentData()
        }
    }
}
