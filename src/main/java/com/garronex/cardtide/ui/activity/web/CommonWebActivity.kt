/*
 * Hosts one web page fragment inside container_framelayout, choosing the fragment class and its
 * arguments from the "type_key" extra. onCreate copies the extras into fields. initView then
 * commits a single add transaction through openFragment and subscribes to the shared closeWebView
 * event, and onDestroy drops that subscription. mBaseWebViewFragment keeps the added fragment so
 * onKeyDown can offer key presses to it first. onResume styles the system bars: dark for the rank
 * page, light for every other key.
 */
package com.garronex.cardtide.ui.activity.web

import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.common.FragmentKeyDown
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.databinding.ActivityCommonWebBinding
import com.garronex.cardtide.ui.fragment.web.BaseWebViewFragment
import com.garronex.cardtide.ui.fragment.web.NewsDelFragment
import com.garronex.cardtide.ui.fragment.web.TitleFragment
import com.garronex.cardtide.ui.model.CommonWebViewModel

import my.ktx.helper.ext.CommLiveDataEvent
import my.ktx.helper.ext.getStatusBarHeight
import my.ktx.helper.util.UserDataStore

class CommonWebActivity : BaseViewActivity<CommonWebViewModel, ActivityCommonWebBinding>() {

    /**
     * Set in initView and used only by openFragment, so openFragment must not run before initView.
     */
    private var mFragmentManager: FragmentManager? = null
    /**
     * The fragment openFragment added. It stays null until then, and while it is null onKeyDown
     * goes straight to the default handling.
     */
    private var mBaseWebViewFragment: BaseWebViewFragment? = null
    /**
     * Starts as the "url" extra. The fallback branch of openFragment rewrites it with the token,
     * safe-area and time parameters appended.
     */
    private var url = ""
    private var typeKey = ""
    private var title = ""
    /**
     * Finishes the activity whenever any code posts true to closeWebView, so another screen can
     * close this page.
     */
    private val closeWebViewObserver = Observer<Boolean> {
        if (it) finish()
    }

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Extras are read before super.onCreate so url, typeKey and title are already set if the base
     * class reaches initView from its own onCreate. A missing bundle or key leaves an empty
     * string.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val bundles = intent.extras
        url = bundles?.getString("url","")?:""
        typeKey = bundles?.getString("type_key","")?:""
        title = bundles?.getString("title","")?:""
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mFragmentManager = supportFragmentManager
        openFragment(typeKey)

        // The event is reset to false before observing because observeForever immediately delivers
        // the current value. A true left over from an earlier close would otherwise finish this
        // activity at once.
        CommLiveDataEvent.closeWebView.setValue(false)
        // observeForever is not tied to this activity's lifecycle, which is why onDestroy must
        // remove this same observer instance.
        CommLiveDataEvent.closeWebView.observeForever(closeWebViewObserver)
    }

    override fun onDestroy() {
        CommLiveDataEvent.closeWebView.removeObserver(closeWebViewObserver)
        super.onDestroy()
    }

    /**
     * Each known key builds a Bundle and adds exactly one fragment, tagged with its class name.
     * Most fixed keys pass a constant "title" (for two keys it differs from the key itself), while
     * "Service" and the titled wallet key forward the title extra. Any unknown key, including an
     * empty one, falls to the else branch.
     */
    private fun openFragment(type: String) {
        val ft = mFragmentManager!!.beginTransaction()
        val bundle = Bundle()
        when (type) {

            "使用条款" -> {
                bundle.putString("url", url)
                bundle.putString("title", "使用条款")
                mBaseWebViewFragment = TitleFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    TitleFragment::class.java.name
                )
            }

            "隐私协议" -> {
                bundle.putString("url", url)
                bundle.putString("title", "隐私协议")
                mBaseWebViewFragment = TitleFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    TitleFragment::class.java.name
                )
            }

            "购买协议" -> {
                bundle.putString("url", url)
                bundle.putString("title", "购买协议")
                mBaseWebViewFragment = TitleFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    TitleFragment::class.java.name
                )
            }

            "卡潮竞价协议" -> {
                bundle.putString("url", url)
                bundle.putString("title", "卡潮竞价协议")
                mBaseWebViewFragment = TitleFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    TitleFragment::class.java.name
                )
            }

            "组队购买须知" -> {
                bundle.putString("url", url)
                bundle.putString("title", "购买须知")
                mBaseWebViewFragment = TitleFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    TitleFragment::class.java.name
                )
            }

            "组队活动规则" -> {
                bundle.putString("url", url)
                bundle.putString("title", "活动规则")
                mBaseWebViewFragment = TitleFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    TitleFragment::class.java.name
                )
            }

            "Service"-> {
                bundle.putString("url", url)
                bundle.putString("title", title)
                mBaseWebViewFragment = TitleFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    TitleFragment::class.java.name
                )
            }

            "card_market_rank" -> {
                // The rank page always appends with "?". For url "page" the result is
                // "page?token=T&safeArea=H&cardtide_t=N", where T is the stored token (empty if
                // none), H the status bar height and N the current time from AppCommonExt.
                bundle.putString(
                    "url",
                    url + "?token=" + UserDataStore.getData(
                        "token",
                        ""
                    ) + "&safeArea=" + getStatusBarHeight() + "&cardtide_t=${AppCommonExt.getCurTime()}"
                )
                mBaseWebViewFragment = BaseWebViewFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    BaseWebViewFragment::class.java.name
                )
            }

            "公告" -> {
                // The announcement fragment gets its own "type_key" value "announcement" and an
                // empty "copy" argument, alongside the title and url from the extras.
                bundle.putString("type_key", "announcement")
                bundle.putString("title", title)
                bundle.putString("url", url)
                bundle.putString("copy","")
                mBaseWebViewFragment = NewsDelFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    NewsDelFragment::class.java.name
                )
            }

            "发货须知" -> {
                bundle.putString("url", url)
                bundle.putString("title", "发货须知")
                mBaseWebViewFragment = TitleFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    TitleFragment::class.java.name
                )

            }
            "寄售协议" -> {
                bundle.putString("url", url)
                bundle.putString("title", "寄售协议")
                mBaseWebViewFragment = TitleFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    TitleFragment::class.java.name
                )
            }

            "通知" -> {
                // The notification and wallet keys pass only the url, with no title argument, to
                // the untitled BaseWebViewFragment.
                bundle.putString("url", url)
                mBaseWebViewFragment =
                    BaseWebViewFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    BaseWebViewFragment::class.java.name
                )
            }
            "钱包" -> {
                bundle.putString("url", url)
                mBaseWebViewFragment =
                    BaseWebViewFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    BaseWebViewFragment::class.java.name
                )
            }

            "hui_pay" ->{
                // This key forwards itself as "type_key" to TitleFragment together with a fixed
                // title.
                bundle.putString("url", url)
                bundle.putString("title", "汇付天下")
                bundle.putString("type_key", type)
                mBaseWebViewFragment = TitleFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    TitleFragment::class.java.name
                )
            }
            "hui_pay_open_account_fee" ->{
                // Unlike the branch above, this one uses BaseWebViewFragment but passes the same
                // title and type_key values, so both keys reach their fragment with the same
                // type_key.
                bundle.putString("url", url)
                bundle.putString("title", "汇付天下")
                bundle.putString("type_key","hui_pay")
                mBaseWebViewFragment =
                    BaseWebViewFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    BaseWebViewFragment::class.java.name
                )
            }
            "标题钱包" -> {
                bundle.putString("url", url)
                bundle.putString("title", title)
                mBaseWebViewFragment = TitleFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    TitleFragment::class.java.name
                )
            }
            else -> {
                // Append the login token, status bar height and a timestamp to the page URL
                url += if (url.contains("?")) {
                    "&token=" + UserDataStore.getData(
                        "token",
                        ""
                    ) + "&safeArea=" + getStatusBarHeight()+ "&cardtide_t=${AppCommonExt.getCurTime()}"
                } else {
                    "?token=" + UserDataStore.getData(
                        "token",
                        ""
                    ) + "&safeArea=" + getStatusBarHeight()+ "&cardtide_t=${AppCommonExt.getCurTime()}"
                }
                // The rewritten url is also kept in the field, so the field holds the token after
                // this branch runs.
                bundle.putString("url", url)
                mBaseWebViewFragment = BaseWebViewFragment.getInstance(bundle)
                ft.add(
                    R.id.container_framelayout,
                    mBaseWebViewFragment!!,
                    BaseWebViewFragment::class.java.name
                )
            }
        }
        // One commit covers whichever add the chosen branch made.
        ft.commit()
    }

    /**
     * The stored fragment is cast to FragmentKeyDown and gets the key first. Only when its
     * onFragmentKeyDown returns false does the activity's default key handling run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (mBaseWebViewFragment!=null){
            val b = mBaseWebViewFragment as FragmentKeyDown
            return if (b.onFragmentKeyDown(keyCode, event)) true else super.onKeyDown(
                keyCode,
                event
            )
        }
        return super.onKeyDown(keyCode, event)

    }

    /**
     * Runs on every resume, so the bar colours are reapplied after returning from another screen.
     * titleBarMarginTop offsets the container by the status bar height so content starts below it.
     * The rank page gets dark bars with light icons; all other keys get white bars with dark
     * icons.
     */
    override fun onResume() {
        super.onResume()

        when(typeKey){
            "card_market_rank"->{
                ImmersionBar.with(this)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.text1f2229)
                    .statusBarColor(R.color.text1f2229)
                    .statusBarDarkFont(false, 1.0f)
                    .titleBarMarginTop(mBind.containerFramelayout)
                    .init()
            }

            else->{
                ImmersionBar.with(this)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.bgffffff)
                    .statusBarColor(R.color.bgffffff)
                    .statusBarDarkFont(true, 1.0f)
                    .titleBarMarginTop(mBind.containerFramelayout)
                    .init()
            }

        }


    }

}
