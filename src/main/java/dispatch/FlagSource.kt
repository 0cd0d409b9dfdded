/*
 * A task context whose mode is a fixed integer, also serving as a flag value supplier and as a
 * mapping function.
 */
package dispatch

import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznm
import com.google.android.gms.internal.measurement.zznx
import com.google.android.gms.internal.measurement.zzny
import com.google.android.gms.internal.measurement.zzoq
import com.google.android.gms.internal.measurement.zzov
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpi
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzqa
import com.google.android.gms.internal.measurement.zzqf
import flags.FlagValueSupplier
import functions.Function

class FlagSource(val mode :Int): TaskContext, FlagValueSupplier, Function<Any, Any> {

    /**
     * WorkQueue treats a task whose mode is 1 as blocking.
     */
    override fun getTaskMode(): Int {
        return mode;
    }

    /**
     * Treats -1 as a request for the default: with mode 3, apply(-1) returns 3 while apply(7)
     * returns 7; an argument that is not a Number throws ClassCastException.
     */
    override fun apply(p0: Any?): Any {
        val intValue: Int = (p0 as Number).toInt()
        return if (intValue == -1) mode else intValue
    }

    /**
     * Picks one value source by mode, 0 through 21, and any other mode takes the last branch;
     * several results are converted with toInt.
     */
    override fun zza(): Any {
        return when (mode) {
            0 -> zzpn.zzk()
            1 -> zzpn.zzh()
            2 -> zznx.zzb()
            3 -> zzov.zzc()
            4 -> zzng.zzai().toInt()
            5 -> zzoq.zza()
            6 -> zzqf.zza()
            7 -> zzng.zzau()
            8 -> zzng.zze()
            9 -> zznm.zzd()
            10 -> zzng.zzal()
            11 -> zzph.zzd()
            12 -> zzph.zzc().toInt()
            13 -> zzng.zzn().toInt()
            14 -> zzng.zzi().toInt()
            15 -> zzng.zzax()
            16 -> zzng.zzaz()
            17 -> zzng.zzo().toInt()
            18 -> zzpi.zza()
            19 -> zzqa.zza()
            20 -> zzny.zzb()
            21 -> zzng.zzaw()
            else -> zzow.zzb()
        }
    }
    /**
     * No cleanup runs after a task that has this context.
     */
    override fun afterTask() {
    }
}
