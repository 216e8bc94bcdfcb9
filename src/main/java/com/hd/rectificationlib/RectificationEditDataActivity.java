/*
 * Shows and edits a user's profile: avatar, nickname, gender and birthday. initView binds the item
 * views, hides the avatar and name rows, and asks UserRepository for a timestamp, personal info
 * and user info; the listener built in getUserRepository writes the results into the rows. Taps on
 * gender or birthday open bottom dialogs whose choices go through modify to the server, and a
 * row's text changes only after the server reports success. Avatar and nickname edits are allowed
 * only for phone-number login; the avatar goes through a storage permission request, the system
 * content picker and onActivityResult before the chosen file is uploaded.
 */
package com.hd.rectificationlib;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.hd.rectificationlib.base.BaseActivity;
import com.hd.rectificationlib.config.AppConfig;
import com.hd.rectificationlib.config.RectificationConfig;
import com.hd.rectificationlib.model.PersonalInfo;
import com.hd.rectificationlib.model.UserInfoApi;
import com.hd.rectificationlib.repository.UserRepository;
import com.hd.rectificationlib.util.CircleImageView;
import com.hd.rectificationlib.util.ConvertUriToFilePath;
import com.hd.rectificationlib.util.PermissionUtils;
import com.hd.rectificationlib.util.ProjectUtil;
import com.hd.rectificationlib.view.MyDialog;
import com.hd.rectificationlib.view.RectificationCommItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

//编辑个人资料页
public class RectificationEditDataActivity extends BaseActivity {

    //获取照片
    public final int IMAGE_CODE = 1;

    /**
     * Bound in initView and then written by the repository callbacks and the edit dialogs; iv_head
     * shows an avatar URL, and the three item views show their value in the right-hand text.
     */
    public CircleImageView iv_head;
    public RectificationCommItemView civ_name;
    public RectificationCommItemView civ_gender;
    public RectificationCommItemView civ_birthday;

    /**
     * Each call builds a new UserRepository bound to this activity, with the same listener:
     * fetched nickname and avatar go to civ_name and iv_head, gender and birthday go to civ_gender
     * and civ_birthday.
     */
    private UserRepository getUserRepository() {
        return new UserRepository(this, new UserRepository.OnUserRepository() {

            @Override
            public void getUserInfo(UserInfoApi.UserInfo info) {
                civ_name.setItem_right(info.getNickname());
                //头像
                iv_head.setImageURL(info.getHead_portrait());
            }

            @Override
            public void getPersonalInfo(PersonalInfo.BasicInfo info) {
                // Only gender 1 maps to 男; any other value, including 0, shows 女. The gender
                // dialog sends "1" and "2" for the same two choices.
                civ_gender.setItem_right(info.getGender() == 1 ? "男" : "女");
                civ_birthday.setItem_right(info.getBirthday());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rectification_edit_data;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The avatar, its companion views and the name row are set GONE here, so while hidden they
        // can't be tapped.
        iv_head = findViewById(R.id.iv_head);
        iv_head.setVisibility(View.GONE);
        findViewById(R.id.iv_avatar).setVisibility(View.GONE);
        findViewById(R.id.textView).setVisibility(View.GONE);
        civ_name = findViewById(R.id.civ_name);
        civ_name.setVisibility(View.GONE);
        civ_gender = findViewById(R.id.civ_gender);
        civ_birthday = findViewById(R.id.civ_birthday);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Three separate repository instances make these calls in this order; the data arrives
        // later through the listener in getUserRepository, not as return values.
        getUserRepository().gainTimeStamp();
        getUserRepository().getPersonalInfo();
        getUserRepository().getUserInfo();
        toolbar.setBackgroundColor(AppConfig.getThemeColor());
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * 点击事件
     *
     * @param view
     */
    public void onViewClick(View view) {
        // Returns without acting when ProjectUtil.isNotFastClick() reports false.
        if (!ProjectUtil.isNotFastClick()) return;
        int id = view.getId();
        // Back, gender and birthday taps are handled for every login type; the block below decides
        // only head and name taps.
        if (id == R.id.left_image) {
            finish();
        } else if (id == R.id.civ_gender) {
            showGender();
        } else if (id == R.id.civ_birthday) {
            showBirthday();
        }
        // Avatar and nickname changes are allowed only for phone-number login; for any other login
        // type a tap on either shows a toast instead.
        if (AppConfig.getLoginType() == RectificationConfig.LoginType.PHONE_NUMBER) {
            if (id == R.id.iv_head) {
                //获取读写权限
                PermissionUtils.INSTANCE.setonPermissionsListener(new PermissionUtils.OnPermissionsListener() {
                    @Override
                    public void authorizationSuccess() {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/png", "image/jpeg"});
                        intent.setType("image/*");// 开启Pictures画面Type设定为image
                        startActivityForResult(intent, IMAGE_CODE);
                    }

                    @Override
                    public void authorizationFailure() {

                    }
                }).getPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});

            } else if (id == R.id.civ_name) {
                showName();
            }
        } else if (id == R.id.iv_head || id == R.id.civ_name) {
            Toast.makeText(this, "第三方登录不支持修改头像或昵称", Toast.LENGTH_SHORT).show();
        }
    }

    private void showBirthday() {
        MyDialog myDialog = new MyDialog(this, R.style.Rectification_dialog_style_bottom);
        View inflate = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_birthday, null);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        DatePicker date_picker = inflate.findViewById(R.id.date_picker);
        // Dates after the current moment can't be picked.
        date_picker.setMaxDate(System.currentTimeMillis());
        // The row text must be year-month-day split by hyphens; an empty string skips init, so the
        // picker keeps its default date. Example: "1990-07-15" gives init(1990, 6, 15), since
        // DatePicker months start at 0.
        String birthday = civ_birthday.itemRight();
        if (!birthday.isEmpty()) {
            String[] split = birthday.split("-");
            date_picker.init(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]), null);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                myDialog.dismiss();
                // Adds 1 back to the 0-based month and zero-pads month and day. Example: 5 March
                // 2020 gives getMonth() 2, month 3, and "2020-03-05", which is both sent and
                // shown.
                int year = date_picker.getYear();
                int month = date_picker.getMonth() + 1;
                int day = date_picker.getDayOfMonth();
                StringBuilder time = new StringBuilder();
                time.append(year).append("-").append(month < 10 ? "0" + month : month).append("-").append(day < 10 ? "0" + day : day).toString();
                modify("birthday", time.toString(), time.toString(), civ_birthday);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        myDialog.setContentView(inflate);
        myDialog.show();
        // The dialog is placed at the bottom and stretched to the full screen width taken from the
        // system display metrics; its attributes are read and written after show().
        Window dialogWindow = myDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = Resources.getSystem().getDisplayMetrics().widthPixels;
        myDialog.getWindow().setAttributes(lp);
    }

    private void showGender() {
        MyDialog myDialog = new MyDialog(this, R.style.Rectification_dialog_style_bottom);
        View inflate = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_gender, null);
        TextView tv_man = inflate.findViewById(R.id.tv_man);
        TextView tv_woman = inflate.findViewById(R.id.tv_woman);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);

        tv_man.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                myDialog.dismiss();
                // The server gets the code "1" or "2" while the row shows the matching character.
                modify("gender", "1", "男", civ_gender);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                myDialog.dismiss();
                modify("gender", "2", "女", civ_gender);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        myDialog.setContentView(inflate);
        myDialog.show();
        Window dialogWindow = myDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = Resources.getSystem().getDisplayMetrics().widthPixels;
        myDialog.getWindow().setAttributes(lp);
    }

    private void showName() {
        MyDialog myDialog = new MyDialog(this, R.style.Rectification_dialog_style);
        View inflate = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_name_rename, null);
        EditText et_rename = inflate.findViewById(R.id.et_rename);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                myDialog.dismiss();
                // The nickname is sent exactly as typed, with no check here; on success the row
                // shows the EditText's text read again at that moment, and on failure the row
                // stays as it was.
                getUserRepository().changenick(et_rename.getText().toString(), new UserRepository.GeneralCallback() {
                    @Override
                    public void onSucceed() {
                        civ_name.setItem_right(et_rename.getText().toString());
                    }

                    @Override
                    public void onFailure() {

                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        myDialog.setContentView(inflate);
        myDialog.show();
        WindowManager.LayoutParams lp = myDialog.getWindow().getAttributes();
        // The rename dialog is sized to 85% of the screen width, truncated to whole pixels; for
        // example 1080 px gives 918.
        lp.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.85);
        myDialog.getWindow().setAttributes(lp);
    }

    public final void modify(String key, String value, String showText, RectificationCommItemView commItemView) {
        // Sends one basic-info field to the server under key with value; only on success does
        // commItemView show showText, so value and showText may differ, as with gender codes
        // versus their labels.
        getUserRepository().modifyBasicInfo(key, value, new UserRepository.GeneralCallback() {
            @Override
            public void onSucceed() {
                commItemView.setItem_right(showText);
            }

            @Override
            public void onFailure() {

            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker leaves the avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //将各种图片转换为绝对路径回传
                case IMAGE_CODE:
                    Bitmap bitmap = null;
                    try {
                        //将URI转换为绝对路径方法
                        String path = ConvertUriToFilePath.getPathFromURI(this, data.getData());
                        //获取到图片
                        bitmap = BitmapFactory.decodeFile(path);
                        int imgWidth = bitmap.getWidth();
                        int imgHeight = bitmap.getHeight();
                        //上传照片路径
                        getUserRepository().changephoto(path, new UserRepository.OnUploadImage() {
                            @Override
                            public void onSucceed(String path) {
                                // The path passed to this callback, the one reported by the
                                // upload, replaces the local file path for display.
                                iv_head.setImageURL(path);
                            }

                            @Override
                            public void onFailure() {

                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(RectificationEditDataActivity.this, "请选择正确文件", Toast.LENGTH_SHORT).show();
                    } finally {
                        // The decoded bitmap is recycled on every path out of the try, since only
                        // its file path is passed on.
                        if (bitmap != null) {
                            bitmap.recycle();
                            bitmap = null;
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what lets the PermissionUtils listener set in onViewClick receive the
        // result.
        PermissionUtils.INSTANCE.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void finish() {
        super.finish();
        // The listener in RectificationConfig is notified after every finish, including the one
        // from the back tap on left_image.
        if (RectificationConfig.rectificationListener != null) {
            RectificationConfig.rectificationListener.finishListener();
        }
    }
}
