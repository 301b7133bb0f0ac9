/*
 * Describes the JSON payload of an initialization response as Gson data classes: one outer class
 * with nested types for ads, an announcement, configuration, home banner ads, moments and adorn
 * images. Each property's JSON key is fixed by its SerializedName annotation, so Kotlin names can
 * differ from the keys, as ads1 reads "ads". HomeBannerAds reuses Ads.Data for its entries rather
 * than declaring its own entry type.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only ads1 and announcement1 are declared non-null; config, homeBannerAds, moments and adorn are
 * nullable, so callers must handle their absence.
 */
data class CommonInit(
    @SerializedName("ads")
    var ads1: Ads,
    @SerializedName("announcement")
    var announcement1: Announcement,
    @SerializedName("config")
    var config: ConfigData?,
    @SerializedName("home_banner_ads")
    var homeBannerAds: HomeBannerAds?,
    @SerializedName("moments")
    var moments: MutableList<MomentsItem>?,
    @SerializedName("adorn")
    var adorn: AdornModel?
) {
    /**
     * Both image strings are nullable and read from "index_image" and "center_image".
     */
    data class AdornModel(
        @SerializedName("index_image")
        var indexImage: String?,
        @SerializedName("center_image")
        var centerImage: String?,
    )

    data class MomentsItem(
        @SerializedName("id")
        var id: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("image")
        var image: String
    )

    /**
     * Holds an ad slot's metadata, its integer width and height, and its entries in mdata2.
     */
    data class Ads(
        @SerializedName("data")
        var mdata2: MutableList<Data>,
        @SerializedName("height")
        var height2: Int,
        @SerializedName("id")
        var aid2: String,
        @SerializedName("mark")
        var mark2: String,
        @SerializedName("name")
        var name2: String,
        @SerializedName("type")
        var type2: String,
        @SerializedName("width")
        var width2: Int
    ) {
        /**
         * One ad entry; expiretime3 and weigh3 parse as integers, while "type" and "type_name" are
         * nullable.
         */
        data class Data(
            @SerializedName("expiretime")
            var expiretime3: Int,
            @SerializedName("id")
            var did3: String,
            @SerializedName("imageurl")
            var imageurl3: String,
            @SerializedName("linkurl")
            var linkurl3: String,
            @SerializedName("target")
            var target3: String,
            @SerializedName("title")
            var title3: String,
            @SerializedName("weigh")
            var weigh3: Int,
            @SerializedName("type")
            var stype: String?,
            @SerializedName("type_name")
            var typeName: String?
        )
    }

    data class Announcement(
        @SerializedName("id")
        var anid4: String,
        @SerializedName("status_text")
        var statusText4: String,
        @SerializedName("subject")
        var subject4: String
    )

    /**
     * Each flag keeps its JSON type: openVideo and settimeoutOpen are strings, homeActivityOpen an
     * Int and boreTransferRate a Double.
     */
    data class ConfigData(
        @SerializedName("business_cooperation_email")
        var businessCooperationEmail: String,
        @SerializedName("business_cooperation_qq")
        var businessCooperationQq: String,
        @SerializedName("join_association")
        var joinAssociation: String,
        @SerializedName("open_wexin_id")
        var openWexinId: String,
        @SerializedName("open_video")
        var openVideo: String,
        @SerializedName("settimeout_open")
        var settimeoutOpen: String?,
        @SerializedName("check_has_market")
        var checkHasMarket: String?,
        @SerializedName("home_activity_open")
        var homeActivityOpen: Int?,
        @SerializedName("bore_transfer_rate")
        var boreTransferRate: Double?,
        @SerializedName("hot_area")
        var hotArea:List<HotAreaIndexModel>?,
        )

    /**
     * Implements Serializable so instances can be written with Java serialization; image and name
     * are non-null, the ids and type codes nullable.
     */
    data  class HotAreaIndexModel(
        @SerializedName("collection_id")
        var collectionId: String?,
        @SerializedName("product_type")
        var productType: Int?,
        @SerializedName("image")
        var image: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("type")
        var type: Int?,
    ):Serializable

    /**
     * Its data list holds Ads.Data, so banner items share the ad entry fields.
     */
    data class HomeBannerAds(
        @SerializedName("id")
        var id: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("mark")
        var mark: String,
        @SerializedName("data")
        var `data`: MutableList<Ads.Data>
    )
}
