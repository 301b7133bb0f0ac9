/*
 * Startup task that sets process-wide defaults for notifications, pull-to-refresh layouts, LoadSir
 * pages and StateLayout pages, so later screens pick them up without setting up each widget.
 */
package com.garronex.cardtide.app

import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.effective.android.anchors.task.Task
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.garronex.cardtide.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.karn.notify.Notify
import my.ktx.helper.ext.getColorExt
import my.ktx.helper.widget.state.BaseEmptyCallback
import my.ktx.helper.widget.state.BaseErrorCallback
import my.ktx.helper.widget.state.BaseLoadingCallback
import my.ktx.helper.widget.state.BaseUnLoginCallback

/**
 * 通用配置
 */
class InitComm : Task(TASK_ID, true) {
    companion object {
        const val TASK_ID = "2"
    }

    override fun run(name: String) {
        //通知渠道
        Notify.defaultConfig {
            // Registers an alerting notification channel under the key application_notification;
            // the name and description are the text users see in system settings.
            alerting("application_notification") {
                channelName = "其他通知"
                channelDescription = "其他通知"
            }
        }

        BRV.modelId = 1
        //SmartRefresh
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.setEnableScrollContentWhenLoaded(true)
            // This initializer runs for every new refresh layout; a trigger rate of 0.6 starts
            // load-more once the footer is pulled to 60% of its height.
            layout.setFooterTriggerRate(0.6f)
            layout.setEnableLoadMore(false) //不开启加载更多
            // When there is no more data, the footer stays right under the last item.
            layout.setEnableFooterFollowWhenNoMoreData(true)
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            //全局设置（优先级最低）
            MaterialHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            //全局设置（优先级最低）
            //开始构建Footer
            val footer = ClassicsFooter(context)
            // A finish duration of zero removes the footer as soon as loading ends, with no pause
            // on a result message.
            footer.setFinishDuration(0)
            footer.setAccentColor(getColorExt(R.color.textAAAAAA))
            footer.setTextSizeTitle(14f)
            footer
        }

        //LoadSir
        LoadSir.beginBuilder()
            .addCallback(BaseErrorCallback())
            .addCallback(BaseEmptyCallback())
            .addCallback(BaseLoadingCallback())
            .addCallback(BaseUnLoginCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()


        //StateLayout
        StateConfig.emptyLayout = com.garronex.cardtide.R.layout.list_empty
        // These apply to any StateLayout that does not set its own layouts, together with the
        // empty layout set just above.
        StateConfig.errorLayout = com.garronex.cardtide.R.layout.list_error
        StateConfig.loadingLayout = com.garronex.cardtide.R.layout.list_loading
        // The hook is empty, so the loading state shows only the loading layout.
        StateConfig.onLoading {
            // 加载布局保持默认样式
        }
    }
}
