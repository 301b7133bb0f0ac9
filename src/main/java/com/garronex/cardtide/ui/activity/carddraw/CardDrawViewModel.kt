/*
 * Holds four LiveData fields that the screen observes, each filled by one method that runs a
 * repository call inside rxHttpRequest and sets the awaited result. Only the draw-record method
 * keeps state between calls: a page counter that a refresh resets to 1 and each successful load
 * advances.
 */
package com.garronex.cardtide.ui.activity.carddraw

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.repository.ApiRepositoryCardDraw
import com.garronex.cardtide.data.response.CardDrawDetailModel
import com.garronex.cardtide.data.response.CardDrawModel
import com.garronex.cardtide.data.response.CardDrawRecordModel
import com.garronex.cardtide.data.response.CardMachineIndexModel
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

class CardDrawViewModel : BaseViewModel() {

    val getCardDrawDetailData = MutableLiveData<CardDrawDetailModel>()

    val getCardDrawData = MutableLiveData<ArrayList<CardDrawModel>>()

    val getCardDrawRecordData = MutableLiveData<ApiPagerResponseNew<CardDrawRecordModel>>()
    /**
     * Page number the next getCardDrawRecord call requests; it is read and advanced only inside
     * that method's request block.
     */
    private var currDrawRecordPage = 1
    val getCardMachineIndexData = MutableLiveData<ArrayList<CardMachineIndexModel>>()

    fun getCardDrawDetail(id: String) {
        rxHttpRequest {
            onRequest = {
                getCardDrawDetailData.setValue(ApiRepositoryCardDraw.getCardDrawDetail(id).await())
            }
            loadingType = 0
            requestCode = "api/machine/detail"
        }
    }

    fun getCardDraw(orderId: String) {
        rxHttpRequest {
            onRequest = {
                getCardDrawData.setValue(ApiRepositoryCardDraw.getCardDraw(orderId).await())
            }
            loadingType = 0
            requestCode = "api/machine/draw"
        }
    }

    /**
     * With isRefresh true the list restarts at page 1; otherwise it continues from the stored
     * page, so after pages 1 and 2 load the next call fetches 3. The counter is bumped only after
     * the result is set, so if the await throws, a retry asks for the same page.
     */
    fun getCardDrawRecord(isRefresh: Boolean, id: String) {
        if (isRefresh) {
            currDrawRecordPage = 1
        }
        rxHttpRequest {
            onRequest = {
                // page size is left at the repository's default
                getCardDrawRecordData.setValue(
                    ApiRepositoryCardDraw.getCardDrawRecord(
                        currDrawRecordPage,
                        id = id
                    ).await()
                )
                currDrawRecordPage++
            }
            loadingType = 1
            requestCode = "api/machine/detail"
        }
    }

    fun getCardMachineIndex(activePeriod: Int) {
        rxHttpRequest {
            onRequest = {
                getCardMachineIndexData.setValue(
                    ApiRepositoryCardDraw.getCardMachineIndex(activePeriod).await()
                )
            }
            loadingType = 1
            requestCode = "api/machine/index"
        }
    }

}
