/*
 * Builds Crashlytics process details for the app's processes. getSameUidProcesses lists running
 * processes that share the app's uid and flags the one whose name matches the app's process name.
 * getCurrentProcessDetails picks the entry with this pid, and if none matches it builds one
 * through createProcessDetails.
 */
package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import report.AutoValueProcessDetails
import report.CrashlyticsReport

object ProcessInfoHelper {

    fun createProcessDetails(
        processName: String,
        pid: Int = 0,
        importance: Int = 0
    ): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val builder = AutoValueProcessDetails.Builder()
        builder.setProcessName(processName)
        builder.setPid(pid)
        builder.setImportance(importance)
        // Details built here are never marked as the default process, whatever the name.
        builder.setDefaultProcess(false)
        return builder.build()
    }

    fun getSameUidProcesses(context: Context): ArrayList<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
        val currentProcessDetails = arrayListOf<CrashlyticsReport.Session.Event.Application.ProcessDetails>()
        val myUid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName
        // A missing service or one of another type yields null here, and a null process list then
        // gives an empty result.
        val activityManager = context.getSystemService("activity") as? ActivityManager
        val runningProcesses = activityManager?.runningAppProcesses ?: emptyList()

        runningProcesses.filterNotNull()
            .filter { processInfo -> processInfo.uid == myUid }
            .forEach { processInfo ->
                val builder = AutoValueProcessDetails.Builder()
                builder.setProcessName(processInfo.processName)
                builder.setPid(processInfo.pid)
                builder.setImportance(processInfo.importance)
                // True only when the name equals the application's process name, so the app's
                // other processes get false.
                builder.setDefaultProcess(processInfo.processName == currentProcessName)
                currentProcessDetails.add(builder.build())
            }

        return currentProcessDetails
    }

    fun getCurrentProcessDetails(context: Context): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val currentPid = Process.myPid()
        return getSameUidProcesses(context).firstOrNull { process -> process.pid == currentPid }
            ?: let {
                val currentProcessName =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Process.myProcessName()
                    } else {
                        Application.getProcessName() ?: ""
                    }
                createProcessDetails(currentProcessName, currentPid)
            }
    }
}
