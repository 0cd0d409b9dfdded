package app.dialog2

import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dorritor.my.catalogue.R
import r.c_2
import r.e_2
import r.p_2
import r.q_2
import r.r_2
import r.t_2
import r.u
import r.w_2
import java.util.concurrent.Executors

object BiometricPromptHelper {
    @JvmStatic
    fun authenticate(fragment: Fragment, listener: AuthListener) {
        // Each call creates its own single-thread executor and hands it to the shared view model.
        val executor = Executors.newSingleThreadExecutor()
        // Each override calls super first, then forwards: a goes to onError, b to onFailed and c
        // to onSuccess.
        val callback = object : q_2() {
            override fun a(errorCode: Int, errString: CharSequence) {
                super.a(errorCode, errString)
                listener.onError(errString)
            }

            override fun b() {
                super.b()
                listener.onFailed()
            }

            override fun c(result: r_2) {
                super.c(result)
                listener.onSuccess(result)
            }
        }



        if (executor == null) {
            throw IllegalArgumentException("Executor must not be null.")
        }



        val mFragmentActivity: FragmentActivity? = fragment.s()
        val mFragmentManager: FragmentManager? = fragment.t()
        // With no host activity, mViewModel stays null and the executor and callback assignments
        // below are skipped.
        val mViewModel: w_2? = if (mFragmentActivity != null) {
            ViewModelProvider(mFragmentActivity).a(w_2::class.java)
        } else {
            null
        }
        if (mViewModel != null) {
            fragment.W.a(u(mViewModel))
        }
        if (mViewModel != null) {
            mViewModel.d = executor
        }
        if (mViewModel != null) {
            mViewModel.e = callback
        }


        val title: CharSequence? = fragment.y(R.string.lib_payment_text_selnolin_biometricauthentication_title)
        val subtitle: CharSequence? = fragment.y(R.string.lib_payment_text_selnolin_biometricauthentication_description)
        val negativeButtonText: CharSequence? = null
        val confirmationRequired = true
        val isDeviceCredentialAllowed = true

        val allowedAuthenticators = 0
        // The title comes from resources, and an empty title makes the call throw before anything
        // is shown.
        if (TextUtils.isEmpty(title)) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        if (!c_2.b(allowedAuthenticators)) {
            throw IllegalArgumentException(
                "Authenticator combination is unsupported on API "
                        + Build.VERSION.SDK_INT
                        + ": "
                        + allowedAuthenticators.toString()
            )
        }
        // negativeButtonText is fixed at null, so this check cannot throw. A negative button and
        // device credential are mutually exclusive.
        if (!TextUtils.isEmpty(negativeButtonText) && isDeviceCredentialAllowed) {
            throw IllegalArgumentException(
                "Negative text must not be set if device credential authentication is allowed."
            )
        }
        val promptInfo = t_2(
            title,
            subtitle,
            confirmationRequired,
            isDeviceCredentialAllowed,
        )

        // Both failure branches only log, so the listener gets no callback in these cases.
        if (mFragmentManager == null) {
            Log.e(
                "BiometricPromptCompat",
                "Unable to start authentication. Client fragment manager was null.",
            )
        } else if (mFragmentManager.M()) {
            Log.e("BiometricPromptCompat",
                "Unable to start authentication. Called after onSaveInstanceState().")
        } else {
            // The fixed tag lets repeated calls find the existing fragment instead of adding a
            // second one.
            var biometricFragment = mFragmentManager.z("androidx.biometric.BiometricFragment") as e_2?
            if (biometricFragment == null) {
                biometricFragment = e_2()
                val transaction = BackStackRecord(mFragmentManager)
                transaction.d(
                    0, biometricFragment,
                    "androidx.biometric.BiometricFragment",
                    1
                )
                // The new fragment is added under the same tag before host is read below. A null
                // host only logs.
                transaction.h()
                mFragmentManager.u(true)
                mFragmentManager.A()
            }
            val host: FragmentActivity? = biometricFragment.s()
            if (host == null) {
                Log.e(
                    "BiometricFragment",
                    "Not launching prompt. Client activity was null."
                )
            } else {
                val viewModel: w_2 = biometricFragment.g0
                viewModel.f = promptInfo
                viewModel.i = null
                if (biometricFragment.v0()) {
                    viewModel.s = biometricFragment.y(R.string.confirm_device_credential_password)
                } else {
                    viewModel.s = null
                }
                if (biometricFragment.v0() && p_2.c(host)
                        .a() != 0
                ) {
                    viewModel.v = true
                    biometricFragment.x0()
                } else if (viewModel.x) {
                    // When viewModel.x is set, the launch is deferred by 600 ms rather than
                    // started at once.
                    biometricFragment.f0.postDelayed(
                        e_2.g_2(biometricFragment),
                        600L
                    )
                } else {
                    biometricFragment.C0()
                }
            }
        }
    }

    /**
     * Implementations receive each result only after the base callback's own handling has run.
     */
    interface AuthListener {
        fun onSuccess(result: r_2)

        fun onError(errString: CharSequence)

        fun onFailed()
    }
}
