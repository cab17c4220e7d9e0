/*
 * On each timer tick, hands the update Runnable to the Handler so it runs there.
 */
package `in`.lanrorix.app.ui.Fragments

import android.os.Handler

import java.util.TimerTask

class SubCentersBannerInitTimerTask(private val handler: Handler, private val update: Runnable): TimerTask() {
    override fun run() {
        handler.post(update)
    }
}
