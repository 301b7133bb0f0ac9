/*
 * Receives callbacks from the igexin push SDK and turns transmitted messages into local
 * notifications. A payload is decoded to a string and parsed as a JSON object into PushData. A
 * ringtone is then started on an IO coroutine and a Notify notification shows PushData's title and
 * content. The nested payload string is parsed again into PushSubData and mapped through
 * AppCommonExt.typeIntent into the notification's click PendingIntent. The client id is saved to
 * AppDataStore, the ringtone is cached in mRingtone across messages, and the shared job is
 * cancelled in onDestroy.
 */
package com.garronex.cardtide.app.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri

import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.PushData
import com.garronex.cardtide.data.response.PushSubData
import com.garronex.cardtide.data.response.TypeToActivityData

import io.karn.notify.Notify

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import my.ktx.helper.base.getAppContext
import my.ktx.helper.ext.getGson
import my.ktx.helper.ext.logI

class MyIntentService : GTIntentService() {
    /**
     * Parent of every coroutine launched from scope, so cancelling it in onDestroy also cancels
     * ringtone work not yet run.
     */
    private val job = Job()
    /**
     * The IO dispatcher keeps the ringtone lookup off the thread that calls playSound.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onReceiveServicePid(context: Context?, pid: Int) {
        super.onReceiveServicePid(context, pid)
        logI("onReceiveServicePid -> $pid", "接收来自个推的消息")
    }

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        val appId = msg?.appid
        val taskId = msg?.taskId
        val messageId = msg?.messageId
        val payload = msg?.payload
        val pkgName = msg?.pkgName
        val cid = msg?.clientId
        // A null msg or a null payload only logs, with no sound and no notification.
        if (payload == null) {
            logI("receiver payload = null", "接收来自个推的消息")
        } else {
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            val data = String(payload)

            logI(
                "receiver payload = " + MyUtils.unicodeToString(data),
                "接收来自个推的消息"
            )

            try {
                // Parsing comes before playSound, so a payload that is not a JSON object throws
                // here. For example, plain text hi parses to a primitive, asJsonObject throws, and
                // the catch logs it with neither sound nor notification.
                val jsonElement = JsonParser.parseString(data)
                val jsonObject = jsonElement.asJsonObject
                //解析数据
                val childrenData = getGson().fromJson<PushData>(
                    jsonObject, object : TypeToken<PushData>() {}.type
                )

                //启动通知栏
                playSound()
                // Example: if the parsed PushData has title "A", content "B" and a payload whose
                // PushSubData gets type "1" and id "9", the notification shows A over B. Its click
                // intent is then built from TypeToActivityData("1", "9") with empty strings in the
                // other six fields.
                Notify
                    .with(getAppContext())
                    .alerting("3") {
                        channelName = "消息通知"
                        channelDescription = "消息通知"
                        // IMPORTANCE_MIN channels make no sound of their own, so the only audible
                        // alert here is the ringtone started by playSound.
                        channelImportance = NotificationManager.IMPORTANCE_MIN
                    }
                    .header {
                        icon = R.drawable.push_small
                    }
                    .content {
                        title = childrenData.title
                        text = childrenData.content
                    }
                    .meta {
                        // This is null when the nested payload is null, has no brace or fails to
                        // parse, and clickIntent is then set to null.
                        clickIntent = sendPushNotify(childrenData.payload, context)
                    }
                    .show()

            } catch (e: Exception) {
                // This also catches failures while building or showing the notification, not only
                // JSON errors.
                logI("不是json", "接收来自个推的消息")
            }
        }
    }


    /**
     * 获取clientId的接口回调
     */
    override fun onReceiveClientId(context: Context?, cid: String?) {
        // Stores the SDK-assigned client id under key "cid"; a null cid is passed to AppDataStore
        // as is.
        AppDataStore.putData("cid", cid)
        logI(" 接收1111111 cid onReceiveClientId -> $cid", "接收来自个推的消息")
    }

    /**
     * This and the following SDK callbacks only log what they receive.
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        logI(" cid 离线上线通知onReceiveClientId -> $online", "接收来自个推的消息")
    }

    override fun onReceiveCommandResult(context: Context?, message: GTCmdMessage?) {
        logI("各种事件处理回执onReceiveCommandResult -> ", "接收来自个推的消息")
    }

    override fun onNotificationMessageArrived(context: Context?, message: GTNotificationMessage?) {
        logI("通知到达，只有个推通道下发的通知会回调此方法onNotificationMessageArrived -> ", "接收来自个推的消息")
    }

    override fun onNotificationMessageClicked(
        context: Context?,
        msg: GTNotificationMessage?
    ) {
        logI("通知点击，只有个推通道下发的通知会回调此方法onNotificationMessageClicked -> ", "接收来自个推的消息")
    }

    private fun sendPush(data: String) {
        try {
            if (data.contains("{")) {
                val jsonElement = JsonParser.parseString(data)
                val jsonObject = jsonElement.asJsonObject
                //解析数据
                val childrenData = getGson().fromJson<PushSubData>(
                    jsonObject, object : TypeToken<PushSubData>() {}.type
                )

                //数据类型处理
                getAppContext().startActivity(
                    AppCommonExt.typeIntent(
                        getAppContext(), TypeToActivityData(
                            childrenData.type ?: "",
                            childrenData.id ?: "",
                            childrenData.utype ?: "",
                            childrenData.url ?: "",
                            childrenData.group_name ?: "",
                            childrenData.group_avatar ?: "",
                            childrenData.group_count ?: "",
                            childrenData.group_type ?: ""
                        )
                    )
                )
            }
        } catch (e: Exception) {
            logI("不是json", "接收来自个推的消息")
        }
    }

    /**
     * Returns null whenever data is null, contains no "{", or parsing or intent building throws.
     * Only a string that parses as a JSON object reaches PendingIntent.getActivity.
     */
    private fun sendPushNotify(data: String?, context: Context?): PendingIntent? {
        try {
            if (data != null) {
                if (data.contains("{")) {
                    // Each null PushSubData field becomes an empty string before typeIntent. The
                    // request code is the current time truncated to Int, so notifications made at
                    // different moments usually get distinct PendingIntents. FLAG_ONE_SHOT lets
                    // each one fire once, and FLAG_IMMUTABLE is required on Android 12 and later.
                    val jsonElement = JsonParser.parseString(data)
                    val jsonObject = jsonElement.asJsonObject
                    //解析数据
                    val childrenData = getGson().fromJson<PushSubData>(
                        jsonObject, object : TypeToken<PushSubData>() {}.type
                    )
                    //数据类型处理
                    return PendingIntent.getActivity(
                        getAppContext(), System.currentTimeMillis().toInt(), AppCommonExt.typeIntent(
                            getAppContext(), TypeToActivityData(
                                childrenData.type ?: "",
                                childrenData.id ?: "",
                                childrenData.utype ?: "",
                                childrenData.url ?: "",
                                childrenData.group_name ?: "",
                                childrenData.group_avatar ?: "",
                                childrenData.group_count ?: "",
                                childrenData.group_type ?: ""
                            )
                        ), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            }
        } catch (e: Exception) {
        }

        return null
    }

    private fun playSound() {
        scope.launch {
            // The ringtone is created on first use and reused afterwards. play is skipped while it
            // is still sounding, so messages in quick succession do not restart it.
            if (mRingtone == null) {
                val notificationSound =
                    Uri.parse("android.resource://" + packageName + "/2131951617")
                // getRingtone can return null, which the check below guards against.
                mRingtone = RingtoneManager.getRingtone(getAppContext(), notificationSound)
            }
            if (mRingtone != null) {
                if (!mRingtone!!.isPlaying) {
                    mRingtone!!.play()
                }
            }
        }
    }

    /**
     * Cached ringtone shared by every playSound call; it is read and written on IO coroutines.
     */
    private var mRingtone: Ringtone? = null
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops pending launches, but a ringtone that is already playing keeps
        // playing.
        job.cancel()
    }

}
