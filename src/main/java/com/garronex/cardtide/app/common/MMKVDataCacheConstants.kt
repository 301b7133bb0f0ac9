/*
 * Names one MMKV instance ID and the cache keys stored under it: encrypted user info, fingerprint
 * data, a cipher IV and the user ID.
 */
package com.garronex.cardtide.app.common

object MMKVDataCacheConstants {

    const val MMKV_ID_ENCRYPTION = "mmkv_id_encryption" //数据缓存

    //数据缓存的健
    const val DATA_CACHE_KEY_USER_INFO = "data_cache_key_user_info" //加密用户信息
    const val DATA_CACHE_KEY_FINGERPRINT = "data_cache_key_fingerprint"
    const val DATA_CACHE_KEY_CIPHER_IV = "data_cache_key_cipher_iv"
    const val DATA_CACHE_KEY_USER_ID = "data_cache_key_user_id"
}
