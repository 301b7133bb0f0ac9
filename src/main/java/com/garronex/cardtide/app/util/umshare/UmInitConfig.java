/*
 * Sets up the Umeng SDK: it initialises with app key, channel, device type and push secret. It
 * then registers WeChat and QQ sharing with the app's FileProvider authority and sets analytics
 * options. init runs before the platform and analytics settings.
 */
package com.garronex.cardtide.app.util.umshare;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UmInitConfig {
    public void UMinit(Context context) {
        // 初始化友盟SDK
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");


        // 设置分享使用的FileProvider
        PlatformConfig.setFileProvider("com.garronex.cardtide.fileprovider");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // The same authority is given for the general, WeChat and QQ providers, so it must match
        // the FileProvider the app declares.
        PlatformConfig.setWXFileProvider("com.garronex.cardtide.fileprovider");
        // 第三方登录的key
        // 设置QQ平台的授权文件
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.garronex.cardtide.fileprovider");

        // 关闭友盟的崩溃收集
        MobclickAgent.setCatchUncaughtExceptions(false);
        // 开启进程事件统计
        UMConfigure.setProcessEvent(true);

        // 页面数据自动采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
