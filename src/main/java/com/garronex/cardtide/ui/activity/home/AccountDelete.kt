/*
 * Awaits ApiRepository.accountDelete with captcha, signUrl and mobile, then stores the result in
 * accountDeleteData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

internal suspend fun CardTideHomeViewModel.accountDelete(captcha:String,signUrl:String,mobile:String){
    accountDeleteData.value = ApiRepository.accountDelete(captcha,signUrl,mobile).await()
}
