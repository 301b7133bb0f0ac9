/*
 * Runs a feedback screen where the user types up to 500 characters, may enter a phone number and
 * picks up to six JPEG or PNG images. Images are compressed when picked and shown in a
 * RecyclerView that switches between an empty single "add" tile and a three-column grid. On
 * confirm, the text and optional phone are checked. With no images the report is posted at once;
 * otherwise each image is uploaded first. Each upload adds one entry to the view model's
 * imgUrlList, and an observer posts the report once the list size equals the number of picked
 * images.
 */
package com.garronex.cardtide.ui.activity.feedback

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.util.GlideEngine
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.databinding.ActivityFeedBackBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.afterTextChange
import my.ktx.helper.ext.dismissSubmitLoadingExt
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.msg
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showSubmitLoadingExt
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toastCenter
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.net.LoadingDialogEntity
import java.io.File
import java.util.ArrayList
import java.util.StringJoiner
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 意见反馈
 */
class FeedBackActivity : BaseViewActivity<FeedBackViewModel, ActivityFeedBackBinding>() {
    /**
     * Text view in the "add image" footer, set in onBind, which shows how many more images may be
     * added.
     */
    lateinit var addNumTv: TextView
    /**
     * Number of images currently shown; it decides the layout, whether the add footer exists and
     * the remaining-count text.
     */
    var modelSelCount = 0
    var images = arrayListOf<String>()

    //图片选择时的属性信息
    var arrayLocalMedia: ArrayList<LocalMedia> = arrayListOf()
    /**
     * Comma-joined URLs of the successful uploads, rebuilt for each batch.
     */
    private var selUploadImg: StringJoiner = StringJoiner(",")
    private var imageUrlList: ArrayList<Any> = arrayListOf()

    /**
     * Sets up the toolbar, then builds the image list in its empty state and attaches the length
     * limit on the content field.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack(
            "意见反馈",
            true,
            onBack = { finish() })
        initImgList()
        initShowUi()
    }

    //数量改变
    private fun initShowUi() {
        mBind.editContent.afterTextChange {
            // The toast shows at exactly 500 characters too. Only longer text is cut, so pasting
            // 520 characters keeps the first 500 and puts the cursor at the end.
            if (it.length >= 500) {
                "字数超限制".toast()
                if (it.length > 500) {
                    mBind.editContent.setText(it.substring(0, 500))
                    mBind.editContent.setSelection(500)
                }
            }
        }

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvConfirm) {
            if (it.id == mBind.tvConfirm.id) {
                // Collects the paths of the listed images; the result decides whether submission
                // goes straight to the report or through the upload step.
                for (model in mBind.recyclerView.models.orEmpty()) {
                    images.add((model as LocalMedia).availablePath)
                }
                // Counts raw characters, so text of only spaces passes this check.
                val inputLen = mBind.editContent.text.toString().length
                when {
                    inputLen == 0 -> {
                        "请输入反馈内容".toastCenter()
                    }

                    images.isEmpty() -> {
                        // The phone number is optional and is validated only when something was
                        // entered.
                        if (mBind.etPhone.text.isNotEmpty() && !MyUtils.isPhoneNum(mBind.etPhone.text.toString())
                        ) {
                            "请输入正确的手机号".toastCenter()
                        } else
                            mViewModel.postReportData(
                                mBind.editContent.text.toString(),
                                "",
                                mBind.etPhone.text.toString()
                            )
                    }

                    else -> {
                        if (mBind.etPhone.text.isNotEmpty() && !MyUtils.isPhoneNum(mBind.etPhone.text.toString())
                        ) {
                            "请输入正确的手机号".toastCenter()
                        } else uploadImgs()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the list for the current modelSelCount. It must run before models are set, because
     * setup configures the adapter that receives them.
     */
    fun initImgList() {
        if (modelSelCount == 0) {
            mBind.recyclerView.layoutManager = null
            mBind.recyclerView.layoutManager = LinearLayoutManager(this)
            mBind.recyclerView.background = getResDrawable(R.drawable.shape_round_f9f9f9_6)
        } else {
            // Removes existing decorations before adding the grid divider, so repeated rebuilds do
            // not stack dividers.
            for (index in mBind.recyclerView.itemDecorationCount - 1 downTo 0) {
                mBind.recyclerView.removeItemDecorationAt(index)
            }
            mBind.recyclerView.divider {
                setDivider(8, true)
                includeVisible = false
                orientation = DividerOrientation.GRID
            }
            mBind.recyclerView.layoutManager = GridLayoutManager(this, 3)
            mBind.recyclerView.background = null
        }
        mBind.recyclerView.setup {
            addType<LocalMedia> { R.layout.item_img_report }
            // The add footer exists only while fewer than six images are shown; at six the grid
            // holds images only.
            if (modelSelCount < 6) {
                addType<String> { R.layout.foot_img_report_add }
                addFooter("")
            }

            onBind {
                if (itemViewType == R.layout.foot_img_report_add) {
                    addNumTv = findView(R.id.add_num)
                    // With no images the footer reads "0/6"; otherwise it shows the remaining
                    // slots, e.g. 4 images gives 2.
                    if (modelSelCount == 0) {
                        addNumTv.text = "添加图片${modelSelCount}/6"
                    } else {
                        addNumTv.text = "可再加${6 - modelSelCount}张"
                    }
                }
            }
            onClick(R.id.delete_img) {
                mutable.removeAt(modelPosition)
                bindingAdapter?.notifyItemRemoved(modelPosition)
                // Takes the adapter's remaining model count after removal. When it reaches zero,
                // the list is rebuilt in its empty linear form instead.
                modelSelCount = modelCount
                if (modelSelCount == 0) {
                    initImgList()
                    return@onClick
                }
                addNumTv.text = "可再加${6 - modelSelCount}张"
                // Reaching 5 means the count was 6, when no footer existed. Deleting one of six
                // images therefore re-adds the footer, which shows one free slot.
                if (modelSelCount == 5) {
                    addType<String> { R.layout.foot_img_report_add }
                    addFooter("")
                }
            }
            onClick(R.id.select_img) {
                chooseImg()
            }
            onClick(R.id.item_img) {
                // Previews from arrayLocalMedia at the tapped position.
                PictureSelector.create(this@FeedBackActivity)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(modelPosition, false, arrayLocalMedia)
            }
        }
    }

    /**
     * 图片上传
     */
    fun uploadImgs() {
        // Shows loading before any upload starts; submission continues from the imgUrlList
        // observer.
        showLoading(LoadingDialogEntity(1))
        lifecycleScope.launch {
            // Starts the batch with an empty list, so the observer counts only entries added by
            // this run.
            mViewModel.imgUrlList.value = arrayListOf()
            for (model in arrayLocalMedia) {
                val p = model.availablePath
                mViewModel.upload(filePath = p,
                    uploadData = {

                    },
                    uploadSuccess = {
                        //上传成功
                        try {
                            val value = mViewModel.imgUrlList.value
                            logI("上传成功：$it", model.availablePath)
                            // Expects a body shaped like {"data":{"url":...}}. A parse error or
                            // missing field lands in the catch and is recorded as a failure, so
                            // the count still advances.
                            val asJsonObject = JsonParser.parseString(it).asJsonObject
                            value?.add(asJsonObject.get("data").asJsonObject.get("url").asString)
                            // Assigning the value again notifies the observer that one more upload
                            // has finished.
                            mViewModel.imgUrlList.value = value
                        } catch (e: Exception) {
                            val value = mViewModel.imgUrlList.value
                            value?.add("失败")
                            mViewModel.imgUrlList.value = value
                        }
                    },
                    uploadError = {
                        logI(it.msg + "--" + it.message, model.availablePath)
                        val value = mViewModel.imgUrlList.value
                        value?.add("失败")
                        mViewModel.imgUrlList.value = value
                    })

            }
        }
    }

    fun chooseImg() {
        // Opens the gallery for at most six images, preselecting the current ones. GIF, WebP and
        // BMP are turned off and only JPEG and PNG are queried.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(6)//是否启用前台服务
            .isCameraForegroundService(true)
            .setSelectedData(arrayLocalMedia)
            .isGif(false)//是否webp
            .isWebp(false)
            .isBmp(false)
            .setQueryOnlyMimeType(
                "image/jpeg", "image/png", "image/jpeg"
            )
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)

                    .load(source) // 传人要压缩的图片-可传多张
                    .ignoreBy(100)   // 默认质量压缩 - 多少kb以下不压缩
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                            //当前线程啟動
                        }

                        override fun onError(source: String, e: Throwable) {
                            // 当压缩出错时回调
                            call?.onCallback(source, null)
                        }

                        override fun onSuccess(source: String?, compressFile: File) {
                            //  返回的压缩图的绝对路径
                            call?.onCallback(source, compressFile.absolutePath)
                        }
                    }).launch()
            })
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The result replaces the whole selection rather than adding to it, since the
                // picker was opened with the current selection.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    mBind.run {
                        arrayLocalMedia = result
                        imageUrlList.clear()
                        for (model in arrayLocalMedia) {
                            imageUrlList.add(model.availablePath)
                        }
                        modelSelCount = result.size
                        // Rebuilds the layout for the new count before setModels fills it.
                        this@FeedBackActivity.initImgList()
                        mBind.recyclerView.setModels(result)
                        addNumTv.text = "可再加${6 - modelSelCount}张"
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Registers observers for the report result and for upload progress.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // After a successful report, shows the success dialog for one second and then closes the
        // screen.
        mViewModel.reportInfoResult.observe(this) {
            showSubmitLoadingExt(
                "提交成功~",
                R.drawable.ic_submit_success,
            )
            lifecycleScope.launch {
                delay(1000)
                finish()
            }
        }
        mViewModel.imgUrlList.observe(this) {
            // Submits only once every upload has reported. For example, three images with the
            // second failing give [url1, "失败", url3], size 3, which posts "url1,url3".
            if (it.size == arrayLocalMedia.size) {
                // 只提交本次上传得到的地址
                selUploadImg = StringJoiner(",")
                for (url in it) {
                    // Failed uploads are left out; if every upload fails, the report is sent with
                    // an empty image string.
                    if (url != "失败") selUploadImg.add(url)
                }
                mViewModel.postReportData(
                    mBind.editContent.text.toString(),
                    selUploadImg.toString(),
                    mBind.etPhone.text.toString()
                )
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only errors from the feedback submission request show the error dialog here.
        if (loadStatus.requestCode == "api/user/opinion") {
            showSubmitLoadingExt(
                loadStatus.errorMessage, R.drawable.ic_submit_error
            )
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any success or error dialog still shown so it does not outlive the activity.
        dismissSubmitLoadingExt()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the white navigation bar, dark status bar text and toolbar padding each time
        // the screen resumes.
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar).init()
    }
}
