/*
 * A serializable two-value holder whose text form is "(first, second)", for example "(1, x)".
 */
package j

import java.io.Serializable

data class g_2<out A, out B>(
    val a: A,
    val b: B
) : Serializable {

    override fun toString(): String = "($a, $b)"
}
