/*
 * Holds a fixed value, which is returned as value and printed by toString.
 */
package j

import java.io.Serializable

class b<out T>(val a: T) : e_2<T>, Serializable {
    override val value: T
        get() = a

    override fun toString(): String = value.toString()
}
