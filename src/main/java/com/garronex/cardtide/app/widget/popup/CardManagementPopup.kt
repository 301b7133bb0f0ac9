/*
 * Horizontally attached menu that lists management actions and reports the choice through the
 * onDismiss callback. onCreate sets the popup options, builds one item when isBox is true or two
 * otherwise, and renders them in a BRV linear list. Clicking an item passes its title to the
 * callback and then dismisses. The lifecycle onDismiss override then calls the callback again with
 * an empty string, so callers receive the title followed by "".
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.HorizontalAttachPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.garronex.cardtide.R
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.databinding.CardManagementPopupBinding
import com.garronex.cardtide.databinding.ItemCardManagementBinding

import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty

/**
 *  卡片管理
 */
class CardManagementPopup(
    context: Context, private val isBox: Boolean = false
    , val onDismiss: (title: String) -> Unit
) : HorizontalAttachPopupView(context) {

    private lateinit var mBind: CardManagementPopupBinding
    private lateinit var mList: List<CardManagementPopupItem>

    override fun onCreate() {
        super.onCreate()
        popupInfo.hasShadowBg = false
        // Width is fixed at 180dp and the popup opens to the left of its anchor.
        popupInfo.popupWidth = 180.dp
        popupInfo.popupPosition = PopupPosition.Left
        mBind = CardManagementPopupBinding.bind(popupImplView);
        mList = if (isBox) {
            val temp = listOf(
                CardManagementPopupItem(
                    icon = R.drawable.ic_card_pickup,
                    title = "潮玩提货",
                    desc = "抽卡机潮玩发货"
                )
            )
            temp
        } else {
            val temp = listOf(
                CardManagementPopupItem(
                    icon = R.drawable.ic_platform_consignment,
                    title = "平台寄售",
                    desc = "玩家二手集换"
                )
                , CardManagementPopupItem(
                    icon = R.drawable.ic_card_pickup,
                    title = "卡牌提货",
                    desc = "抽卡机卡牌发货"
                )
            )
            temp
        }
        mBind.rvManagement.linear().setup {
            addType<CardManagementPopupItem>(R.layout.item_card_management)
            onBind {
                val item = getModel<CardManagementPopupItem>()
                // Creates the item binding once per view holder and reuses it on later binds.
                if (viewBinding == null) {
                    viewBinding = ItemCardManagementBinding.bind(itemView)
                }
                (viewBinding as ItemCardManagementBinding).apply {
                    ivManagementName.text = item.title.getOrEmpty()
                    tvManagementMsg.text = item.desc.getOrEmpty()
                    ivManagement.setImageResource(item.icon)
                }
            }
            onClick(R.id.rootItem) {
                val item = getModel<CardManagementPopupItem>()
                // The title is sent before dismiss(); the onDismiss override below then sends ""
                // as well.
                onDismiss(item.title)
                dismiss()
            }
        }.models = mList
        // One-column decoration: an 18dp vertical gap between rows and no horizontal gap.
        mBind.rvManagement.addItemDecoration(
            RecycleViewGridDecoration(
                1,
                horizontalSpacing = 0,
                verticalSpacing = 18.dp
            )
        )

    }

    /**
     * Runs on every dismissal, including one after an item click, so the empty title always
     * arrives last.
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismiss("")
    }

    override fun getImplLayoutId(): Int = R.layout.card_management_popup


}
