package app.payment.model

import kh.b_2

/**
 * Declaration order fixes each entry's ordinal; the annotation strings "1" and "2" do not follow
 * from it.
 */
enum class BankType {
    @b_2("1") MEGABANK,
    @b_2("2") LOCALBANK
}
