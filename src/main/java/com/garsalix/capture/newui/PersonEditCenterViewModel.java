/*
 * Declares an empty view model on BaseViewModel, typed with Object as its view.
 */
package com.garsalix.capture.newui;

import com.garsalix.capture.base.ui.BaseViewModel;

public class PersonEditCenterViewModel extends BaseViewModel<Object> {
}
