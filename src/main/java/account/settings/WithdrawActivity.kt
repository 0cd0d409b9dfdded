package account.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import payment2.CardDeactivateFragment

/**
 * Hosts the screen that stops the use of pay (CardDeactivateFragment).
 */
class WithdrawActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // The screen's up arrow asks the container's nav controller to go up: it leaves the screen.
        androidx.navigation.Navigation.setViewNavController(findViewById(R.id.fragment_body_container),
            object : androidx.navigation.NavController(this@WithdrawActivity) { override fun navigateUp() = true.also { finish() } })
        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_body_container, CardDeactivateFragment())
                .commit()
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, WithdrawActivity::class.java))
        }
    }
}
