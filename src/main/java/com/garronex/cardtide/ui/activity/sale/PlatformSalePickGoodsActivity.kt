/*
 * Shows the items a user can pick up, lets them choose a quantity per row and sends the chosen
 * rows to CardPickGoodsConfirmActivity. Loads go through mViewModel: getPlatformDelivery when type
 * is 1, getPlatformSaleList otherwise, always with the comma-joined filter in result. The
 * observers in onRequestSuccess fill curLeveDrawCardList, clear the selection and set mNum to the
 * sum of every row's total. Row controls change model.selectNum and mSelTradeDetailList, keyed by
 * row position; getSelLongNum then sums the selection and isSelectAllNum updates the select-all
 * icon. A "ConfirmPickGoods" EventBus message clears the selection and reloads page one.
 */
package com.garronex.cardtide.ui.activity.sale

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.CardPlatformSaleScreenPopup
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.EventBusMsgBean
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.databinding.ActivityPlatformSalePickGoodsBinding
import com.garronex.cardtide.databinding.ItemCardSalePickGoodsBinding
import com.garronex.cardtide.ui.activity.orderconfirm.CardPickGoodsConfirmActivity
import eightbitlab.com.blurview.RenderScriptBlur
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mNum and mSelNum are unit counts, not row counts: a row with total 3 adds 3 to mNum, and
 * choosing 2 of it adds 2 to mSelNum.
 */
@Suppress("ktlint")
class PlatformSalePickGoodsActivity :
    BaseViewActivity<PlatformSaleViewModel, ActivityPlatformSalePickGoodsBinding>() {
  // 卡牌总数
  var mNum = INITIAL_VALUE
  //总选择数量
  var mSelNum = INITIAL_VALUE
  /**
   * Passed unchanged as the second argument of every getPlatformSaleList call; nothing here
   * reassigns it.
   */
  private var show = "2"

  //当前卡牌列表数据
  var curLeveDrawCardList = ArrayList<PlatformSaleListModel>()

  //需要提货的卡牌数据集合
  var mSelTradeDetailList = HashMap<Int, PlatformSaleListModel>()
  /**
   * Rebuilt from the values of mSelTradeDetailList, whose keys are row positions in
   * curLeveDrawCardList, each time batch pickup is tapped; nothing else reads it here.
   */
  var mSelTradeDetailSelectList = ArrayList<PlatformSaleListModel>()

  //提货类型 1卡牌 其他潮玩
  @JvmField
  var type = 1
  /**
   * Filter values returned by the screen popup; an empty string means that filter is unset, and
   * the current values are passed back so the popup opens with them.
   */
  private var mScreenDeck = ""
  private var mScreenCard = ""
  private var mScreenCase = ""
  private var mScreenCt = ""
  /**
   * parts is scratch space for building result, which keeps the last filter and is reused by
   * refresh, load-more and the post-confirm reload. For example, deck "A" and case "C" with the
   * other two empty give "A,C".
   */
  val parts = mutableListOf<String>()
  var result = ""

  companion object {
    const val INITIAL_VALUE = 0
  }

  /**
   * Any failed request stops both the refresh and load-more indicators; only a failure with the
   * "api/consignment/my_list" request code is shown as a toast.
   */
  override fun onRequestError(loadStatus: LoadStatusEntity) {
    super.onRequestError(loadStatus)
    mBind.mPageRefresh.finishRefresh()
    mBind.mPageRefresh.finishLoadMore()
    if (loadStatus.requestCode == "api/consignment/my_list") {
      toast(loadStatus.errorMessage)
    }
  }

  override fun showToolBar(): Boolean {
    return false
  }

  override fun onBindViewClick() {
    super.onBindViewClick()
    // One lambda serves all four views and dispatches on the clicked view's id; repeated fast taps
    // go through setOnclickNoRepeat.
    setOnclickNoRepeat(
        mBind.ivBack,
        mBind.tvAllSel,
        mBind.tvBatchListing,
        mBind.tvScreen
    ) {
      when (it.id) {
        mBind.ivBack.id -> finish()
        mBind.tvBatchListing.id -> //批量提货
        {
          // Any stored row whose count is zero or less stops the whole batch. This can happen when
          // an emptied edit field leaves the row in the map with count 0, or when select-all
          // stores a row whose total is 0.
          if (mSelTradeDetailList.isEmpty()) {
            toast("请选择要提货的商品")
            return@setOnclickNoRepeat
          }
          mSelTradeDetailSelectList.clear()
          mSelTradeDetailList.forEach { (_, value) ->
            if (value.selectNum > 0) {
                mSelTradeDetailSelectList += value
            } else if (value.selectNum <= 0) {
              toast("请选择数量")
              return@setOnclickNoRepeat
            }
          }

          // The confirm screen gets the chosen rows, the unit total mSelNum, the type and a fixed
          // pickupType of "1".
          val bundle = Bundle()
          bundle.putParcelableArrayList("mSelTradeDetailSelectList", mSelTradeDetailSelectList)
          bundle.putInt("mSelNum", mSelNum)
          bundle.putInt("type", type)
          bundle.putString("pickupType", "1")
          toStartActivity(CardPickGoodsConfirmActivity::class.java,bundle)
        }

        mBind.tvAllSel.id -> //全选
        {
          // Works as a toggle. With totals 2 and 3, mNum is 5; if mSelNum is 4, a tap sets both
          // rows to their totals, giving 5 and a checked icon. The next tap resets every row to 0
          // and empties the map.
          if (mNum != mSelNum) {
            curLeveDrawCardList.forEachIndexed { intex, resultCardInfoModel ->
              resultCardInfoModel.selectNum = resultCardInfoModel.total
              mSelTradeDetailList[intex] = resultCardInfoModel
            }
          } else {
            curLeveDrawCardList.forEach { prizesInfoModel ->
              prizesInfoModel.selectNum = 0
            }
            mSelTradeDetailList.clear()
          }
          getSelLongNum()
          isSelectAllNum()
          // Rebinds every row so the edit fields and plus/minus buttons show the counts set above.
          mBind.rvPickGoods.adapter?.notifyDataSetChanged()
        }

        //筛选
        mBind.tvScreen.id -> {
          showPlatformScreenPopup()
        }
      }
    }
  }

  /**
   * Opens the filter popup with the current values; its callback stores the four values, rebuilds
   * result and reloads from page one.
   */
  fun showPlatformScreenPopup() {
    XPopup.Builder(this).dismissOnTouchOutside(true)
      .dismissOnBackPressed(true)
      .asCustom(
        CardPlatformSaleScreenPopup(
          this,
          this.mViewModel,
          mScreenDeck,
          mScreenCard,
          mScreenCase,
          mScreenCt,
          type
        ) { deckInfo, cardInfo, createinfo, category ->
          mScreenDeck = deckInfo
          mScreenCard = cardInfo
          mScreenCase = createinfo
          mScreenCt = category

          // Only non-empty filters are joined, so clearing every filter gives an empty result.
          parts.clear()
          if (mScreenDeck != "") {
            parts.add(mScreenDeck)
          }
          if (mScreenCard != "") {
            parts.add(mScreenCard)
          }
          if (mScreenCase != "") {
            parts.add(mScreenCase)
          }
          if (mScreenCt != "") {
            parts.add(mScreenCt)
          }


          result = parts.joinToString(",")
          if (type == 1){
            mViewModel.getPlatformDelivery(true, "",result)
          }else{
            mViewModel.getPlatformSaleList(true, show, "", result, type)
          }
        }
      )
      .show()
  }

  /**
   * Checked only when something is selected and every unit is chosen. When mNum and mSelNum are
   * both 0, the icon stays unchecked.
   */
  fun isSelectAllNum() {
    if (mSelNum == 0) {
      showSelectAllStatus(false)
    } else if (mNum == mSelNum) {
      showSelectAllStatus(true)
    } else {
      showSelectAllStatus(false)
    }
  }

  /**
   * Sets a 16dp checked or unchecked icon on the right side of the select-all text.
   */
  private fun showSelectAllStatus(isSelected: Boolean) {
    if (isSelected) {
      mBind.tvAllSel.showCompoundDrawables(
          16.getDp, 16.getDp, mRightDrawable = getResDrawable(R.drawable.ct_ic_address_check)
      )
    } else {
      mBind.tvAllSel.showCompoundDrawables(
          16.getDp, 16.getDp, mRightDrawable = getResDrawable(R.drawable.ct_ic_address_uncheck)
      )
    }
  }

  /**
   * Sets the empty layout, wires pull-to-refresh and load-more, then starts the first load. A
   * refresh passes true and load-more passes false to the view model.
   */
  private fun initRefresh() {
    mBind.mPageRefresh.setEmptyLayout(R.layout.ct_layout_empty)
    mBind.mPageRefresh.setEnableRefresh(true);
    mBind.mPageRefresh.setEnableLoadMore(true);

    // The selection is cleared before the request is sent, so the footer count drops to 0 even if
    // the reload fails.
    mBind.mPageRefresh.onRefresh {
      mSelTradeDetailList.clear()
      getSelLongNum()
      isSelectAllNum()

      if (type == 1){
        mViewModel.getPlatformDelivery(true, "",result)
      }else{
        mViewModel.getPlatformSaleList(true, show, "", result,type)
      }
    }

    mBind.mPageRefresh.onLoadMore {

      if (type == 1){
        mViewModel.getPlatformDelivery(false, "",result)
      }else {
        mViewModel.getPlatformSaleList(false, show, "", result, type)
      }
    }

    if (type == 1){
      mViewModel.getPlatformDelivery(true, "",result)
    }else{
    mViewModel.getPlatformSaleList(true, show, "", result,type)
    }

  }

  /**
   * The row models are the same objects held in curLeveDrawCardList, because both lists take their
   * elements from one pageData list. A row's selectNum change is therefore seen by the select-all
   * toggle.
   */
  private fun initList() {
    mBind.rvPickGoods.linear().setup {
      addType<PlatformSaleListModel>(R.layout.item_card_sale_pick_goods)
      onBind {
        val model: PlatformSaleListModel = getModel()
        val mBinding = getBinding<ItemCardSalePickGoodsBinding>()
        //卡牌名称
        mBinding.tvShoppingName.text = model.cardTitle.getOrEmpty()
        mBinding.tvShoppingType.text =
          "${model.cardCode.getOrEmpty()} ${model.qualityTitle.getOrEmpty()}".replaceSpan(
            " ${model.qualityTitle.getOrEmpty()}"
          ) { HighlightSpan(getResColor(R.color.text222222)) }
        //系列
        mBinding.tvShopType.text = model.seriesTitle.getOrEmpty()
        //商品数量
        mBinding.tvNum.text = "x${model.total.getOrDefault(0)}"
        //商品图片
        Glide.with(this@PlatformSalePickGoodsActivity).load(model.display.getNetUrl())
          .placeholder(R.drawable.card_img_temp).into(mBinding.ivShopping)
        //编码限制
        if (model.limitedNumber == 1) {
          mBinding.tvCodeNum.text = model.limitedCardCode.getOrEmpty()
          mBinding.tvCodeNum.visible()
        } else {
          mBinding.tvCodeNum.gone()
        }
        // Recycled rows reuse the EditText. The watcher kept in its tag is removed before the text
        // is set, so an old watcher bound to another model cannot fire.
        if (mBinding.etSelNum.tag != null) {
          mBinding.etSelNum.removeTextChangedListener(mBinding.etSelNum.tag as SimpleTextWatcher)
        }
        mBinding.etSelNum.setText(model.selectNum.toString())

        showAddAndMinus(
          mBinding.ivAdd,
          mBinding.ivMinus,
          model.total.getOrDefault(0),
          model.selectNum.getOrDefault(0)
        )

        mBinding.etSelNum.setText(model.selectNum.getOrDefault(0).toString())
        // Clearing focus makes the watcher's hasFocus check ignore text that is set in code; only
        // typing changes the count.
        mBinding.etSelNum.clearFocus()
        //编辑框
        object : SimpleTextWatcher() {
          override fun afterTextChanged(s: Editable?) {
            if (mBinding.etSelNum.hasFocus()) {
              // A typed "05" is reset by toEdit to "0", which deselects the row. An empty field
              // gives "", and toSafeInt turns it into 0 while the row stays in the map.
              if (toEdit(mBinding.etSelNum, s?.trim().toString()) == "0") {
                model.selectNum = 0
                mSelTradeDetailList.remove(modelPosition)
              } else {
                val toInt = mBinding.etSelNum.text.toString().toSafeInt(0)
                // Input above the stock is clamped. With total 3, typing 7 stores 3 and writes
                // "3"; that write runs the watcher again, and this time the value is within range.
                if (toInt > model.total.getOrDefault(0)) {
                  model.selectNum = model.total.getOrDefault(0)
                  mBinding.etSelNum.setText(model.total.getOrDefault(0).toString())
                  mSelTradeDetailList[modelPosition] = model
                } else {
                  model.selectNum = toInt
                  mSelTradeDetailList[modelPosition] = model
                }
              }

              // After every accepted edit, the footer sum, the select-all icon and this row's
              // plus/minus buttons are recomputed.
              getSelLongNum()
              isSelectAllNum()
              showAddAndMinus(
                mBinding.ivAdd, mBinding.ivMinus, model.total.getOrDefault(0), model.selectNum.getOrDefault(0)
              )
            }
          }
        }.apply {
          mBinding.etSelNum.addTextChangedListener(this)
          mBinding.etSelNum.tag = this
        }

        //减号
        mBinding.ivMinus.setOnClickListener {
          // Focus is cleared first so the setText below does not trigger the watcher. Nothing
          // happens at 0, and a row that drops to 0 is removed from the map.
          mBinding.etSelNum.clearFocus()
          hideSoftInput(mBinding.etSelNum)
          val pos = model.selectNum.getOrDefault(0)
          if (pos > 0) {
            model.selectNum = pos - 1
            mBinding.etSelNum.setText(model.selectNum.toString())
            if (model.selectNum == 0) {
              mSelTradeDetailList.remove(modelPosition)
            } else {
              mSelTradeDetailList[modelPosition] = model
            }
            getSelLongNum()
            isSelectAllNum()
            showAddAndMinus(
              mBinding.ivAdd,
              mBinding.ivMinus,
              model.total.getOrDefault(0),
              model.selectNum.getOrDefault(0)
            )
          }
        }
        //加号
        mBinding.ivAdd.setOnClickListener {
          // The count only goes up while it is below total; the row is always written back to the
          // map, even when it was already there.
          mBinding.etSelNum.clearFocus()
          hideSoftInput(mBinding.etSelNum)
          val pos = model.selectNum.getOrDefault(0)
          if (pos < model.total.getOrDefault(0)) {
            model.selectNum = pos + 1
            mSelTradeDetailList[modelPosition] = model
            mBinding.etSelNum.setText(model.selectNum.toString())
            getSelLongNum()
            isSelectAllNum()
            showAddAndMinus(
              mBinding.ivAdd,
              mBinding.ivMinus,
              model.total.getOrDefault(0),
              model.selectNum.getOrDefault(0)
            )
          }
        }
      }
    }
  }

  /**
   * Collapses input that has a leading zero and more than one character to "0", then returns the
   * field's current text. For example, "012" gives "0", while "0" and "12" are returned unchanged.
   */
  fun toEdit(etPrice: EditText, str: CharSequence) : String {
    val result = str.toString()

    if (result.startsWith("0")) {

      val trim = result.trim()

      if (trim.length > 1) {
        etPrice.setText("0")
        etPrice.setSelection(1)
      }
    }


    return etPrice.text.toString()
  }

  /**
   * Zero stock disables both buttons. Otherwise minus is enabled above 0 and plus below the stock:
   * stock 3 with 3 selected enables minus and disables plus.
   */
  fun showAddAndMinus(ivAdd: ImageView, ivMinus: ImageView, stockNum: Int, selectedNum: Int) {
    if (stockNum > 0) {
      if (selectedNum > 0) {
        ivMinus.setImageResource(R.drawable.ic_shopping_minus)
        ivMinus.isEnabled = true
      } else {
        ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
        ivMinus.isEnabled = false
      }
      if (stockNum > selectedNum) {
        ivAdd.setImageResource(R.drawable.ic_shopping_add)
        ivAdd.isEnabled = true
      } else {
        ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
        ivAdd.isEnabled = false
      }
    } else {
      ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
      ivMinus.isEnabled = false
      ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
      ivAdd.isEnabled = false
    }
  }

  /**
   * Sums selectNum over map keys that are valid positions in curLeveDrawCardList. For example,
   * entries {0: 2, 2: 1} give 3, and keys past the end of the list are ignored.
   */
  fun getSelLongNum() {
    //计算总数量
    mSelNum = 0
    for (index in curLeveDrawCardList.indices) {
      val rewardDrawCardsListModel = mSelTradeDetailList[index]
      if (rewardDrawCardsListModel != null) {
        mSelNum += rewardDrawCardsListModel.selectNum
      }
    }
    //显示总选择的数量
    mBind.tvSelNum.text = mSelNum.toString()
  }

  /**
   * type defaults to 1 when the extra is missing. initList runs before initRefresh so the adapter
   * exists before the first load is sent. The EventBus registration here is undone in onDestroy.
   */
  override fun initView(savedInstanceState: Bundle?) {
    type = intent?.extras?.getInt("type", 1) ?: 1
    EventBus.getDefault().register(this)
    initList()
    initRefresh()
    if (type == 1){
      mBind.tvTitle.text = "卡牌提货"
    }else{
      mBind.tvTitle.text = "潮玩提货"
    }

    val radius = 25f
    // The blur view blurs the activity's content root with radius 25, using the given drawable as
    // its frame background.
    mBind.mBlurView.setupWith(findViewById<ViewGroup>(android.R.id.content), RenderScriptBlur(this))
        .setFrameClearDrawable(getResDrawable(R.drawable.shape_80ffffff_ffffff_1))
        .setBlurRadius(radius)
  }


  /**
   * Runs on the main thread. The reload keeps the current filter. Blanking msgType on the shared
   * bean means any subscriber that receives the same object later will not match this type.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun eventBusMessage(msgBean: EventBusMsgBean) {
    if (msgBean.msgType == "ConfirmPickGoods") {
      mSelTradeDetailList.clear()
      mSelTradeDetailSelectList.clear()
      if (type == 1){
        mViewModel.getPlatformDelivery(true, "",result)
      }else{
        mViewModel.getPlatformSaleList(true, show, "", result,type)
      }

      getSelLongNum()
      msgBean.msgType = ""
    }
  }

  /**
   * Hides the keyboard for the window that the given view is attached to.
   */
  fun hideSoftInput(view: View) {
    // 获取输入管理器
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // 隐藏输入法
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
  }

  /**
   * Registers one observer for each load result; the two observers handle their pages the same
   * way.
   */
  override fun onRequestSuccess() {
    super.onRequestSuccess()
    mViewModel.getPlatformSaleListData.observe(this) { aprn ->
      dismissLoadingExt()
      // A refresh replaces the rows, clears the selection and sets mNum from the new totals.
      if (aprn.isRefresh) {
        if (aprn.pageData.isEmpty()) {
          mBind.mPageRefresh.showEmpty()
        } else {
          mBind.mPageRefresh.showContent()
        }
        curLeveDrawCardList.clear()
        mSelTradeDetailList.clear()
        curLeveDrawCardList.addAll(aprn.pageData)
        var getTotalNum = 0
        mNum = 0
        for (index in curLeveDrawCardList.indices) {
          val resultCardInfoModel = curLeveDrawCardList[index]
          getTotalNum += resultCardInfoModel.total
        }

        mNum = getTotalNum
        isSelectAllNum()
        getSelLongNum()
        mBind.rvPickGoods.setModels(aprn.pageData)
        mBind.mPageRefresh.finishRefresh()
      } else {
        // Load-more appends rows and recomputes mNum over the whole list but keeps the selection.
        // For example, a full selection of 5 units loses its checked icon once a new page raises
        // mNum to 9.
        curLeveDrawCardList.addAll(aprn.pageData)
        var getTotalNum = 0
        mNum = 0
        for (index in curLeveDrawCardList.indices) {
          val resultCardInfoModel = curLeveDrawCardList[index]
          getTotalNum += resultCardInfoModel.total
        }
        mNum = getTotalNum
        isSelectAllNum()
        mBind.rvPickGoods.addModels(aprn.pageData)
        mBind.mPageRefresh.finishLoadMore()
      }
      // Footer load-more stays disabled once the response reports no further pages.
      mBind.mPageRefresh.setNoMoreData(!aprn.hasMore())
    }

    // Delivery results, used when type is 1, follow the same refresh and append steps.
    mViewModel.getPlatformDeliveryData.observe(this) { aprn ->
      dismissLoadingExt()
      if (aprn.isRefresh) {
        if (aprn.pageData.isEmpty()) {
          mBind.mPageRefresh.showEmpty()
        } else {
          mBind.mPageRefresh.showContent()
        }
        curLeveDrawCardList.clear()
        mSelTradeDetailList.clear()
        curLeveDrawCardList.addAll(aprn.pageData)
        var getTotalNum = 0
        mNum = 0
        for (index in curLeveDrawCardList.indices) {
          val resultCardInfoModel = curLeveDrawCardList[index]
          getTotalNum += resultCardInfoModel.total
        }

        mNum = getTotalNum
        isSelectAllNum()
        getSelLongNum()
        mBind.rvPickGoods.setModels(aprn.pageData)
        mBind.mPageRefresh.finishRefresh()
      } else {
        curLeveDrawCardList.addAll(aprn.pageData)
        var getTotalNum = 0
        mNum = 0
        for (index in curLeveDrawCardList.indices) {
          val resultCardInfoModel = curLeveDrawCardList[index]
          getTotalNum += resultCardInfoModel.total
        }
        mNum = getTotalNum
        isSelectAllNum()
        mBind.rvPickGoods.addModels(aprn.pageData)
        mBind.mPageRefresh.finishLoadMore()
      }
      mBind.mPageRefresh.setNoMoreData(!aprn.hasMore())
    }
  }

  /**
   * Applied on each resume: a white navigation bar and dark status bar text.
   */
  override fun onResume() {
    super.onResume()
    ImmersionBar.with(this)
      .navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f).init()
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }
}
