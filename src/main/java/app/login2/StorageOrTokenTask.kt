/*
 * Runs one of two jobs, chosen by invoker, with untyped parameters that each branch casts. Invoker
 * 0 registers a customer access token with the payment SDK. Any other value writes a protobuf
 * message to a private file. A parameter of the wrong type throws a ClassCastException.
 */
package app.login2

import android.content.Context
import app.payment.model.CustomerTokenResult
import com.google.protobuf.MessageLite
import java.util.concurrent.Callable
import jp.cafis.sppay.sdk.api.customer.CSPCustomerAccessTokenRegister
import jp.cafis.sppay.sdk.dto.customer.CSPCustomerAccessTokenRegisterDto
import jp.cafis.sppay.sdk.factory.CSPApiFactory
import support.ContextFile

internal class StorageOrTokenTask(
    private val invoker: Int,
    private val param1: Any?,
    private val param2: Any?
) : Callable<Any?> {
    override fun call(): Any? {
        return when (invoker) {
            0 -> {
                val token = param1 as String
                val storageGateway = param2 as TokenFetcher
                val cspCustomerRegister = CSPApiFactory.getApi<CSPCustomerAccessTokenRegister>(CSPCustomerAccessTokenRegister::class.java)
                (cspCustomerRegister.dto as CSPCustomerAccessTokenRegisterDto).cAccessToken = token
                val isSuccess = cspCustomerRegister.execute()
                // Failure does not throw: it is pushed to the gateway's errorSubject and also
                // returned as a CustomerTokenResult with isSuccess false.
                if (!isSuccess) {
                    storageGateway.errorSubject.onNext(Exception(storageGateway.formatError("CSPCustomerAccessTokenRegister", cspCustomerRegister.resultDto)))
                }
                CustomerTokenResult(isSuccess, cspCustomerRegister.resultDto)
            }
            else -> {
                val context = param1 as ContextFile
                val message = param2 as MessageLite
                // Writes through the same ContextFile instance are serialized. MODE_PRIVATE
                // replaces the file's contents. use closes the stream even if the write fails, and
                // the branch returns the message it wrote.
                synchronized(context) {
                    context.context.openFileOutput(context.name, Context.MODE_PRIVATE)
                        .use { fos ->
                            fos.write(message.toByteArray())
                            message
                        }
                }
            }
        }

    }
}
