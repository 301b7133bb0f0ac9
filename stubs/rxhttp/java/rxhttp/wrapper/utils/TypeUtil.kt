// Stand-in replacement of the unserved RxHttp library (written from this project's callers):
// the java.lang.reflect.Type of a reified type, generics included (e.g. ApiPagerResponseNew<X>).
package rxhttp.wrapper.utils

import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> javaTypeOf(): Type = typeOf<T>().javaType
