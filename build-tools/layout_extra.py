# Input of gen_layouts.py that no view-binding class gives: the data-binding layouts, written the
# way the data-binding compiler leaves them (root tag "layout/<name>_0", "binding_N" on the views
# that the *BindingImpl finds by tag, ids on those it finds through sViewsWithIds), and ids that
# code looks up in a bound layout (findViewById, BRV onClick). '@root' names the root's id.


def _v(tag, vid=None, btag=None):
    a = '<%s android:id="@+id/%s"' % (tag, vid) if vid else '<%s' % tag
    a += '\n        android:layout_width="wrap_content" android:layout_height="wrap_content"'
    if btag:
        a += ' android:tag="binding_%d"' % btag
    return '    ' + a + ' />\n'


def _layout(name, root, root_id, views):
    rid = '\n    android:id="@+id/%s"' % root_id if root_id else ''
    return ('<?xml version="1.0" encoding="utf-8"?>\n'
            '<%s xmlns:android="http://schemas.android.com/apk/res/android"%s\n'
            '    android:layout_width="match_parent"\n    android:layout_height="wrap_content"\n'
            '    android:tag="layout/%s_0">\n%s</%s>\n') % (root, rid, name, ''.join(_v(*v) for v in views), root)


CARD = 'androidx.cardview.widget.CardView'
CL = 'androidx.constraintlayout.widget.ConstraintLayout'
MARQUEE = 'com.garronex.cardtide.app.widget.textviews.MarqueeView'
RV = 'androidx.recyclerview.widget.RecyclerView'
EXTRA = {
    'ct_item_address': _layout('ct_item_address', 'LinearLayout', 'rootItem', [
        ('TextView', 'tvName', 1), ('TextView', 'tvPhone', 2), ('TextView', 'tvDefault', 3),
        ('TextView', 'tvContent', 4), ('ImageView', 'ivEdit')]),
    'foot_img_report_add': _layout('foot_img_report_add', 'LinearLayout', 'select_img', [
        ('TextView', 'add_num')]),
    'item_home_card_box': _layout('item_home_card_box', CARD, 'rootItem', [
        ('ImageView', 'ivGoods'), ('TextView', 'ivMask'), ('TextView', 'tvGoodsType'),
        ('ImageView', 'ivOnLine'), ('TextView', 'tvGoodsName'), ('TextView', 'tvGoodsPrice')]),
    'item_img_report': _layout('item_img_report', 'FrameLayout', None, [
        ('ImageView', 'item_img', 1), ('ImageView', 'delete_img')]),
    'item_mine_wait_open_bag': _layout('item_mine_wait_open_bag', CL, 'rootItem', [
        ('TextView', 'leftPadding1'), ('TextView', 'rightPadding1'), ('TextView', 'topPadding1'),
        (CARD, 'ivCard'), ('ImageView', 'ivProduct'), (MARQUEE, 'tvProductName'),
        ('TextView', 'tvOpenTime'), ('LinearLayout', 'llTime'), ('LinearLayout', 'llOpenTime'),
        ('TextView', 'tvDay'), ('TextView', 'tvHour'), ('TextView', 'tvMinutes'),
        ('TextView', 'tvSeconds'), ('TextView', 'tvPermanentlyOpenable'), ('TextView', 'botLine'),
        ('TextView', 'rightLine')]),
    'item_platform_screen': _layout('item_platform_screen', 'LinearLayout', None, [
        ('LinearLayout', 'llArrow'), ('TextView', 'tvCardName'), (RV, 'rvPlatformScreen')]),
}

EXTRA_IDS = {
    'item_team_order_detail_gift': [('@root', 'tvGift')],
    'item_star_rank': [('@root', 'clStarRankItemRoot')],
    'item_star_rank_ta': [('@root', 'clStarRankTaItemRoot')],
    # WalletActivity, MsgCenterActivity and EntrustedOrderFragment click R.id.item_root; the
    # binding calls the root itemRoot.
    'item_wallet': [('@root', 'item_root')],
    'item_msg_center': [('@root', 'item_root')],
    'item_entrusted_order': [('@root', 'item_root')],
    'item_points_mall_product': [('@root', 'pointsMallProductItem')],
    'item_mine_cloud_warehouses': [('llBoxCabinetDeliveryItem', 'LinearLayout')],
    'item_mine_card_bag': [('llBoxCabinetDeliveryItem', 'LinearLayout')],
    'item_mine_box_bag': [('llBoxCabinetDeliveryItem', 'LinearLayout')],
    'item_mine_card_team': [('llBoxCabinetDeliveryItem', 'LinearLayout')],
}
