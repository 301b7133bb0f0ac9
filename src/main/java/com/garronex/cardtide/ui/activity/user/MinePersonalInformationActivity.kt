/*
 * Shows the signed-in user's avatar and nickname and lets the user replace the avatar. The values
 * come from UserDataStore, and initList draws them. Tapping the avatar opens a single-image
 * gallery picker that crops the image to a square and compresses it. The result is previewed at
 * once, uploaded through the view model, and the returned URL is sent to userProfile. The field
 * url carries that URL to the userProfileData observer, which commits it into avatar. A failed
 * profile request redraws the previous avatar.
 */
package com.garronex.cardtide.ui.activity.user

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.GlideEngine
import com.garronex.cardtide.app.util.ImageLoaderUtils
import com.garronex.cardtide.databinding.ActivityMinePersonalInformationBinding
import com.garronex.cardtide.ui.activity.home.CardTideHomeViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import com.google.gson.JsonParser

import java.io.File

import my.ktx.helper.ext.msg
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class MinePersonalInformationActivity : BaseViewActivity<CardTideHomeViewModel, ActivityMinePersonalInformationBinding>() {
    /**
     * Server URL parsed from the most recent upload response; the userProfileData observer reads
     * it, so it is assigned before userProfile is called.
     */
    var url  = ""
    /**
     * Last picker result, fed back through setSelectedData so the picker opens with it
     * preselected; each onResult replaces it.
     */
    var arrayLocalMedia = arrayListOf<LocalMedia?>()
    /**
     * Avatar currently regarded as saved; initList and onRequestError redraw from it, and it only
     * changes when the profile observer fires.
     */
    private var avatar = ""
    private var nickname = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once at creation with an empty default; nickname is read again in onResume, avatar
        // is not.
        avatar = UserDataStore.getData("avatar","")
        nickname = UserDataStore.getData("nickname","")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("个人信息", true) { finish() }
        initList()
    }

    /**
     * Draws the avatar through getNetUrl with a placeholder, plus the nickname; the upload failure
     * paths also call it to undo the local preview.
     */
    private fun initList(){
        Glide.with(this).load(avatar.getNetUrl())
            .placeholder(R.drawable.ct_ic_head_img_temp)
            .into(mBind.ivAvatar)

        mBind.tvNikeName.text = nickname
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        mBind.apply {
            // One handler serves all three views and branches on view id, so the avatar row and
            // the image itself both open the picker.
            setOnclickNoRepeat(llAvatar, ivAvatar,llNikeName) {
                when(it.id){
                    R.id.ivAvatar,
                    R.id.llAvatar -> {
                        updateAvatar()
                    }

                    R.id.llNikeName -> {
                        // The nickname goes out under the key "nickname"; the edited value comes
                        // back through UserDataStore in onResume, not as an activity result.
                        val bundle = Bundle()
                        bundle.putString("nickname", nickname)
                        toStartActivity(MineUpdateNameActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    private fun updateAvatar() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isCameraForegroundService(true)
            .setSelectedData(arrayLocalMedia)
            .setSelectionMode(SelectModeConfig.SINGLE)// 多选 or 单选
            .isGif(false)
            .isWebp(false)
            .isBmp(false)
            .setQueryOnlyMimeType(
                PictureMimeType.JPEG,
                PictureMimeType.PNG,
                PictureMimeType.JPEG
            )
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                // UCrop needs its own image engine; this one is backed by Glide.
                uCrop.setImageEngine(object : UCropImageEngine {
                    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                        // Skips the load when assertValidRequest rejects the context, before the
                        // non-null assertions below can run.
                        if (!ImageLoaderUtils.assertValidRequest(context)) {
                            return
                        }
                        Glide.with(context!!)
                            .load(url)
                            .override(180, 180)
                            .into(imageView!!)
                    }

                    override fun loadImage(
                        context: Context?, url: Uri?,
                        maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?
                    ) {
                        // Decodes a bitmap bounded by the crop screen's max size and hands it to
                        // UCrop; onLoadCleared reports null to the callback instead.
                        Glide.with(context!!).asBitmap()
                            .load(url)
                            .override(maxWidth, maxHeight)
                            .into(object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    call?.onCall(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    call?.onCall(null)
                                }

                            })
                    }
                })
                // Fixed 1:1 ratio with free-style cropping off and no bottom controls, so every
                // avatar comes out square.
                uCrop.withOptions(UCrop.Options().apply {
                    setHideBottomControls(true)
                    setFreeStyleCropEnabled(false)
                    withAspectRatio(1f, 1f)
                })
                // Started with the picker's fragment and requestCode so the crop result returns to
                // the picker.
                uCrop.start(fragment.requireActivity(), fragment, requestCode)
            }
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {

                        }

                        // Luban skips files smaller than the ignoreBy threshold of 100 KB; on
                        // success the picker gets the compressed file's absolute path for the
                        // source.
                        override fun onSuccess(
                            source: String?,
                            compressFile: File
                        ) {
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Runs after selection, cropping and compression, with the chosen media.
                override fun onResult(result: ArrayList<LocalMedia?>) {

                    arrayLocalMedia = result
                    if (arrayLocalMedia.isEmpty())
                        return

                    // Shows the chosen file right away, circle-cropped, before the upload
                    // finishes.
                    Glide.with(this@MinePersonalInformationActivity).load(
                        arrayLocalMedia.getOrNull(
                            0
                        )?.availablePath
                    )
                        .placeholder(R.drawable.ct_ic_head_img_temp)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(mBind.ivAvatar);
                    if(arrayLocalMedia.isEmpty())
                        mViewModel.userProfile(UserDataStore.getData("avatar",""))
                    else {
                        // Uploads the processed file; the three callbacks handle progress (empty
                        // here), success and failure.
                        mViewModel.upload(arrayLocalMedia[0]!!.availablePath, uploadData = {

                        }, uploadSuccess = {
                            try {
                                logI("上传成功："+it,arrayLocalMedia[0]!!.availablePath)
                                // Expects a body shaped like {"data":{"url":...}}; if it is not an
                                // object or a key is missing, the parse throws, the catch shows a
                                // toast and redraws the stored avatar.
                                val json = JsonParser.parseString(it).asJsonObject
                                url = json["data"].asJsonObject["url"].asString
                                // Sets url first, because the profile observer reads that field
                                // rather than the response.
                                mViewModel.userProfile(url)
                            } catch (e: Exception) {
                                toast("上传失败")
                                initList()
                            }
                        }, uploadError = {
                            toast("头像上传失败")
                            initList()
                            logI(it.msg +"--"+it.message,arrayLocalMedia[0]!!.availablePath)
                        })
                    }
                }

                // Cancelling changes nothing: the preview, avatar and arrayLocalMedia stay as they
                // were.
                override fun onCancel() {}
            })

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        val fActivity = this
        // Each emission commits url as the saved avatar and redraws it through getNetUrl, without
        // the CircleCrop used for the local preview.
        mViewModel.userProfileData.observe(this){
            avatar = url
            Glide.with(fActivity).load(url.getNetUrl())
                .placeholder(R.drawable.ct_ic_head_img_temp)
                .into(mBind.ivAvatar)
            toast("修改成功")
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only the profile-update request reverts the image; errors from other request codes leave
        // the preview in place.
        if(loadStatus.requestCode == "api/user/profile"){
            Glide.with(this).load(avatar.getNetUrl())
                .placeholder(R.drawable.ct_ic_head_img_temp)
                .into(mBind.ivAvatar)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the nickname so an edit saved in MineUpdateNameActivity shows on return;
        // initList then also redraws the avatar from the in-memory field.
        nickname = UserDataStore.getData("nickname","")
        initList()
        // Runs on every resume: white navigation bar, dark status-bar text, and the toolbar set as
        // the title bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }
}
