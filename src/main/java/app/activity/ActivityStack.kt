/*
 * Keeps one shared stack of activities, treats its last element as the top, and offers lookups and
 * bulk finishing over it.
 */
package app.activity

import android.app.Activity
import java.util.ArrayList
import java.util.Stack

/**
 * 管理Activity的工具类。
 */
object ActivityStack {

    @JvmField
    var activities: Stack<Activity>? = Stack()

    @JvmStatic
    fun getInstance(): ActivityStack = this

    fun getTopActivity(): Activity? = activities?.lastOrNull()

    @JvmStatic
    fun <T : Activity> finishOtherActivities(activityClz: Class<T>) {
        val targetActivities: MutableList<Activity?> = ArrayList()
        for (activity in activities ?: emptyList()) {
            if (activity.javaClass == activityClz) {
                targetActivities.add(activity)
            }
        }
        @Suppress("UNCHECKED_CAST")
        for (activity in activities?.clone() as Stack<Activity>) {
            // Keeps the first activity of the given class found from the bottom and finishes every
            // other one, including later ones of that class; nothing is finished when none match.
            if (targetActivities.size > 0 && targetActivities[0] != activity) activity.finish()
        }
    }

    @JvmStatic
    fun getActivityNames(): String {
        val s = StringBuilder("[")
        for (activity in activities!!) {
            s.append(activity.javaClass.simpleName).append(", ")
        }
        // Drop the trailing ", " separator
        if (s.length > 1) {
            s.setLength(s.length - 2)
        }
        s.append("]")
        return s.toString()
    }
}
