/*
 * Serializable holder of four nullable string fields, which the companion factory fills in one
 * call and toString prints.
 */
package com.garsalix.capture.new_model.http.lp.bean

import java.io.Serializable

class InfosBean : Serializable {

    companion object{
        /**
         * Builds a new instance on each call; the arguments must be non-null, although the fields
         * themselves accept null.
         */
        fun getInstance(k: String, v: String, p: String, s: String): InfosBean {
            val infosBean = InfosBean()
            infosBean.k = k
            infosBean.v = v
            infosBean.p = p
            infosBean.s = s
            return infosBean
        }
    }

    var k: String? = null
    var v: String? = null
    var p: String? = null
    var s: String? = null
    override fun toString(): String {
        return "InfosBean(k=$k, v=$v ,p=$p, s=$s)"
    }
}
