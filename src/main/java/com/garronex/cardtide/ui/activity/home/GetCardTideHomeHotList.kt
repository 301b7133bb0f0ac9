package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepositoryHome

internal suspend fun CardTideHomeViewModel.getCardTideHomeHotList(kerWord:String,seriesId:String){
    // If await throws, currDisPlayPage is not advanced, so a retry refetches the same page.
    cardTideHomeHotListData.value = ApiRepositoryHome.getDisplayList(currDisPlayPage, kerWord = kerWord, seriesId = seriesId).await()
    // move on to the next page for the following request
    currDisPlayPage++
}
