package my.ktx.helper.net

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import my.ktx.helper.net.api.ApiResponse
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type

/**
 * 接口统一解析：拆开 ApiResponse，code == 1 时把 data 按 [type] 返回（分页类型如 ApiPagerResponseNew<X> 也一样）；
 * 其他 code 抛出 ApiException(code, msg)（如 401 登录过期、99999 无数据）。
 * RxHttp 的 toAwait / toAwaitResponse / BaseRxHttp.wrapResponseParser 都经由此类。
 */
open class ResponseParser<T>(private val type: Type) : Parser<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        val body = response.body?.string().orEmpty()
        val envelope: ApiResponse<JsonElement?> = gson.fromJson(body, envelopeType)
            ?: throw ApiException(-1, "empty response")
        if (envelope.code != SUCCESS_CODE) {
            // Gson fills fields missing from the JSON with null, whatever their Kotlin type says
            val msg = (envelope.msg as String?).orEmpty().ifEmpty { (envelope.message as String?).orEmpty() }
            throw ApiException(envelope.code, msg)
        }
        val data = envelope.data ?: JsonNull.INSTANCE
        if (type == String::class.java) {
            // 字符串类型：data 为字符串时取其值，为对象/数组时取其 JSON 文本，为空时返回 ""
            return (if (data.isJsonNull) "" else if (data.isJsonPrimitive) data.asString else data.toString()) as T
        }
        return gson.fromJson(data, type)
    }

    companion object {
        /** 成功码 */
        const val SUCCESS_CODE = 1
        private val gson = Gson()
        private val envelopeType = object : TypeToken<ApiResponse<JsonElement?>>() {}.type
    }
}
