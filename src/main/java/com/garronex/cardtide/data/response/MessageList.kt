/*
 * Models a user message record that Gson builds from JSON, with a nested notice payload, and makes
 * both types Parcelable so they can be passed between Android components. Derived properties
 * format the timestamp, pick a display title, and expose the content as plain text or as HTML
 * spans. Parceling is written by hand, and each reader must consume fields in the same order its
 * writer emits them.
 */
package com.garronex.cardtide.data.response

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned

import com.google.gson.annotations.SerializedName
import com.garronex.cardtide.app.ext.AppCommonExt

import my.ktx.helper.ext.getOrEmpty

data class MessageList(
    @SerializedName(value = "createtime")
    var createtime: Long,
    @SerializedName(value = "deleted")
    var deleted: Int,
    @SerializedName(value = "is_see")
    var isSee: Int,
    @SerializedName(value = "message_id")
    var messageId: String,
    @SerializedName(value = "messagenotice")
    var messagenotice: Messagenotice,
    @SerializedName(value = "rec_id")
    var recId: String,
    @SerializedName(value = "user_id")
    var userId: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and the notice is rebuilt in
     * place from the same parcel. The !! on each string throws if a null was written for that
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        Messagenotice.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * 创建时间
     */
    val createTimeSrt: String
        get() = with(AppCommonExt) { createtime.toDateStr("yyyy-MM-dd HH:mm:ss") }


    /**
     * When the notice's extType is "2", a fixed system-notice title is shown whatever messageTitle
     * holds; any other type uses the notice's own title through getOrEmpty.
     */
    val messageTitle: String
        get() = if (messagenotice.extType == "2") "系统通知"  else messagenotice.messageTitle.getOrEmpty()

    val messageContentText: String
        get() = messagenotice.messageContent.getOrEmpty()

    /**
     * Parses the content as HTML on every access, so markup in the message body becomes styled
     * spans.
     */
    val messageContentTextHtml: Spanned
        get() = Html.fromHtml(messagenotice.messageContent.getOrEmpty())

    /**
     * 是否已读
     */
    fun msgIsSee(): Boolean = isSee == 1

    /**
     * Only messageContent, messageTitle and isAgreement are nullable here; the other strings are
     * read back with !!, so a null in any of them fails when unparcelling.
     */
    data class Messagenotice(
        @SerializedName(value = "message_content")
        var messageContent: String?,
        @SerializedName(value = "message_title")
        var messageTitle: String?,
        @SerializedName(value = "message_type")
        var messageType: String,
        @SerializedName(value = "message_type_text")
        var messageTypeText: String,
        @SerializedName(value = "ext_content")
        var ext_content: String,
        @SerializedName(value = "is_agreement")
        var isAgreement: Int?,
        @SerializedName(value = "status")
        var status: Int,
        @SerializedName(value = "ext_type")
        var extType: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            // a leading 0 marks a missing value, otherwise the value follows
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        ) {
        }


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(messageContent)
            parcel.writeString(messageTitle)
            parcel.writeString(messageType)
            parcel.writeString(messageTypeText)
            parcel.writeString(ext_content)
            // Copied to a local so the null check smart-casts it; a 0 flag is written for null,
            // otherwise 1 followed by the value, matching the constructor's read.
            val agreement = isAgreement
            if (agreement == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(agreement)
            }
            parcel.writeInt(status)
            parcel.writeString(extType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Messagenotice> {
            override fun createFromParcel(parcel: Parcel): Messagenotice {
                return Messagenotice(parcel)
            }

            override fun newArray(size: Int): Array<Messagenotice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createtime)
        parcel.writeInt(deleted)
        parcel.writeInt(isSee)
        parcel.writeString(messageId)
        // Written inline rather than with writeParcelable, so no class name is stored and the
        // constructor must call Messagenotice.CREATOR directly at this exact position.
        messagenotice.writeToParcel(parcel, flags)
        parcel.writeString(recId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageList> {
        override fun createFromParcel(parcel: Parcel): MessageList {
            return MessageList(parcel)
        }

        override fun newArray(size: Int): Array<MessageList?> {
            return arrayOfNulls(size)
        }
    }
}
