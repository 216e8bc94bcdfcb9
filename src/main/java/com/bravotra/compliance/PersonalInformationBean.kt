/*
 * The payload that infoToHttpUrl turns into JSON: an optional user and a list of entries that
 * starts empty.
 */
package com.bravotra.compliance

import java.io.Serializable

class PersonalInformationBean: Serializable {
    var user: UserBean? = null
    var infos: ArrayList<InfosBean> = ArrayList()

    override fun toString(): String {
        return "PersonalInformationBean(user=$user, infos=$infos)"
    }
}
