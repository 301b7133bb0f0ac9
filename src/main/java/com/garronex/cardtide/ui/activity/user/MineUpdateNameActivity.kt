/*
 * Lets the user edit a nickname received in the "nickname" intent extra and send it to the view
 * model. onCreate reads the extra before initView puts it in the text field. A watcher keeps a
 * length counter and the confirm button background matched to the text, and confirm sends
 * non-empty text through userProfile. After onRequestSuccess, an observer on userProfileData
 * stores the text in UserDataStore and closes the screen.
 */
package com.garronex.cardtide.ui.activity.user

import android.os.Bundle
import android.text.Editable
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.databinding.ActivityMineUpdateNameBinding
import com.garronex.cardtide.ui.activity.home.CardTideHomeViewModel
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

/**
 *修改昵称
 */
class MineUpdateNameActivity:BaseViewActivity<CardTideHomeViewModel,ActivityMineUpdateNameBinding>() {

    private  var nickname = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, the field starts empty and confirm only shows a toast until
        // text is typed.
        nickname = intent.getStringExtra("nickname")?:""
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("修改昵称", true) {
            finish()
        }
        initNikeName()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        with(mBind){
            setOnclickNoRepeat(tvConfirm) {
                if (it.id== R.id.tvConfirm){
                    if (etName.text.toString().isEmpty()){
                        toast("请输入昵称")
                        return@setOnclickNoRepeat
                    }
                    mViewModel.userProfile(nickname = etName.text.toString())
                }

            }
        }
    }

    private fun initNikeName() {
        with(mBind){
            etName.setText(nickname)
            // The watcher is added after setText, so this line fills the counter for the starting
            // text; a 5-character name shows "5/11".
            tvCurrSize.text = "${etName.text.length}/11"
            etName.addTextChangedListener(object :SimpleTextWatcher(){
                override fun afterTextChanged(s: Editable?) {
                    tvCurrSize.text = "${s?.length}/11"
                    if (etName.text.isEmpty()){
                        // Empty text gets a different button background, but the empty check in
                        // the confirm click is what blocks the request.
                        tvConfirm.background = getResDrawable(R.drawable.shape_round_8001c1c2_12)
                    }else{
                        tvConfirm.background = getResDrawable(R.drawable.shape_round_01c1c2_12)

                    }
                }

            })
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.userProfileData.observe(this){
            // Stores the field's current text, not the value the observer receives.
            UserDataStore.putData("nickname",mBind.etName.text.toString())
            toast("修改成功")
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dark status bar font and the toolbar title bar are set
        // again after returning to this screen.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }
}
