/*
 * Shows the passed-in list of picked items in a bottom popup. onCreate binds the layout that
 * getImplLayoutId supplies, wires the close button and picks a title from type. It then calls
 * initList, which fills a three-column grid and binds each item's name, code, count, image and,
 * for some items, a limited code.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.graphics.Color
import com.bumptech.glide.Glide
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.databinding.ItemPickGoodsParcelBinding
import com.garronex.cardtide.databinding.PickGoodsParcelPopupBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.shapeBackground2
import my.ktx.helper.ext.visible

/**
 * Only a type of 2 selects the first title; any other value falls through to the second.
 */
class PickGoodsParcelPopup (
    context: Context,
    private val mPlatformSaleListModel: ArrayList<PlatformSaleListModel>,
    private val type: Int
):BottomPopupView(context) {
    /**
     * This is assigned in onCreate, and initList relies on that, so reading it earlier throws.
     */
    private lateinit var mBind: PickGoodsParcelPopupBinding
    override fun onCreate() {
        super.onCreate()
        // The view is bound rather than inflated because the base popup has already inflated the
        // layout from getImplLayoutId into popupImplView.
        mBind = PickGoodsParcelPopupBinding.bind(popupImplView)
         mBind.run {
             ivClose.clickNoRepeat {
                 dismiss()
             }
             if(type ==2){
                 tvTitle.text ="已选潮玩"
             }else {
                 tvTitle.text ="已选卡牌"
             }
        }
        initList()
    }

    private fun  initList(){
        mBind.run {
            // The grid registers a single item type, and the models assignment at the end of this
            // chain feeds it the constructor list.
            rvGoods.grid(count = 3).setup {
                addType<PlatformSaleListModel>(R.layout.item_pick_goods_parcel)
                onBind {

                    val model = getModel<PlatformSaleListModel>()
                    val itemBinding = getBinding<ItemPickGoodsParcelBinding>()
                    itemBinding.run {
                        tvName.text =  model.cardTitle.getOrEmpty()
                        //SN码
                        tvSn.text =  model.cardCode.getOrEmpty()
                        //批次号
                        tvBatch.text =  model.selectNum.getOrDefault(0).toString()
                        Glide.with(this@PickGoodsParcelPopup).load(model.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(ivProduct)
                       // A null limitedNumber maps to -1, so only exactly 1 shows the limited
                       // code; null or 2 hides it.
                       val limitedNumber =  model.limitedNumber?:-1
                        //部分进行展示限定编码
                       if(limitedNumber == 1){
                           tvCodeNum.text =  model.limitedCardCode.getOrEmpty()
                           tvCodeNum.visible()
                       }else{
                           tvCodeNum.inVisible()
                       }
                        // The background is rebuilt on every bind as half-transparent black, with
                        // only the first two radii at 6dp and the rest at 0.
                        mBlurView.run {
                            background = shapeBackground2(
                                solidColor = Color.parseColor("#80000000"),
                                radii = floatArrayOf(
                                    6.getDp().toFloat(), 6.getDp().toFloat(), 0.getDp().toFloat(), 0.getDp().toFloat(),
                                    0.getDp().toFloat(), 0.getDp().toFloat(), 0.getDp().toFloat(), 0.getDp().toFloat()
                                ),
                            )
                        }

                    }
                }
            }.models = mPlatformSaleListModel
        }

    }
    /**
     * The base popup inflates this layout, which must be the one PickGoodsParcelPopupBinding
     * binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pick_goods_parcel_popup
    }
}
