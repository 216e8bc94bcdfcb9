/*
 * Groups one optional UserBean with a list of InfosBean entries; the list starts empty and cannot
 * be null.
 */
package com.garsalix.capture.new_model.http.lp.bean

class PersonalInformationBean {


    var user: UserBean? = null

    var infos: ArrayList<InfosBean> = ArrayList()

    override fun toString(): String {
        return "PersonalInformationBean(user=$user, infos=$infos)"
    }


}
