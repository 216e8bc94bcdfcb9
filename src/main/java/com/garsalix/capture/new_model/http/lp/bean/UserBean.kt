/*
 * Serializable profile snapshot whose factory fills it from the logged-in UserManager user, or
 * with "/" placeholders when nobody is logged in. A phone-number username is masked before it is
 * used as the nickname.
 */
package com.garsalix.capture.new_model.http.lp.bean

import com.garsalix.capture.new_model.http.lp.utils.UserManager

import lib.common.base.util.text.StringHelper

import java.io.Serializable

class UserBean : Serializable {

    companion object {
        fun getInstance(): UserBean {
            val bean = UserBean()
            // A logged-in user gets only an avatar and a nickname; sex and birthday stay null.
            if (UserManager.isLogin()) {
                bean.avatar = UserManager.mUser().head_portrait
                bean.nickname = formatUserName() ?: "/"
            } else {
                bean.avatar = ""
                bean.sex = "/"
                bean.birthday = "/"
                bean.nickname = "/"
            }
            return bean
        }

        //是电话则中间四位打码，否则用昵称
        private fun formatUserName(): String? {
            var name = UserManager.mUser().username
            if (StringHelper.isPhone(name)) {
                // Example: 13812345678 gives the substring 1234, so the name becomes 138****5678.
                if (name.length >= 11) {
                    val subStrFour = name.substring(3, 7)
                    name = name.replace(subStrFour, "****")
                }
            } else {
                // A username that is not a phone number is not shown; the account nickname is
                // used, and getInstance turns a null result into "/".
                name = UserManager.mUser().nickname
            }
            return name
        }
    }

    var avatar: String? = null
    var nickname: String? = null
    var sex: String? = null
    var birthday: String? = null

    override fun toString(): String {
        return "UserBean(avatar=$avatar, nickname=$nickname,, sex=$sex, birthday=$birthday)"
    }
}
