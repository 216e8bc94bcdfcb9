package j

import java.io.Serializable

class h_2<out T> : Serializable {
    /**
     * Companion object for [h_2] class that contains its operations.
     */
    companion object {
        // Returns the exception of a failure value, or null for any other value
        @JvmStatic
        fun a(o: Any?): Throwable? = if (o is a) o.a_4 else null
    }

    /**
     * Wraps a failure. Equality and hash follow the throwable, so two wrappers of equal throwables
     * are equal.
     */
    class a(
        @JvmField
        val a_4: Throwable
    ) : Serializable {
        override fun equals(other: Any?): Boolean = other is a && a_4 == other.a_4
        override fun hashCode(): Int = a_4.hashCode()
        override fun toString(): String = "Failure($a_4)"
    }
}
