/*
 * Keeps the live activities in order, with the most recently created or resumed one last, and
 * builds navigation on that list. MvvmHelper's callbacks call addActivity and removeActivity, and
 * currentActivity reads the last unfinished entry. The start helpers launch from that Activity, or
 * from appContext in a new task when none is left.
 */
package my.ktx.helper.ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import my.ktx.helper.base.appContext
import java.util.LinkedList

/**
 * 打开中的 Activity，栈顶在最后（MvvmHelper.init 登记）
 */
private val activityStack = LinkedList<Activity>()

internal fun addActivity(activity: Activity) {
    // Removing first keeps each Activity in the list only once and moves a re-added one to the
    // end.
    activityStack.remove(activity)
    activityStack.add(activity)
}

internal fun removeActivity(activity: Activity) {
    activityStack.remove(activity)
}

/**
 * 当前（栈顶）Activity
 */
val currentActivity: Activity?
    get() = activityStack.lastOrNull { !it.isFinishing }

/**
 * 从当前 Activity 打开 cls；没有 Activity 时从 appContext 以新任务打开
 */
fun toStartActivity(cls: Class<*>, bundle: Bundle? = null) {
    val from = currentActivity
    val intent = Intent(from ?: appContext, cls)
    bundle?.let { intent.putExtras(it) }
    // Starting an Activity from the application context rather than an Activity needs
    // FLAG_ACTIVITY_NEW_TASK.
    if (from == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    (from ?: appContext).startActivity(intent)
}

/**
 * 从当前 Activity 打开 cls 并等待结果
 */
fun toStartActivity(cls: Class<*>, requestCode: Int, bundle: Bundle? = null) {
    // With no Activity there is nothing to receive a result, so this falls back to a plain start
    // and the request code is dropped.
    val from = currentActivity ?: return toStartActivity(cls, bundle)
    toStartActivity(from, cls, requestCode, bundle)
}

fun toStartActivity(activity: Activity, cls: Class<*>, requestCode: Int, bundle: Bundle? = null) {
    val intent = Intent(activity, cls)
    bundle?.let { intent.putExtras(it) }
    activity.startActivityForResult(intent, requestCode)
}

/**
 * The JvmName stops this extension, which compiles to (Class, Bundle), from clashing with the
 * top-level toStartActivity of the same JVM signature.
 */
@JvmName("toStartActivitySelf")
fun Class<*>.toStartActivity(bundle: Bundle? = null) = toStartActivity(this, bundle)

/**
 * 打开 cls，并关闭栈中它上面的 Activity
 */
fun toStartActivityTop(cls: Class<*>, bundle: Bundle? = null) {
    val from = currentActivity
    val intent = Intent(from ?: appContext, cls)
    bundle?.let { intent.putExtras(it) }
    // CLEAR_TOP finishes the activities above an existing cls instance, and SINGLE_TOP hands the
    // intent to that instance through onNewIntent instead of recreating it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    if (from == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    (from ?: appContext).startActivity(intent)
}

/**
 * 关闭栈中所有 cls 的 Activity
 */
fun classFinishActivity(cls: Class<*>) {
    // filter builds a separate list before finishing, so the loop is not disturbed when destroy
    // callbacks change the stack. Matching is by exact class, so subclasses of cls stay open.
    activityStack.filter { it.javaClass == cls }.forEach { it.finish() }
}
