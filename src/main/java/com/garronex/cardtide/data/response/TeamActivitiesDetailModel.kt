/*
 * Holds a team activity's details as Gson maps them from JSON keys given by @SerializedName, and
 * lets the object pass between Android components as a Parcelable. The outer class writes its two
 * nested Parcelable types, GiftDetail and Task, straight into its own parcel by calling their
 * writeToParcel. It reads them back through their CREATOR objects at the same positions. The
 * parcel constructor and writeToParcel must list the same fields in the same order with the same
 * read and write types, so a change to one needs the same change in the other.
 */
package com.garronex.cardtide.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TeamActivitiesDetailModel(
        @SerializedName("act_id")
        val actId: Int,
        @SerializedName("act_title")
        val actTitle: String,
        @SerializedName("begin_time")
        val beginTime: Long,
        @SerializedName("card_back")
        val cardBack: String,
        @SerializedName("end_time")
        val endTime: Long,
        @SerializedName("extra_pic")
        val extraPic: String,
        @SerializedName("team_rules")
        val teamRules: String,
        @SerializedName("gift_title")
        val giftTitle: String,
        @SerializedName("group_title")
        val groupTitle: String,
        @SerializedName("instruction")
        val instruction: String,
        @SerializedName("is_limited")
        val isLimited: Int,
        @SerializedName("master_pic")
        val masterPic: String,
        @SerializedName("price")
        val price: String,
        @SerializedName("purchase_limit")
        val purchaseLimit: Int,
        @SerializedName("sale")
        val sale: Int,
        @SerializedName("stock")
        val stock: Int,
        @SerializedName("type")
        val type: Int,
        @SerializedName("specification")
        val specification: Int,
        @SerializedName("kamil_owned")
        val kamilOwned: Int,
        @SerializedName("gift_detail")
        val giftDetail: GiftDetail,
        @SerializedName("task_one")
        val taskOne: Task,
        @SerializedName("task_two")
        val taskTwo: Task,
        @SerializedName("invite_task")
        val inviteTask: Int? = null,
        @SerializedName("last_buy_total")
        val lastBuyTotal: Int? = null,
        @SerializedName("direct_limited")
        val directLimited: Int,
        @SerializedName("buy_upper")
        val buyUpper: Int
) : Parcelable {
    // Reads fields in exactly the order writeToParcel writes them. Each readString()!! throws if a
    // null string was written, so every String field must be non-null when parcelled. For
    // inviteTask and lastBuyTotal a flag int comes first: 0 gives null, and otherwise the next int
    // is the value.
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            GiftDetail.CREATOR.createFromParcel(parcel),
            Task.CREATOR.createFromParcel(parcel),
            Task.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    ) {
    }

    // Any field added here must be written at the matching position read by the parcel
    // constructor, or every later read shifts.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actId)
        parcel.writeString(actTitle)
        parcel.writeLong(beginTime)
        parcel.writeString(cardBack)
        parcel.writeLong(endTime)
        parcel.writeString(extraPic)
        parcel.writeString(teamRules)
        parcel.writeString(giftTitle)
        parcel.writeString(groupTitle)
        parcel.writeString(instruction)
        parcel.writeInt(isLimited)
        parcel.writeString(masterPic)
        parcel.writeString(price)
        parcel.writeInt(purchaseLimit)
        parcel.writeInt(sale)
        parcel.writeInt(stock)
        parcel.writeInt(type)
        parcel.writeInt(specification)
        parcel.writeInt(kamilOwned)
        // The nested objects are written inline with no class name or marker. The reader therefore
        // relies on their fixed order: giftDetail, then taskOne, then taskTwo.
        giftDetail.writeToParcel(parcel, flags)
        taskOne.writeToParcel(parcel, flags)
        taskTwo.writeToParcel(parcel, flags)
        // A presence flag comes before each nullable int. For example, inviteTask = 3 writes 1
        // then 3, while null writes only 0, so the constructor reads one or two ints for each
        // field.
        if (inviteTask == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inviteTask)
        }
        if (lastBuyTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastBuyTotal)
        }
        parcel.writeInt(directLimited)
        parcel.writeInt(buyUpper)
    }

    // Zero means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR gives the class the static CREATOR field that Android's
    // Parcelable lookup expects.
    companion object CREATOR : Parcelable.Creator<TeamActivitiesDetailModel> {
        override fun createFromParcel(parcel: Parcel): TeamActivitiesDetailModel {
            return TeamActivitiesDetailModel(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<TeamActivitiesDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    // Two strings, written and read as title then display. Both must be non-null, or the
    // constructor's !! fails.
    data class GiftDetail(
            @SerializedName("title")
            val title: String,
            @SerializedName("display")
            val display: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
        ) {
        }

        /**
         * The order here must match the constructor, because the outer class embeds these bytes
         * inline.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(display)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GiftDetail> {
            override fun createFromParcel(parcel: Parcel): GiftDetail {
                return GiftDetail(parcel)
            }

            override fun newArray(size: Int): Array<GiftDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Three ints that are always parcelled in the order process, need, times.
    data class Task(
            @SerializedName("process")
            val process: Int,
            @SerializedName("need")
            val need: Int,
            @SerializedName("times")
            val times: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
        ) {
        }

        /**
         * The outer class writes two Tasks back to back, so a change here changes the layout of
         * both positions in its parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(process)
            parcel.writeInt(need)
            parcel.writeInt(times)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer class calls this CREATOR directly, not through readParcelable, to read taskOne
         * and taskTwo.
         */
        companion object CREATOR : Parcelable.Creator<Task> {
            override fun createFromParcel(parcel: Parcel): Task {
                return Task(parcel)
            }

            override fun newArray(size: Int): Array<Task?> {
                return arrayOfNulls(size)
            }
        }
    }
}
