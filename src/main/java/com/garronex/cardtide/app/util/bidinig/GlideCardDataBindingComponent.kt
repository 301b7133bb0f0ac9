/*
 * Data binding adapters that load images into an ImageView with Glide, each one bound to its own
 * set of XML attributes. Most adapters show a local placeholder drawable while loading and when
 * loading fails. Several append image-processing query parameters that ask the server for a
 * resized copy, then pass the URL through getNetUrl. Corner radii arrive in dp and are multiplied
 * by the display density to get pixels. Because requireAll is false, any one attribute triggers
 * its adapter, and the attributes left unset arrive as null.
 */
package com.garronex.cardtide.app.util.bidinig

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl

import my.ktx.helper.base.getAppContext

object GlideCardDataBindingComponent {

    //加载网络图片调用
    @BindingAdapter(
        value = ["imgUrl", "radiusImg"],
        requireAll = false
    )
    /**
     * JvmStatic makes this a static method, which data binding needs to call an adapter declared
     * inside an object.
     */
    @JvmStatic
    fun loadImageNet(v: ImageView, url: Any?, radiusImg: Any?) {
        //如果没有图片地址设置默认图
        if (url == null) {
            // A null url shows the default card image at once, and the Glide request below still
            // runs.
            v.setImageResource(R.drawable.card_img_temp)
        }
        //验证图片是否是GIF图 是 则不用剪裁为png
        val realUrl = if (url.toString().endsWith(".gif")) {
            url.toString()
        } else {
            "${url}?x-oss-process=image/resize,h_400,m_fill,w_400,limit_1/format,png"
        }

        // On failure, error loads the default card image as a separate request. The fallback image
        // covers a null model.
        Glide
            .with(v.context)
            .load(realUrl.getNetUrl()) // 设置图片资源
            .placeholder(R.drawable.card_img_temp)
            .error(Glide.with(v.context).load(R.drawable.card_img_temp))
            .fallback(R.drawable.card_img_temp)
            .also {
                // radiusImg is read through toString().toInt(), so it must be an integer or
                // integer text in dp. For example, 8 at density 2.75 gives 22 px, while 8.0 throws
                // NumberFormatException. CenterCrop runs first so the rounding follows the cropped
                // edges.
                if (radiusImg != null) {
                    //设置图片圆角半径需要转换单位为dp
                    it.transform(
                        CenterCrop(),
                        RoundedCorners(((radiusImg.toString().toInt()) * getAppContext().resources.displayMetrics.density).toInt())
                    )
                }
            }
            .into(v)
    }

    //加载网络图片调用后缀图 12dp的圆角
    @BindingAdapter(
        value = ["imgUrlTag"],
        requireAll = false
    )
    @JvmStatic
    fun loadImageNetRad(v: ImageView, url: Any?) {
        //如果没有图片地址设置为null
        if (url == null || url.toString().isEmpty()) {
            // A null or empty url clears the view and starts no request, so no placeholder
            // appears.
            v.setImageDrawable(null)
        } else {
            // The image is always cropped and given 12 dp corners; at density 3 that is 36 px.
            Glide.with(v.context).load("${url}?x-oss-process=image/resize,h_400,m_fill,w_400,limit_1/format,png".getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .error(Glide.with(v.context).load(R.drawable.card_img_temp))
                .fallback(R.drawable.card_img_temp)
                .also {
                    //设置图片圆角半径需要转换单位为dp
                    it.transform(
                        CenterCrop(),
                        RoundedCorners((12 * getAppContext().resources.displayMetrics.density).toInt())
                    )
                }
                .into(v)
        }
    }

    //加载网络图片调用，带holder
    @BindingAdapter(
        value = ["imgHolUrl", "radHolImg", "imgHol"],
        requireAll = false
    )
    @JvmStatic
    fun loadImageHolderNet(v: ImageView, url: Any?, radiusImg: Any?, imgHol: Drawable?) {
        //如果没有图片地址设置默认图
        if (url == null) {
            // With no url, the caller's drawable is shown directly. The url is loaded raw, without
            // a query or getNetUrl, and no error or fallback image is set.
            v.setImageDrawable(imgHol)
        }
        Glide
            .with(v.context)
            .load(url) // 设置图片资源
            .placeholder(imgHol)
            .also {
                // This uses the same dp-to-pixel radius rule as loadImageNet, and the transform is
                // skipped when radiusImg is null.
                if (radiusImg != null) {
                    //设置图片圆角半径需要转换单位为dp
                    it.transform(
                        CenterCrop(),
                        RoundedCorners(((radiusImg.toString().toInt()) * getAppContext().resources.displayMetrics.density).toInt())
                    )
                }
            }
            .into(v)
    }

    /**
     * This adapter requests a 150x150 fill resize without PNG conversion and always rounds 4 dp
     * corners, which gives 8 px at density 2.
     */
    @BindingAdapter(
        value = ["imgUrlSmall"],
        requireAll = false
    )
    @JvmStatic
    fun loadImageNetSmall(v: ImageView, url: Any?) {
        //如果没有图片地址设置默认图
        if (url == null) {
            v.setImageResource(R.drawable.card_img_temp)
        }
        Glide
            .with(v.context)
            .load("${url}?x-oss-process=image/resize,h_150,m_fill,w_150,limit_1".getNetUrl()) // 设置图片资源
            .placeholder(R.drawable.card_img_temp)
            .error(Glide.with(v.context).load(R.drawable.card_img_temp))
            .fallback(R.drawable.card_img_temp)
            .also {
                //设置图片圆角半径需要转换单位为dp
                it.transform(
                    CenterCrop(),
                    RoundedCorners((4 * getAppContext().resources.displayMetrics.density).toInt())
                )
            }
            .into(v)
    }

    @BindingAdapter(
        value = ["imgUrlDiscuss", "radiusDp"],
        requireAll = false
    )
    @JvmStatic
    fun loadImageDiscuss(v: ImageView, url: Any?, radiusDp: Any?) {
        //如果没有图片地址设置默认图
        if (url == null || url == "") {
            // Empty text is treated like null here, and url is passed to Glide unchanged.
            v.setImageResource(R.drawable.card_img_temp)
        }
        Glide
            .with(v.context)
            .load(url) // 设置图片资源
            .placeholder(R.drawable.card_img_temp)
            .error(Glide.with(v.context).load(R.drawable.card_img_temp))
            .fallback(R.drawable.card_img_temp)
            .also {
                // radiusDp is optional; a null value leaves the image uncropped and unrounded.
                if (radiusDp != null) {
                    //设置图片圆角半径需要转换单位为dp
                    it.transform(
                        CenterCrop(),
                        RoundedCorners(((radiusDp.toString().toInt()) * getAppContext().resources.displayMetrics.density).toInt())
                    )
                }
            }
            .into(v)
    }

    /**
     * url goes through getNetUrl with no processing query and no transform.
     */
    @BindingAdapter(
        value = ["imgUrlNoOss"],
        requireAll = false
    )
    @JvmStatic
    fun loadImageNetOss(v: ImageView, url: Any?) {
        //如果没有图片地址设置默认图
        if (url == null) {
            v.setImageResource(R.drawable.card_img_temp)
        }
        Glide
            .with(v.context)
            .load(url.toString().getNetUrl()) // 设置图片资源
            .placeholder(R.drawable.card_img_temp)
            .error(Glide.with(v.context).load(R.drawable.card_img_temp))
            .fallback(R.drawable.card_img_temp)
            .into(v)
    }

    /**
     * The model is loaded as given, so any model type Glide accepts can be bound. No error or
     * fallback image is set.
     */
    @BindingAdapter(
        value = ["imgUrlNoFile"],
        requireAll = false
    )
    @JvmStatic
    fun loadImageNetFile(v: ImageView, url: Any?) {
        //如果没有图片地址设置默认图
        if (url == null) {
            v.setImageResource(R.drawable.card_img_temp)
        }
        Glide
            .with(v.context)
            .load(url) // 设置图片资源
            .placeholder(R.drawable.card_img_temp)
            .into(v)
    }

    //加载圆形头像
    @BindingAdapter(
        value = ["imgNetCircle"],
        requireAll = false
    )
    /**
     * For a circular avatar, CircleCrop is applied through RequestOptions. The default head image
     * serves as placeholder, error image and null fallback.
     */
    @JvmStatic
    fun loadImageNetCircle(v: ImageView, url: Any?) {
        //如果没有图片地址设置默认图
        if (url == null) {
            v.setImageResource(R.drawable.ct_ic_head_img_temp)
        }
        Glide
            .with(v.context)
            .load(url.toString().getNetUrl()) // 设置图片资源
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.ct_ic_head_img_temp)
            .error(Glide.with(v.context).load(R.drawable.ct_ic_head_img_temp))
            .fallback(R.drawable.ct_ic_head_img_temp)
            .into(v)
    }

    /**
     * The view is cleared only when both url and holder are null. The holder drawable is the
     * placeholder.
     */
    @BindingAdapter(
        value = ["imgCircle", "holder"],
        requireAll = false
    )
    @JvmStatic
    fun loadImageCircle(v: ImageView, url: Any?, holder: Drawable?) {
        //如果没有图片地址设置默认图
        if (url == null && holder == null) v.setImageDrawable(null)
        Glide
            .with(v.context)
            .load(url) // 设置图片资源
            .circleCrop()
            .placeholder(holder)
            .into(v)
    }

    @BindingAdapter(
        value = ["img", "holder", "corner"],
        requireAll = false
    )
    @JvmStatic
    fun loadImageWithHolder(v: ImageView, url: Any?, holder: Drawable?, corner: Int?) {
        //如果没有图片地址设置默认图
        if (url == null && holder == null) v.setImageDrawable(null)
        Glide
            .with(v.context)
            .load(url) // 设置图片资源
            .placeholder(holder)
            .also {
                // corner is already an Int, so no parsing is needed; for example, 10 at density 3
                // gives 30 px. A null corner leaves the image untransformed.
                if (corner != null) {
                    it.transform(
                        CenterCrop(),
                        RoundedCorners((corner * getAppContext().resources.displayMetrics.density).toInt())
                    )
                }
            }
            .into(v)
    }


}
