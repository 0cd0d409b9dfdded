package com.dorritor.ja.catalogue

import android.content.ContentResolver
import android.provider.Settings
import apistub.ApiStubServer
import app.flavor.Flavor
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the device would host the app: the manifest's content providers (Firebase's init provider among
 * them) are installed before App.onCreate, as the platform does (Robolectric 4.18 has the step but leaves it off),
 * a device's Settings.Secure.ANDROID_ID is set, the stand-in API server (stubs/server) runs, fresh for each test, with
 * the app pointed at it before it starts (-Dapistub.url) and its certificate trusted, and an uncaught exception ends the test with that exception, where the platform would end the app (without a
 * default handler, Crashlytics' own handler would end the whole JVM).
 */
open class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        sandbox.bootstrappedClass<Any>(Settings.Secure::class.java)
            .getMethod("putString", sandbox.bootstrappedClass<Any>(ContentResolver::class.java), String::class.java, String::class.java)
            .invoke(null, null, Settings.Secure.ANDROID_ID, "5a1f0c93d2e7b846")
        Thread.setDefaultUncaughtExceptionHandler { _, error -> throw error }
        // A fresh process's worker threads: the sandbox keeps RxJava's shared pools from one test to the next.
        rxSchedulers = sandbox.bootstrappedClass<Any>(io.reactivex.rxjava3.schedulers.Schedulers::class.java)
        rxSchedulers!!.run {
            getMethod("shutdown").invoke(null)
            getMethod("start").invoke(null)
        }
        server = ApiStubServer(0).apply {
            start()
            System.setProperty(Flavor.LOCAL_URL_PROPERTY, apiUrl(this))
            System.setProperty(Flavor.LOCAL_SECURE_URL_PROPERTY, secureUrl())
            // The device trusts the stand-in's certificate, as one with it installed would (the CMS media come over https).
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(tlsContext(false).socketFactory)
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        try { super.afterTest(method, bootstrappedMethod) } finally {
            // The test's worker threads end with it: what they still answer lands on this test's main thread, which the
            // sandbox then clears, and not on the next test's (where a request to this stopped server would fail).
            rxSchedulers?.getMethod("shutdown")?.invoke(null)
            Thread.sleep(300)
            server?.stop()
        }
    }

    /** The address the app is given for its web API: the stand-in's. */
    protected open fun apiUrl(server: ApiStubServer): String = server.url()

    private var server: ApiStubServer? = null
    private var rxSchedulers: Class<Any>? = null
}
