/*
 * Loads a report page for the show, keyWord and actId filters at getTeamReportPage and posts the
 * awaited result to getTeamReportData.
 */
package com.garronex.cardtide.ui.activity.team

import androidx.lifecycle.viewModelScope
import com.garronex.cardtide.data.repository.ApiRepositoryTeam
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

fun TeamViewModel.getTeamReport(show: String, keyWord: String, actId: String) {
    viewModelScope.launch {
        // the page size keeps the repository's default
        try {
            getTeamReportData.value = ApiRepositoryTeam
                .getTeamReport(getTeamReportPage, show = show, keyWord = keyWord, actId = actId)
                .await()
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation finish normally, so clearing the ViewModel
            // still stops this job.
            throw e
        } catch (e: Exception) {
            // Any other failure is only logged, and getTeamReportData keeps its previous value.
            e.printStackTrace()
        }
    }
}
