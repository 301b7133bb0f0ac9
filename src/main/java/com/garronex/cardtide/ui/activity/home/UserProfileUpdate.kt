/*
 * Sends seven profile fields to the repository and stores the awaited response in the view model's
 * profile data.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

class UserProfileUpdate(
    private val model: CardTideHomeViewModel,
    private val avatar: String,
    private val nickname: String,
    private val product_show: String,
    private val avatar_frame: String,
    private val collect_show: String,
    private val background_img: String,
    private val personal_introduction: String
) {
    /**
     * Must run inside a coroutine, since the request is awaited.
     */
    suspend operator fun invoke() {
        // The value is assigned only after await returns, so if the request throws,
        // userProfileData keeps its previous value.
        model.userProfileData.value =
            ApiRepository.userProfile(
                avatar,
                nickname,
                product_show,
                avatar_frame,
                collect_show,
                background_img,
                personal_introduction
            ).await()
    }
}
