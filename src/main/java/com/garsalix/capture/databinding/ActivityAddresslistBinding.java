/*
 * Holds the address list layout's title, RecyclerView and add button as final fields, filled by a
 * generated subclass through the constructor so screen code can reach them directly.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddresslistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addAddressButton;

  /**
   * The parameters come in the order titleText, addressList, addAddressButton, which subclasses must follow.
   */
  public ActivityAddresslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView addressList, TextView addAddressButton) {
    // _localFieldCount is the number of observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.addressList = addressList;
    this.addAddressButton = addAddressButton;
  }
}
