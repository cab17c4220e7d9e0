/*
 * Timer task whose every run posts the given update Runnable through the Handler.
 */
package `in`.lanrorix.app.ui.Fragments

import android.os.Handler

import java.util.TimerTask

class SubBannerInitTimerTask(private val handler: Handler, private val update: Runnable): TimerTask() {
    override fun run() {
        handler.post(update)
    }
}
