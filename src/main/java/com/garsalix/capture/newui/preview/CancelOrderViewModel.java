/*
 * Empty view model that fills the cancel-order dialog's view-model slot.
 */
package com.garsalix.capture.newui.preview;

import com.garsalix.capture.base.ui.BaseViewModel;

public class CancelOrderViewModel extends BaseViewModel<Object> {
	
}
