/*
 * Holds the home screen's server data as LiveData fields and gives each request its own trigger
 * method. All triggers except upload pass a suspending block to rxHttpRequest, with a loadingType
 * and a requestCode. The block calls either a package-level helper or a Fetcher object built with
 * this view model. Paged lists keep a page counter that their trigger resets to 1 on refresh; only
 * getTeamActivitiesList advances its counter itself. upload skips rxHttpRequest and runs an RxHttp
 * form post in viewModelScope, reporting progress, failure and the result through callbacks.
 */
package com.garronex.cardtide.ui.activity.home

import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garronex.cardtide.data.response.CardBaseConfigModel
import com.garronex.cardtide.data.response.CardClientVersion
import com.garronex.cardtide.data.response.CardNoticeListModel
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.data.response.CardTradeShoppingStat
import com.garronex.cardtide.data.response.CouponCountModel
import com.garronex.cardtide.data.response.CouponListModel
import com.garronex.cardtide.data.response.DisPlayListModel
import com.garronex.cardtide.data.response.ElectronicAccountIndex
import com.garronex.cardtide.data.response.HomeBannerListModel
import com.garronex.cardtide.data.response.MerchantShopInfoModel
import com.garronex.cardtide.data.response.MineScoreListModel
import com.garronex.cardtide.data.response.PurchaseArtIndexModel
import com.garronex.cardtide.data.response.ScanQRGetDataModel
import com.garronex.cardtide.data.response.TeamActivitiesIndexModel
import com.garronex.cardtide.data.response.UserCardTakeModel
import com.garronex.cardtide.data.response.UserInfo
import com.garronex.cardtide.data.response.WalletHuiPayOrderIdResponse
import com.garronex.cardtide.ui.activity.home.accountDelete as deleteAccount
import com.garronex.cardtide.ui.activity.home.getAccount as fetchAccount
import com.garronex.cardtide.ui.activity.home.getAccountAuth as fetchAccountAuth
import com.garronex.cardtide.ui.activity.home.getCardBaseConfig as fetchCardBaseConfig
import com.garronex.cardtide.ui.activity.home.getCardSeries as fetchCardSeries
import com.garronex.cardtide.ui.activity.home.getCardTideHomeBanner as fetchCardTideHomeBanner
import com.garronex.cardtide.ui.activity.home.getClientVersion as fetchClientVersion
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.base.getAppContext
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.onEachProgress
import rxhttp.toFlowProgress
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

/**
 * Every LiveData field is public, and many are declared var, so a field can be replaced as well as
 * updated. The triggers only start requests and never set these fields themselves, so which field
 * a response reaches depends on the helper or fetcher behind each call.
 */
class CardTideHomeViewModel: BaseViewModel() {
    /**
     * getAccountData and getAccountAuthData both hold a UserInfo, but they belong to separate
     * calls, so one does not overwrite the other.
     */
    var getAccountData = MutableLiveData<UserInfo>()
    var couponCountData = MutableLiveData<CouponCountModel>()
    var getAccountAuthData = MutableLiveData<UserInfo>()
    /**
     * The import alias is needed here, because an unqualified getAccount() inside this class would
     * resolve to this member and call itself forever. The same holds for the other aliased helpers
     * below.
     */
    fun getAccount() {
        rxHttpRequest {
            onRequest = {
                fetchAccount()
            }
            loadingType = 0
            // This requestCode is the same one getAccountAuth uses, so the code alone does not
            // tell the two requests apart.
            requestCode = "api/account"
        }
    }
    /**
     * A new fetcher is built on every call and given this view model, the same pattern the other
     * Fetcher classes below follow.
     */
    fun getCouponCount() {
        rxHttpRequest {
            onRequest = {
                CouponCountFetcher(this@CardTideHomeViewModel).run()
            }
            loadingType = 0
            requestCode = "api/activities/coupon/stat"
        }
    }
    fun getAccountAuth() {
        rxHttpRequest {
            onRequest = {
                fetchAccountAuth()
            }
            loadingType = 0
            requestCode = "api/account"
        }
    }
    val cardBaseConfigData = MutableLiveData<CardBaseConfigModel>()
    fun getCardBaseConfig() {
        rxHttpRequest {
            onRequest = {
                fetchCardBaseConfig()
            }
            loadingType = 0
            requestCode = "api/base_config/information"
        }
    }
    val cardTideHomeBannerModelData = MutableLiveData<HomeBannerListModel>()
    fun getCardTideHomeBanner() {
        rxHttpRequest {
            onRequest = {
                fetchCardTideHomeBanner()
            }
            loadingType = 0
            requestCode = "api/homepage/banner"
        }
    }

    /**
     * Paged results arrive wrapped in ApiPagerResponseNew, and the same wrapper is used for
     * notices, coupons, scores and team activities.
     */
    val cardTideHomeHotListData = MutableLiveData<ApiPagerResponseNew<DisPlayListModel>>()


    /**
     * The page counter is reset here, on refresh, and advanced by GetCardTideHomeHotList after
     * each page that loads.
     */
    @JvmField
    var currDisPlayPage = 1
    /**
     * The two-argument getCardTideHomeHotList in the block does not match this three-parameter
     * method, so it calls another function rather than recursing. kerWord and seriesId are
     * forwarded unchanged.
     */
    fun getCardTideHomeHotList(isRefresh: Boolean,kerWord: String,seriesId: String) {
        if (isRefresh) {
            // The reset happens before the request starts, so a counter at 4 after three loaded
            // pages is back at 1 while the refresh runs.
            currDisPlayPage = 1
        }
        rxHttpRequest {
            onRequest = {
                getCardTideHomeHotList(kerWord, seriesId)
            }
            loadingType = 1
            requestCode = "api/homepage/displayList"
        }
    }
    val getCardSeriesData = MutableLiveData<ArrayList<CardSeriesModel>>()
    fun getCardSeries() {
        rxHttpRequest {
            onRequest = {
                fetchCardSeries()
            }
            loadingType = 0
            requestCode = "api/base_config/series"
        }
    }
    val getClientVersionData = MutableLiveData<CardClientVersion>()
    /**
     * version is forwarded as given to the aliased getClientVersion helper.
     */
    fun getClientVersion(version: String) {
        rxHttpRequest {
            onRequest = {
                fetchClientVersion(version)
            }
            loadingType = 0
            requestCode = "api/client/version_v2"
        }
    }

    var smsData = MutableLiveData<Any>()

    /**
     * event defaults to "delete", so a caller that leaves it out sends that value along with
     * mobile.
     */
    fun getSms(mobile: String, event: String = "delete") {
        rxHttpRequest {
            onRequest = {
                updateSms(mobile, event)
            }
            loadingType = 1
            requestCode = "api/sms/send"
        }
    }

    var accountDeleteData = MutableLiveData<Any>()

    /**
     * captcha, signUrl and mobile are forwarded unchanged, and the alias keeps the call from
     * resolving to this member.
     */
    fun accountDelete(captcha: String, signUrl: String, mobile: String) {
        rxHttpRequest {
            onRequest = {
                deleteAccount(captcha, signUrl, mobile)
            }
            loadingType = 1
            requestCode = "api/account/close"
        }
    }

    var getElectronicAccountIndexData = MutableLiveData<ElectronicAccountIndex>()

    /**
     * This call uses a "pay/" requestCode rather than an "api/" one, as do the two HuiPay calls
     * that follow.
     */
    fun getElectronicAccountIndex() {
        rxHttpRequest {
            onRequest = {
                updateElectronicAccountIndex()
            }
            loadingType = 1
            requestCode = "pay/wallet_account/index"
        }
    }

    var huiPayOrderIdData = MutableLiveData<WalletHuiPayOrderIdResponse>()

    fun getHuiPayOrderId() {
        rxHttpRequest {
            onRequest = {
                HuiPayOrderIdFetcher(this@CardTideHomeViewModel).run()
            }
            loadingType = 1
            requestCode = "pay/wallet_account/order"
        }
    }

    var huiPayOrderData = MutableLiveData<String>()

    fun submitHuiPayOpenOrder(
        id: String,
        money: String? = null,
        payType: String,
        returnUrl: String? = null
    ) {
        rxHttpRequest {
            onRequest = {
                updateHuiPayOpenOrder(id, payType)
            }
            loadingType = 1
            requestCode = "pay/wallet_account/ordersubmit"
        }
    }

    /**
     * Each notice page arrives in the same paged wrapper as the other lists.
     */
    val getNoticeListData = MutableLiveData<ApiPagerResponseNew<CardNoticeListModel>>()

    @JvmField
    var currNoticePage = 1

    /**
     * A null categoryId is sent as 0, while a null keyword or seriesId is sent as an empty string.
     * The page counter follows the same rule as currDisPlayPage.
     */
    fun getNoticeList(
        isRefresh: Boolean,
        categoryId: String? = null,
        seriesId: String? = null,
        keyword: String? = null
    ) {
        if (isRefresh) {
            currNoticePage = 1
        }
        rxHttpRequest {
            onRequest = {
                NoticeListFetcher(this@CardTideHomeViewModel, categoryId ?: "0", seriesId ?: "", keyword ?: "").run()
            }
            loadingType = 0
            requestCode = "api/notice/index"
        }
    }

    val getPurchaseActIndexData = MutableLiveData<List<PurchaseArtIndexModel>>()

    /**
     * pos is handed to the fetcher unchanged, and the result is a plain List rather than a paged
     * wrapper.
     */
    fun getPurchaseActIndex(pos: Int) {
        rxHttpRequest {
            onRequest = {
                PurchaseActIndexFetcher(this@CardTideHomeViewModel, pos).run()
            }
            requestCode = "api/reserve/act/index"
            loadingType = 0
        }
    }

    val getMyCouponListData = MutableLiveData<ApiPagerResponseNew<CouponListModel>>()

    var myCouponList = 1

    /**
     * show is passed to the fetcher unchanged.
     */
    fun getMyCouponList(isRefresh: Boolean, show: String) {
        if (isRefresh) {
            myCouponList = 1
        }
        rxHttpRequest {
            onRequest = {
                MyCouponListFetcher(this@CardTideHomeViewModel, show).run()
            }
            requestCode = "api/activities/coupon/userCoupon"
            loadingType = 1
        }
    }

    var userProfileData = MutableLiveData<Any>()

    /**
     * Only the fields given are sent; an argument left out (an empty string) is not.
     */
    fun userProfile(
        avatar: String = "",
        nickname: String = "",
        product_show: String = "",
        avatar_frame: String = "",
        collect_show: String = "",
        background_img: String = "",
        personal_introduction: String = ""
    ) {
        rxHttpRequest {
            onRequest = {
                UserProfileUpdate(this@CardTideHomeViewModel, avatar, nickname, product_show, avatar_frame, collect_show, background_img, personal_introduction)()
            }
            loadingType = 0
            requestCode = "api/user/profile"
        }
    }

    /**
     * This runs in viewModelScope, so the upload is cancelled if the view model is cleared. It
     * reports only through its three callbacks, and uploadData and uploadError do nothing by
     * default.
     */
    fun upload(
        filePath: String,
        uploadData: (Progress) -> Unit = {
            // 默认不处理上传进度
        },
        uploadSuccess: (String) -> Unit,
        uploadError: (Throwable) -> Unit = {
            // 默认不做额外处理
        }
    ) {
        viewModelScope.launch {
            // Android Q 及以上的 content: 路径通过 Uri 上传，其余按文件上传
            if (checkedAndroid_Q() && filePath.startsWith("content:")) {
                // On Android Q and later, a content: string is not a filesystem path, so it is
                // opened through the app context as a Uri part.
                RxHttp.postForm("api/upload/upload")
                    .addPart(getAppContext(), "file", Uri.parse(filePath))
                    .addHeader("token", UserDataStore.getData("token", "Android"))
                    .toFlowProgress<String>(1)
                    .onEachProgress { progress -> uploadData(progress) }
                    .catch { error -> uploadError(error) }
                    .collect { filePathData -> uploadSuccess(filePathData) }
            } else {
                // On devices below Q, a content: string also lands here. File treats it as a path,
                // so unless such a file exists the call ends in uploadError.
                val file = File(filePath)
                // A missing file calls uploadError once and returns before any request is made, so
                // uploadSuccess is never called.
                if (!file.exists()) {
                    uploadError(Exception("文件不存在"))
                    return@launch
                }
                // This is the same chain as the Uri branch. Progress goes to uploadData, catch
                // turns a failure into one uploadError call and completes the flow without a
                // result, and collect hands the String response to uploadSuccess.
                RxHttp.postForm("api/upload/upload")
                    .addFile("file", file)
                    .addHeader("token", UserDataStore.getData("token", "Android"))
                    .toFlowProgress<String>(1)
                    .onEachProgress { progress -> uploadData(progress) }
                    .catch { error -> uploadError(error) }
                    .collect { filePathData -> uploadSuccess(filePathData) }
            }
        }
    }

    /**
     * Build.VERSION_CODES.Q is API level 29, so this is true on Android 10 and later.
     */
    private fun checkedAndroid_Q(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * This holds the score log pages, and the type passed to getMyScoreList is forwarded to the
     * fetcher.
     */
    var getMyScoreListData = MutableLiveData<ApiPagerResponseNew<MineScoreListModel>>()

    @JvmField
    var currScorePage = 1

    /**
     * The page counter is reset on refresh; MyScoreListFetcher advances it after each page that
     * loads.
     */
    fun getMyScoreList(isRefresh: Boolean, type: Int) {
        if (isRefresh) {
            currScorePage = 1
        }
        rxHttpRequest {
            onRequest = {
                MyScoreListFetcher(this@CardTideHomeViewModel, type).run()
            }
            loadingType = 0
            requestCode = "api/user/score_log"
        }
    }

    val getMerchantShopInfoData = MutableLiveData<MerchantShopInfoModel>()
    /**
     * A null shopId is passed on as null. getNoticeList instead replaces null arguments with
     * defaults.
     */
    fun getMerchantShopInfo(shopId: String? = null) {

        rxHttpRequest {
            onRequest = {
                MerchantShopInfoFetcher(this@CardTideHomeViewModel, shopId).run()
            }
            loadingType = 1
            requestCode = "api/shop/info"
        }
    }
    val getTradeShoppingStatData = MutableLiveData<CardTradeShoppingStat>()
    fun getTradeShoppingStat() {
        rxHttpRequest {
            onRequest = {
                updateTradeShoppingStat()
            }
            loadingType = 0
            requestCode = "api/consignment/shopping_cart/stat"
        }
    }

    val getUserCardTakeData = MutableLiveData<UserCardTakeModel>()

    /**
     * Both this method and getUserCardTakeCloud call the same endpoint with the same requestCode.
     * This one sends "type", while the cloud variant sends "market_type" and writes to
     * getUserCardTakeCloudData. Keeping separate LiveData stops the two lists from overwriting
     * each other.
     */
    fun getUserCardTake(type: String) {
        rxHttpRequest {
            onRequest = {
                updateUserCardTake(type)
            }
            loadingType = 0
            requestCode = "api/card_rank/user_list"
        }
    }
    val getUserCardTakeCloudData = MutableLiveData<UserCardTakeModel>()
    fun getUserCardTakeCloud(marketType: String) {
        rxHttpRequest {
            onRequest = {
                updateUserCardTakeCloud(marketType)
            }
            loadingType = 0
            requestCode = "api/card_rank/user_list"
        }
    }
    var getPointsRankRulerData = MutableLiveData<String>()

    /**
     * type is forwarded to the fetcher, and the rule text is held in getPointsRankRulerData as a
     * String.
     */
    fun getPointsRankRuler(type: Int) {
        rxHttpRequest {
            onRequest = {
                PointsRankRulerFetcher(this@CardTideHomeViewModel, type).run()
            }
            loadingType = 0
            requestCode = "api/common/getRule"
        }
    }
    val getTeamActivitiesListData = MutableLiveData<ApiPagerResponseNew<TeamActivitiesIndexModel>>()

    @JvmField
    var getTeamActivitiesListPage = 1

    /**
     * The page counter is reset on refresh and advanced after each page that loads.
     */
    fun getTeamActivitiesList(isRefresh: Boolean, isGroup: Int) {
        if (isRefresh) {
            getTeamActivitiesListPage = 1
        }
        // The counter is incremented inside the request block, only after updateTeamActivitiesList
        // returns. If that call throws, the increment is skipped and the counter keeps its value;
        // for example, a failed load of page 2 leaves it at 2.
        rxHttpRequest {
            onRequest = {
                updateTeamActivitiesList(isGroup)
                getTeamActivitiesListPage++
            }
            loadingType = 0
            requestCode = "api/team/activity/index"
        }

    }
    var getScanQrGetScoreData = MutableLiveData<ScanQRGetDataModel>()

    /**
     * qrCode is forwarded to updateScanQrGetScore exactly as given.
     */
    fun getScanQrGetScore(qrCode: String) {
        rxHttpRequest {
            onRequest = {
                updateScanQrGetScore(qrCode)
            }
            loadingType = 1
            requestCode = "api/score/getScore"
        }
    }
}
