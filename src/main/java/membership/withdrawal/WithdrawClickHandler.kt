/*
 * On each emission, sends a Membership/Click/Withdrawal analytics event, starts WithdrawnActivity
 * from the navigator's activity, then finishes the fragment's host activity; the holder argument
 * is unused.
 */
package membership.withdrawal

import android.content.Intent
import app.config.SharedHolder
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity

internal class WithdrawClickHandler(private val fragment: WithdrawalFragment) : Function1<SharedHolder, Unit> {
    override fun invoke(holder: SharedHolder) {
        fragment.analyticsManager.sendEvent("Membership","Click","Withdrawal")
        val context = fragment.navigator.activity
        context.startActivity(Intent(context, WithdrawnActivity::class.java))
        fragment.requireActivity().finish()
    }

}
