/*
 * Open AndroidViewModel base that also implements LifecycleObserver, giving subclasses Application
 * access and lifecycle registration.
 */
package com.garsalix.capture.app.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver

open class BaseViewModel (application: Application): AndroidViewModel(application),
    LifecycleObserver {

}
