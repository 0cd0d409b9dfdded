/*
 * Adds nothing of its own; all behaviour comes from PaymentBaseViewModel.
 */
package payment2

import app.login2.PaymentBaseViewModel

class CardTabViewModel : PaymentBaseViewModel() {

}
