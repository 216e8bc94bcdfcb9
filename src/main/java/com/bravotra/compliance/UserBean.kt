/*
 * Optional user profile strings, all null by default. When serialized inside the payload, Gson
 * leaves out the null fields.
 */
package com.bravotra.compliance

import java.io.Serializable

class UserBean: Serializable {
    var avatar: String? = null
    var nickname: String? =null
    var telphone: String? =null
    var sex: String? = null
    var birthday: String? = null
    override fun toString(): String {
        return "UserBean(avatar=$avatar, nickname=$nickname, telphone=$telphone, sex=$sex, birthday=$birthday)"
    }
}
