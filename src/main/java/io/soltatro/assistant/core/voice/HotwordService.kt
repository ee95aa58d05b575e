/*
 * Service that keeps a hotword listener running and opens the main screen in voice-command mode
 * when the RecordingThread posts MSG_ACTIVE. onCreate restores the saved running flag, builds the
 * thread wired to handle and resumes recording if the flag was set; later commands arrive as
 * intents whose action onStartCommand dispatches, built by the companion helpers. The flag is
 * written to prefs on every start and stop, and each start, stop or toggle intent refreshes the
 * foreground notification.
 */
package io.soltatro.assistant.core.voice

import ai.kitt.snowboy.AppResCopy
import ai.kitt.snowboy.MsgEnum
import ai.kitt.snowboy.audio.AudioDataSaver
import ai.kitt.snowboy.audio.RecordingThread
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import io.soltatro.assistant.R
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.main.MainActivity

class HotwordService : JobIntentService() {

    /**
     * Mirrors the hotword-running pref; it decides what ACTION_TOGGLE does and which notification
     * texts show.
     */
    private var running: Boolean = false
    var recordingThread: RecordingThread? = null
    /**
     * Handler() binds to the looper of the thread constructing the service, so messages from the
     * recording thread are handled there; only MSG_ACTIVE is acted on.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val msgEnum = MsgEnum.getMsgEnum(msg.what)

            when (msgEnum) {
                MsgEnum.MSG_ACTIVE -> startSoltatroListening()
                else -> super.handleMessage(msg)
            }

        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        val prefs = SoltatroPrefs.get()
        // Reading the pref first lets a recreated service resume listening without any intent
        // telling it to.
        running = prefs.isHotwordRunning()
        initSnowboy()
        if (running) start()
        initNotificationChannel()
    }

    override fun onDestroy() {
        instance = null
        // The microphone is let go; the saved running state stays for the next start.
        recordingThread?.stopRecording()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null // the service and activity are not bounded
    }

    /**
     * Enqueued work goes through the same action dispatch as startService intents, with zero flags
     * and start id.
     */
    override fun onHandleWork(intent: Intent) {
        onStartCommand(intent, 0, 0)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as after a sticky restart, or one without an action does nothing; the
        // running state then comes from onCreate.
        if (intent != null && intent.action != null) {
            val action = intent.action
            when (action) {
                ACTION_TOGGLE -> {
                    if (running) {
                        stop()
                    } else {
                        start()
                    }
                    showNotification()
                }
                ACTION_START -> {
                    start()
                    showNotification()
                }
                ACTION_STOP -> {
                    stop()
                    showNotification()
                }
                // Changes the live thread only, defaulting to 50 when the extra is missing; the
                // saved sensitivity is not written here.
                ACTION_SENSITIVITY -> {
                    recordingThread?.setSensitivity(intent.getIntExtra("value", 50))
                }
                ACTION_SHUTDOWN -> shutdown()
                ACTION_CLICK -> {}
            }
        }
        // Asks the system to recreate the service after it is killed, with a null intent.
        return Service.START_STICKY
    }

    private fun start() {
        running = true
        SoltatroPrefs.get().setHotwordRunning(running)
        recordingThread?.startRecording()
    }

    private fun shutdown() {
        // stopForeground(true) also removes the notification before stopSelf ends the service.
        stop()
        stopForeground(true)
        stopSelf()
    }

    /**
     * Public so callers holding instance can stop listening directly; unlike the intent path it
     * does not refresh the notification.
     */
    fun stop() {
        running = false
        recordingThread?.stopRecording()
        SoltatroPrefs.get().setHotwordRunning(running)
    }

    private fun startSoltatroListening() {
        val intent = Intent(this, MainActivity::class.java)
        intent.action = Intent.ACTION_VOICE_COMMAND
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun initNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Soltatro Channel"
            val importance = NotificationManager.IMPORTANCE_LOW
            // The id "Soltatro" must match the one createBuilder passes on Android O and later.
            val mChannel = NotificationChannel("Soltatro", name, importance)
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.createNotificationChannel(mChannel)
        }
    }

    private fun showNotification() {
        val notificationIntent = Intent(this, HotwordService::class.java)
        notificationIntent.action = ACTION_TOGGLE
        // Tapping the notification sends ACTION_TOGGLE back to this service.
        val pendingIntent = PendingIntent.getService(this, 1, notificationIntent, 0)
        val autoIcon = BitmapFactory.decodeResource(this.resources, R.drawable.ic_stat_notification)
        // Texts are picked by running, the large icon is the status icon scaled to 128 by 128, and
        // setOngoing stops the user swiping it away.
        val builder = createBuilder()
                .setContentTitle(if (running) getString(R.string.notification_title_on) else getString(R.string.notification_title_off))
                .setTicker(if (running) getString(R.string.notification_title_on) else getString(R.string.notification_title_off))
                .setContentText(if (running) getString(R.string.notification_subtitle_on) else getString(R.string.notification_subtitle_off))
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setLargeIcon(Bitmap.createScaledBitmap(autoIcon, 128, 128, false))
                .setContentIntent(pendingIntent)
                .setOngoing(true)

        // Each refresh reposts under the same NOTIFICATION_ID, replacing the earlier notification.
        startForeground(NOTIFICATION_ID, builder.build())
    }

    private fun createBuilder(): NotificationCompat.Builder {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(this, "Soltatro")
        } else {
            NotificationCompat.Builder(this)
        }
    }

    internal fun initSnowboy() {
        // The old thread stops recording first so it does not keep the microphone once replaced.
        recordingThread?.stopRecording()
        AppResCopy.copyResFromAssetsToSD(this)
        // The new thread reports through handle and takes its sensitivity from prefs; start then
        // calls startRecording on it.
        recordingThread = RecordingThread(handle, AudioDataSaver(), SoltatroPrefs.get().getHotwordSensitivity())
    }

    companion object {

        /**
         * Set in onCreate and cleared in onDestroy, so null means no live service.
         */
        var instance: HotwordService? = null

        val ACTION_START = "ACTION_START"
        val ACTION_STOP = "ACTION_STOP"
        val ACTION_TOGGLE = "ACTION_TOGGLE"
        val ACTION_SHUTDOWN = "ACTION_SHUTDOWN"
        val ACTION_SENSITIVITY = "ACTION_SENSITIVITY"
        val ACTION_CLICK = "ACTION_CLICK"
        var NOTIFICATION_ID = 999 // anything different from 0 works receiving service events

        /**
         * Each helper sends one action intent through startService, which creates the service
         * first if needed before onStartCommand handles it.
         */
        fun startHotwordService(context: Context) {
            val intent = Intent(context, HotwordService::class.java)
            intent.action = ACTION_START
            context.startService(intent)
        }

        fun setSensitivity(context: Context, value: Int) {
            val intent = Intent(context, HotwordService::class.java)
            intent.action = ACTION_SENSITIVITY
            intent.putExtra("value", value)
            context.startService(intent)
        }

        fun stopHotwordService(context: Context) {
            val intent = Intent(context, HotwordService::class.java)
            intent.action = ACTION_STOP
            context.startService(intent)
        }

        fun shutdownHotwordService(context: Context) {
            val intent = Intent(context, HotwordService::class.java)
            intent.action = ACTION_SHUTDOWN
            context.startService(intent)
        }
    }
}
