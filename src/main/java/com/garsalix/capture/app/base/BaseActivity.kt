/*
 * Empty, open AppCompatActivity base for the app's activities to extend.
 */
package com.garsalix.capture.app.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

}
