package com.garronex.cardtide.data.response

/**
 * 商户申请结果。The screen only needs the request to succeed and reads nothing from the answer,
 * so no field is declared.
 */
class MerchantShopApplyModel
