/*
 * A serializable entry in the personal information list, with four optional string fields. The
 * factory methods fill either k and v alone or all four fields, and leave the other fields null.
 * toString prints all four fields.
 */
package com.bravotra.compliance

import java.io.Serializable

class InfosBean: Serializable {
    var k: String? = null
    var v: String? = null
    var p: String? = null
    var s: String? = null

    override fun toString(): String {
        return "InfosBean(k=$k, v=$v, p=$p, s=$s)"
    }
    companion object {

        fun getInstance(k: String, v: String): InfosBean {
            val item = InfosBean()
            item.k = k
            item.v = v
            return item
        }

        fun getInstance(k: String, v: String, p: String, s: String): InfosBean {
            val item = InfosBean()
            item.k = k
            item.v = v
            item.p = p
            item.s = s
            return item
        }
    }
}
