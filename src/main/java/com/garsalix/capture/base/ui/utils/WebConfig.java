package com.garsalix.capture.base.ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

/** Title and address of a page that WebViewActivity opens (the "open_activity" extra). */
public class WebConfig implements Parcelable {

    private final String title;
    private final String url;

    public WebConfig(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
    }

    public static final Creator<WebConfig> CREATOR = new Creator<WebConfig>() {
        @Override
        public WebConfig createFromParcel(Parcel in) {
            return new WebConfig(in.readString(), in.readString());
        }

        @Override
        public WebConfig[] newArray(int size) {
            return new WebConfig[size];
        }
    };
}
