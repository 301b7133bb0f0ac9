/*
 * Context extensions that look up strings, colors, drawables, theme wrappers and fonts by resource
 * id, going through the AppCompat and AndroidX compat helpers.
 */
package my.ktx.helper.ext

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * 获取资源文件中string
 */
fun Context.getResString(resId: Int): String {
    return resources.getString(resId)
}

/**
 * 获取资源文件中Color
 */
fun Context.getResColor(resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}

/**
 * 获取资源文件中drawable
 */
fun Context.getResDrawable(drawableId: Int): Drawable? {
    return AppCompatResources.getDrawable(this, drawableId)
}

/**
 * 返回一个主题相关的封装类
 */
fun Context.toTheme(themeResId: Int) = ContextThemeWrapper(this, themeResId)

/**
 * 获取资源文件中的字体，加载失败时返回null
 */
fun Context.getCustomTypeFont(fontId: Int):Typeface ?{
    // Any exception from loading the font is printed and turned into null, so callers must handle
    // a missing typeface.
    return try {
        ResourcesCompat.getFont(this@getCustomTypeFont, fontId)
    }catch (e:Exception){
        e.printStackTrace()
        null
    }
}
