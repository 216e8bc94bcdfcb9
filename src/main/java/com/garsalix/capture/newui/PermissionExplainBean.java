/*
 * Carries an icon resource, a title, a message and an optional tip that explain a permission, and
 * implements Parcelable so instances can travel in a Bundle or Intent and be rebuilt on the other
 * side.
 */
package com.garsalix.capture.newui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

public class PermissionExplainBean implements Parcelable {
  public @DrawableRes
  int iconRes;
  public String title;
  public String message;
  public String tip;

  public PermissionExplainBean(@DrawableRes int iconRes, String title, String message) {
    this.iconRes = iconRes;
    this.title = title;
    this.message = message;
  }

  public PermissionExplainBean(@DrawableRes int iconRes, String title, String message, String tip) {
    this.iconRes = iconRes;
    this.title = title;
    this.message = message;
    this.tip = tip;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor below reads the fields back in this exact order (int, then two
    // strings), so any change here must be mirrored there.
    dest.writeInt(this.iconRes);
    dest.writeString(this.title);
    dest.writeString(this.message);
  }

  public PermissionExplainBean(Parcel in) {
    this.iconRes = in.readInt();
    this.title = in.readString();
    this.message = in.readString();
  }

  /**
   * Parcelable requires this static CREATOR; it rebuilds each instance through the Parcel
   * constructor.
   */
  public static final Parcelable.Creator<PermissionExplainBean> CREATOR = new Parcelable.Creator<PermissionExplainBean>() {
    @Override
    public PermissionExplainBean createFromParcel(Parcel source) {
      return new PermissionExplainBean(source);
    }

    @Override
    public PermissionExplainBean[] newArray(int size) {
      return new PermissionExplainBean[size];
    }
  };
}
