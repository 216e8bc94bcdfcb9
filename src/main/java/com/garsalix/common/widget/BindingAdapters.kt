/*
 * Data binding adapters that route toolbar back and right-text clicks from layout attributes to
 * HDToolbarListener callbacks.
 */
package com.garsalix.common.widget

import androidx.databinding.BindingAdapter

object BindingAdapters {

    @BindingAdapter("android:onToolbarBackClick")
    @JvmStatic
    fun onLeftTextClick(view: HDToolbar, listener: HDToolbarListener?) {
        // A null listener still installs a click handler, but that handler does nothing.
        view.setBackClickListener { listener?.onClick() }
    }

    @BindingAdapter("android:onToolbarRightTextClick")
    @JvmStatic
    fun onRightTextClick(view: HDToolbar, listener: HDToolbarListener?) {
        view.setRightClickListener { listener?.onClick() }
    }

    fun interface HDToolbarListener {
        fun onClick()
    }
}
