/*
 * Passes version to ApiRepositoryVersion.getClientVersion, awaits the reply and stores it in
 * getClientVersionData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepositoryVersion

internal suspend fun CardTideHomeViewModel.getClientVersion(version:String){
    //获取客户端版本
    getClientVersionData.value = ApiRepositoryVersion.getClientVersion(version).await()
}
