package com.garsalix.capture.base;

import com.garsalix.capture.base.ui.BaseViewModel;

/** View model for screens that need no state of their own. */
public class DefaultViewModel extends BaseViewModel<Object> {
}
