/*
 * Shows a profile editing screen where gender and birthday are picked in bottom dialogs and, only
 * for phone-number login, the avatar and nickname can be changed. initView binds views, hides
 * several of them, then fires three repository requests. The callbacks built in getUserRepository
 * write the results into the gender, birthday, nickname and avatar views and cache the gender code
 * in the gender field. Clicks arrive in onViewClick, which builds the matching dialog or starts an
 * image picker with request code 1 after a storage permission check. onActivityResult decodes the
 * picked file and uploads it, and finish notifies a global listener.
 */
package com.garsalix.capture.newui.inan.common;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.garsalix.capture.R;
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

import app.rectification.userinfo.BirthdayPickListener;
import app.rectification.userinfo.CancelDialogListener;
import app.rectification.userinfo.CloseDialogListener;
import app.rectification.userinfo.DismissDialogListener;
import app.rectification.userinfo.FemaleGenderListener;
import app.rectification.userinfo.MaleGenderListener;
import app.rectification.userinfo.NicknameEditListener;

/**
 * 编辑资料
 */
public class MyRectificationEditDataActivity extends BaseActivity {

    /**
     * Hidden in initView, yet still given image URLs by the user-info callback and by a successful
     * upload.
     */
    public CircleImageView avatar;
    public RectificationCommItemView nicknameItem, genderItem, birthdayItem;

    /**
     * Gender code from the loaded personal info. The dialog highlights male for 1 and female for
     * 2, so the default 0, before any info loads, highlights neither option.
     */
    public int gender = 0;

    /**
     * Creates a repository bound to the given activity.
     */
    public static UserRepository repositoryOf(MyRectificationEditDataActivity activity) {
        // Delegates to getUserRepository, so each call yields a new repository whose callbacks
        // write into that activity's views.
        return activity.getUserRepository();
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_rectification_edit_data;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        avatar = findViewById(R.id.my_rectification_edit_data_avatar);
        avatar.setVisibility(View.GONE);

        findViewById(R.id.my_rectification_edit_data_avatar_desc).setVisibility(View.GONE);
        findViewById(R.id.my_rectification_edit_data_title).setVisibility(View.GONE);

        nicknameItem = findViewById(R.id.my_rectification_edit_data_nickname);
        nicknameItem.setVisibility(View.GONE);
        genderItem = findViewById(R.id.my_rectification_edit_data_gender);
        birthdayItem = findViewById(R.id.my_rectification_edit_data_birthday);

        Toolbar toolbar = findViewById(R.id.my_rectification_edit_data_toolbar);

        // Each call builds its own repository. The personal-info and user-info results come back
        // through the callbacks in getUserRepository, so the items above must already be bound
        // here.
        getUserRepository().gainTimeStamp();
        getUserRepository().getPersonalInfo();
        getUserRepository().getUserInfo();

        toolbar.setBackgroundColor(AppConfig.getThemeColor());
    }

    /**
     * Returns a new instance on every call, with no caching. Its callbacks touch genderItem,
     * birthdayItem, nicknameItem and avatar, so they rely on initView having run first.
     */
    public final UserRepository getUserRepository() {
        return new UserRepository(this, new UserRepository.OnUserRepository() {
            @Override
            public void getPersonalInfo(PersonalInfo.BasicInfo info) {
                gender = info.getGender();
                // Only 1 shows "男". Any other code, including 0 or 2, shows "女".
                genderItem.setItem_right(info.getGender() == 1 ? "男" : "女");
                birthdayItem.setItem_right(info.getBirthday());
            }

            @Override
            public void getUserInfo(UserInfoApi.UserInfo info) {
                nicknameItem.setItem_right(info.getNickname());
                avatar.setImageURL(info.getHead_portrait());
            }

        });
    }


    /**
     * Does nothing when ProjectUtil.isNotFastClick returns false. The back, gender and birthday
     * cases run for every login type. The avatar and nickname cases are decided separately by the
     * login-type check further down.
     */
    public void onViewClick(View view) {
        if (ProjectUtil.isNotFastClick()) {
            int viewId = view.getId();

            if (viewId == R.id.my_rectification_edit_data_toolbar_back) {

                finish();

            } else if (viewId == R.id.my_rectification_edit_data_gender) {

                // Reuses the my_rectification_change_pwd_way layout. Its change_pwd_phone_way and
                // change_pwd_mailbox_way views serve as the male and female choices.
                MyDialog genderDialog = new MyDialog(this, R.style.customDialog);
                View root = LayoutInflater.from(this).inflate(R.layout.my_rectification_change_pwd_way, null);
                TextView male = root.findViewById(R.id.change_pwd_phone_way);
                male.setOnClickListener(new MaleGenderListener(this, genderDialog));
                TextView female = root.findViewById(R.id.change_pwd_mailbox_way);
                female.setOnClickListener(new FemaleGenderListener(this, genderDialog));
                TextView cancel = root.findViewById(R.id.change_pwd_cancel);
                cancel.setOnClickListener(new CancelDialogListener(this, genderDialog));
                genderDialog.setContentView(root);

                // Marks the currently cached gender in the highlight color and leaves the other
                // option in the plain color.
                male.setTextColor(gender == 1 ? Color.parseColor("#0091FF") : Color.parseColor("#333333"));
                female.setTextColor(gender == 2 ? Color.parseColor("#0091FF") : Color.parseColor("#333333"));

                // The window's gravity and width are set after show. The dialog is anchored to the
                // bottom and stretched to the full display width from the system display metrics.
                genderDialog.show();
                Window dialogWindow = genderDialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = Resources.getSystem().getDisplayMetrics().widthPixels;
                genderDialog.getWindow().setAttributes(lp);

            } else if (viewId == R.id.my_rectification_edit_data_birthday) {

                MyDialog birthdayDialog = new MyDialog(this, R.style.customDialog);
                View root = LayoutInflater.from(this).inflate(R.layout.my_rectification_edit_data_birthday, null);
                DatePicker birthdayDp = root.findViewById(R.id.edit_user_information_birthday);
                // Stops the picker from offering dates later than the current time.
                birthdayDp.setMaxDate(System.currentTimeMillis());
                // Prefills the picker from the displayed birthday, which must be three
                // dash-separated numbers. For example, "1990-05-12" gives year 1990, month index 4
                // (DatePicker months start at 0) and day 12. An empty value leaves the picker's
                // default date.
                String itemRight = birthdayItem.itemRight();
                if (!itemRight.isEmpty()) {
                    String[] split = itemRight.split("-");
                    birthdayDp.init(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]), null);
                }
                TextView cancelTv1 = root.findViewById(R.id.change_pwd_cancel);
                cancelTv1.setOnClickListener(new DismissDialogListener(this, birthdayDialog));
                // The confirm view has the id edit_user_information_birthday_determine, and the
                // nickname layout uses the same id for its confirm view.
                TextView sureTv = root.findViewById(R.id.edit_user_information_birthday_determine);
                sureTv.setOnClickListener(new BirthdayPickListener(this, birthdayDialog, birthdayDp));
                birthdayDialog.setContentView(root);
                birthdayDialog.show();
                Window dialogWindow = birthdayDialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = Resources.getSystem().getDisplayMetrics().widthPixels;
                birthdayDialog.getWindow().setAttributes(lp);
            }

            // Runs after the chain above for every click, but only the avatar and nickname ids are
            // matched here.
            if (AppConfig.getLoginType() == RectificationConfig.LoginType.PHONE_NUMBER) {
                if (viewId == R.id.my_rectification_edit_data_avatar) {

                    // The file picker opens only after the storage permission is granted. On
                    // refusal nothing happens.
                    PermissionUtils.INSTANCE.
                            setonPermissionsListener(new PermissionUtils.OnPermissionsListener() {
                                @Override
                                public void authorizationSuccess() {
                                    Intent binarysFileSelectorIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                    // EXTRA_MIME_TYPES limits the choice to PNG and JPEG, while
                                    // setType gives the broader image type that the intent
                                    // requires.
                                    binarysFileSelectorIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/png", "image/jpeg"});
                                    binarysFileSelectorIntent.setType("image/*");
                                    // Request code 1 is the only code that onActivityResult
                                    // handles.
                                    startActivityForResult(binarysFileSelectorIntent, 1);
                                }

                                @Override
                                public void authorizationFailure() {

                                }
                            }).getPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});

                } else if (viewId == R.id.my_rectification_edit_data_nickname) {

                    // Unlike the other dialogs, this one keeps its default gravity and is sized to
                    // 85% of the display width, for example 918 px on a 1080 px wide screen.
                    MyDialog nickNameDialog = new MyDialog(this, R.style.EditTextStyle);
                    View root = LayoutInflater.from(this).inflate(R.layout.my_rectification_edit_data_nickname, null);
                    EditText nicknameEt = root.findViewById(R.id.edit_user_information_nickname);
                    TextView cancelTv1 = root.findViewById(R.id.change_pwd_cancel);
                    cancelTv1.setOnClickListener(new CloseDialogListener(this, nickNameDialog));
                    TextView sureTv = root.findViewById(R.id.edit_user_information_birthday_determine);
                    sureTv.setOnClickListener(new NicknameEditListener(this, nickNameDialog, nicknameEt));
                    nickNameDialog.setContentView(root);
                    nickNameDialog.show();
                    WindowManager.LayoutParams lp = nickNameDialog.getWindow().getAttributes();
                    lp.width = ((int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.85));
                    nickNameDialog.getWindow().setAttributes(lp);

                }
            } else {
                // For any other login type, avatar and nickname clicks only show a toast.
                if (viewId == R.id.my_rectification_edit_data_avatar || viewId == R.id.my_rectification_edit_data_nickname) {
                    Toast.makeText(this, "第三方登录不支持修改头像或昵称", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Ignores other request codes and cancelled picks.
        if (resultCode == RESULT_OK && requestCode == 1) {
            Bitmap bitmap = null;
            try {
                // Converts the content URI to a file path. A null decode result makes getWidth
                // throw, which sends control to the catch block and its toast.
                String filePath = ConvertUriToFilePath.getPathFromURI(this, intent.getData());
                bitmap = BitmapFactory.decodeFile(filePath);
                // Fails for files that are not decodable images
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The upload is given the file path, not the decoded bitmap. On success the avatar
                // shows the returned local path, and a failure is silently ignored.
                getUserRepository().changephoto(filePath, new UserRepository.OnUploadImage() {
                    @Override
                    public void onSucceed(String localPath) {
                        avatar.setImageURL(localPath);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "请选择正确文件", Toast.LENGTH_SHORT).show();
                if (bitmap == null) {
                    return;
                }
            } finally {
                // Frees the bitmap on every path. The bitmap only served to check that the file
                // decodes, so freeing it right after starting the upload does not affect that
                // upload.
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that the listener registered in onViewClick receives the grant or
        // refusal.
        PermissionUtils.INSTANCE.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the back button. The global listener is told only when
        // one has been set.
        RectificationConfig.RectificationListener listener = RectificationConfig.rectificationListener;
        if (listener != null) {
            listener.finishListener();
        }
    }
}
