/*
 * Computes the value on first read with double-checked locking, caches it and then drops the
 * initializer. Serializing an instance writes a j.b holding the computed value instead.
 */
package j

import java.io.Serializable

class i_2<T>(initializer: () -> T, lock: Any? = null) : e_2<T>, Serializable {
    var a: (() -> T)? = initializer
    @Volatile var b: Any? = k_2.a
    val c: Any = this

    private fun writeReplace(): Any = j.b(value)

    override val value: T
        get() {
            val _v1 = b
            if (_v1 !== k_2.a) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // The second check under the lock stops two racing threads from both running the
            // initializer.
            return synchronized(c) {
                val _v2 = b
                if (_v2 !== k_2.a) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = a!!.invoke()
                    b = typedValue
                    a = null // release intializer
                    typedValue
                }
            }
        }

    override fun toString(): String = if (b !== k_2.a) value.toString() else "Lazy value not initialized yet."
}
