package app.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public class ActivityNavigator {

    // 单例模式的实例
    public static ActivityNavigator instance;
    // 跳转的意图
    public static Intent intent;

    /**
     *  获取实例 getInstance
     */
    public static ActivityNavigator getInstance() {
        // Double-checked creation of the shared instance.
        if (instance == null) {
            synchronized (ActivityNavigator.class) {
                if (instance == null) {
                    instance = new ActivityNavigator();
                }
            }
        }
        // Every getInstance call replaces the shared intent, so extras from earlier navigations
        // are dropped only if callers obtain it again first.
        intent = new Intent();
        return instance;
    }

    /**
     * Activity 基本跳转
     * @param currentContext 当前 context
     * @param targetActivity 跳转的目标 activity
     */
    public void navigate(Context currentContext, Class<? extends Activity> targetActivity) {
        intent.setClass(currentContext, targetActivity);
        currentContext.startActivity(intent);
    }

    /**
     * Activity 携带Parcelable 跳转
     * @param currentContext 当前 context
     * @param targetActivity 跳转的目标 activity
     * @param data  携带的数据
     */
    public void navigateWithParcelable(Context currentContext, Class<? extends Activity> targetActivity, Parcelable data) {
        intent.setClass(currentContext, targetActivity);
        if(data != null){
            // Extra key is "open_activity"; a null data value leaves no extra.
            intent.putExtra("open_activity", data);
        }
        currentContext.startActivity(intent);
    }

    /**
     * Activity 携带String跳转
     * @param currentContext 当前 context
     * @param targetActivity 跳转的目标 activity
     * @param data  携带的数据
     */
    public void navigateWithString(Context currentContext, Class<? extends Activity> targetActivity, String data) {
        // String extras use key "intent", in both this method and navigateForResult.
        intent.putExtra("intent", data);
        intent.setClass(currentContext, targetActivity);
        currentContext.startActivity(intent);
    }

    public void navigateForResult(Activity fromActivity,Class<? extends Activity> targetActivity,String data,int requestCode) {
        intent.putExtra("intent", data);
        intent.setClass(fromActivity, targetActivity);
        fromActivity.startActivityForResult(intent,requestCode);
    }
}
