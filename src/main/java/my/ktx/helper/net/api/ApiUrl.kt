/*
 * Holds the base addresses for data, payment, images, license and H5 pages. Each public value
 * pairs a production and a dev constant through getUrl, which returns the production one, so
 * changing environments means changing only that method. The values are computed once, in
 * declaration order, when the object is first used.
 */
package my.ktx.helper.net.api

object ApiUrl {

    /**
     * 数据
     */
    private const val API_DEV_URL = "https://dev-api.example/"
    private const val API_PRO_URL = "https://api.example/"
    @JvmField
    val PRO_URL = getUrl(API_PRO_URL, API_DEV_URL)

    /**
     * 支付
     */
    private const val API_DEV_PAY_URL = "https://dev-pay.example/"
    private const val API_PRO_PAY_URL = "https://pay.example/"
    @JvmField
    val PRO_PAY_URL = getUrl(API_PRO_PAY_URL, API_DEV_PAY_URL)

    /**
     * 图片
     */
    private const val API_DEV_IMAGES_URL = "https://dev-files.example/"

    private const val API_PRO_IMAGES_URL = "https://images.example/"
    val PRO_IMAGES_URL = getUrl(API_PRO_IMAGES_URL , API_DEV_IMAGES_URL )
    /**
     * license
     */
    private const val API_DEV_LICENSE_URL = "hYjkmz1V/WeL+7KwcgYlWw7qPb0P1VcltWe6VdvvzX91BnfriuTtr3DNkmP3FNjoC9l8YVjQb7gN87raFOYeSDTECUt3JO6NzYKftdoxc1qeIUPQgetDQqZ9KWLU/b9PUiG6osYtj3o5k2+pmExdNuuhF1jxwe+pce2rPY1XriiESyV5dRzsgQ+AkG0PmRYTvQCZJLtslavWoJE8QMdXHhj3sfwDtYGaQtXpRU3ANBzsnf0OzJoPuSf/6VnsSEHs/luhF0UESL2MylzdgBFhLQ/Ss7lXOhtAXMtB7Pjvwn3s+uNnIyoOFaey1v5ECORaeJGq5Qh6lC8jLLI9LpcJeL=="
    private const val API_PRO_LICENSE_URL = "EoXqLiFQ7gQESBKM9lRVdXoNyiAYWCOzhEXaO1tV5fKpvC18Xrz2x0EUdX4Ws7sljDa/uyoU7OwBC302z6o/b5+insmoW1x7QFS4l+11gqH+zceMMBISapHyFTgJNqMdiXoC3diy2NDkyKQDMfh0DTMTOOhNFHbhzY4gcYmu4FeT9XdGDBKfQzD+GFNmePLWLWXPz//eUTZ7dkBiaX1Xi6lOheTcPdq1cCxOil+L/LqXKPSa+APMDLSsfEs7PXddg5moe3GPHo4pqqlMPKw9IBilsqmnSn8a2eAkbviy0v3ks5KdZn5y9z7VhTHirAmpykgOAq52uW8dW4fqWAfMWm=="
    /**
     * The license pair are not in URL form, yet they go through the same selection as the
     * addresses.
     */
    val PRO_LICENSE_URL = getUrl(API_PRO_LICENSE_URL , API_DEV_LICENSE_URL)
    /**
     * h5
     */
    private const val API_DEV_H5_URL = "https://dev-h5.example/"
    private const val API_PRO_H5_URL = "https://h5.example/"
    val PRO_H5_URL = getUrl(API_PRO_H5_URL, API_DEV_H5_URL)

    // Always resolves to the production value
    private fun getUrl(proUrl: String,devUrl:String):String{
        return proUrl
    }
}
