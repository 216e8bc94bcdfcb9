/*
 * Marks the app as the Hilt dependency-injection root, open for subclassing.
 */
package com.garsalix.capture.app

import android.app.Application

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
open class BaseApplication : Application() {

}
