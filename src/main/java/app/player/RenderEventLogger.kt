package app.player

import androidx.media3.common.p_2
import androidx.media3.common.y_2

open class RenderEventLogger : p_2.c_2 {
    override fun W() {
        vt.a_2.a.a("Rendered first frame")
    }

    /**
     * final, so subclasses cannot change the size log.
     */
    final override fun b(videoSize: y_2) {
        val sb = StringBuilder()
        sb.append("width: ")
            .append(videoSize.a)
            .append(", height: ")
            .append(videoSize.b)
            .append(", pixelWidthHeightRatio: ")
            .append(videoSize.d)
        vt.a_2.a.a(sb.toString())
    }
}
