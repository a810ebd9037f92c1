/*
 * Builds and sends a forum post. The user picks one of four category labels, whose texts are read
 * from SPUtils, types the content and can attach one picture. Label clicks keep a one-of-four
 * selection in the flags one to four and in messageType. A photo tap opens a camera/gallery menu
 * whose intents PhotoCropUtil builds from mCropParams. onActivityResult hands the result back to
 * PhotoCropUtil, whose callback shows the preview and stores the file as Base64 in imageStr1. Send
 * checks the text and type, shows a loading dialog and enqueues a Retrofit call; its callbacks
 * dismiss the dialog and report the server's message.
 */
package com.valsalor.administrator.luyiquan.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.tool.CropHandler;
import com.valsalor.administrator.luyiquan.tool.CropParams;
import com.valsalor.administrator.luyiquan.tool.FileUtil;
import com.valsalor.administrator.luyiquan.tool.ImageLoaderUtil;
import com.valsalor.administrator.luyiquan.tool.PhotoCropUtil;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.util.NoBackBean;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * mdialog, LoadingDialog and dismiss are called unqualified and have no static import, so they are
 * inherited from BaseActivity.
 */
public class PostMessageActivity extends BaseActivity {

    @BindView(R.id.toolbar_back_rl)
    RelativeLayout toolbarBackRl;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.postmessage_one_tv)
    TextView postmessageOneTv;
    @BindView(R.id.postmessage_two_tv)
    TextView postmessageTwoTv;
    @BindView(R.id.postmessage_three_tv)
    TextView postmessageThreeTv;
    @BindView(R.id.postmessage_four_tv)
    TextView postmessageFourTv;
    @BindView(R.id.postmessage_info_et)
    EditText postmessageInfoEt;
    @BindView(R.id.postmessage_photo_img)
    ImageView postmessagePhotoImg;
    @BindView(R.id.postmessage_send_tv)
    TextView postmessageSendTv;
    /**
     * Selection flags, one per label: a flag is 1 only while its label is highlighted. Every
     * selecting branch zeroes the other three, so at most one flag is 1 at any time.
     */
    private int one = 0;
    private int two = 0;
    private int three = 0;
    private int four = 0;
    /**
     * Mirrors the flags as a number: 1 to 4 for the highlighted label and 0 for none. It is sent
     * as a string, and send refuses 0.
     */
    private int messageType = 0;
    /**
     * Base64 text of the attached picture's file. It stays null until a photo result arrives, and
     * it is passed to postmessage as it is, null included.
     */
    private String imageStr1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_message);
        ButterKnife.bind(this);
        toolbarTitleTv.setText("发帖");

        // Label N is filled from key getBBSN, and clicking label N selects messageType N, so the
        // stored order fixes which category each type number means.
        String bbsone = SPUtils.getString(getApplication(), "getBBS1");
        String bbstwo = SPUtils.getString(getApplication(), "getBBS2");
        String bbsthree = SPUtils.getString(getApplication(), "getBBS3");
        String bbsfour = SPUtils.getString(getApplication(), "getBBS4");

        postmessageOneTv.setText(bbsone);
        postmessageTwoTv.setText(bbstwo);
        postmessageThreeTv.setText(bbsthree);
        postmessageFourTv.setText(bbsfour);
    }

    @OnClick({R.id.toolbar_back_rl, R.id.postmessage_one_tv, R.id.postmessage_two_tv, R.id.postmessage_three_tv, R.id.postmessage_four_tv, R.id.postmessage_photo_img, R.id.postmessage_send_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_rl:
                finish();
                break;
            case R.id.postmessage_one_tv:
                // Toggle: if label one is not selected, it is highlighted and the other three are
                // reset. Tapping it again clears all four. Example: tap two, then one, then one
                // again, and messageType goes 2, 1, 0.
                if (one == 0) {
                    postmessageOneTv.setTextColor(getResources().getColor(R.color.homecolor));
                    postmessageOneTv.setBackground(getResources().getDrawable(R.drawable.postmessage_click_bg));
                    postmessageTwoTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageTwoTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageThreeTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageThreeTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageFourTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageFourTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    one = 1;
                    two = 0;
                    three = 0;
                    four = 0;
                    messageType = 1;
                } else {
                    postmessageOneTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageOneTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageTwoTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageTwoTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageThreeTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageThreeTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageFourTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageFourTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    one = 0;
                    two = 0;
                    three = 0;
                    four = 0;
                    messageType = 0;
                }
                break;
            case R.id.postmessage_two_tv:
                // Same toggle as label one, for label two and messageType 2.
                if (two == 0) {
                    postmessageTwoTv.setTextColor(getResources().getColor(R.color.homecolor));
                    postmessageTwoTv.setBackground(getResources().getDrawable(R.drawable.postmessage_click_bg));
                    postmessageOneTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageOneTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageThreeTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageThreeTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageFourTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageFourTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    one = 0;
                    two = 1;
                    three = 0;
                    four = 0;
                    messageType = 2;
                } else {
                    postmessageOneTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageOneTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageTwoTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageTwoTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageThreeTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageThreeTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageFourTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageFourTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    one = 0;
                    two = 0;
                    three = 0;
                    four = 0;
                    messageType = 0;
                }
                break;
            case R.id.postmessage_three_tv:
                // Same toggle, for label three and messageType 3.
                if (three == 0) {
                    postmessageThreeTv.setTextColor(getResources().getColor(R.color.homecolor));
                    postmessageThreeTv.setBackground(getResources().getDrawable(R.drawable.postmessage_click_bg));
                    postmessageOneTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageOneTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageTwoTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageTwoTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageFourTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageFourTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    one = 0;
                    two = 0;
                    three = 1;
                    four = 0;
                    messageType = 3;
                } else {
                    postmessageOneTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageOneTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageTwoTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageTwoTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageThreeTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageThreeTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageFourTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageFourTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    one = 0;
                    two = 0;
                    three = 0;
                    four = 0;
                    messageType = 0;
                }
                break;
            case R.id.postmessage_four_tv:
                // Same toggle, for label four and messageType 4.
                if (four == 0) {
                    postmessageFourTv.setTextColor(getResources().getColor(R.color.homecolor));
                    postmessageFourTv.setBackground(getResources().getDrawable(R.drawable.postmessage_click_bg));
                    postmessageOneTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageOneTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageTwoTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageTwoTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageThreeTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageThreeTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    one = 0;
                    two = 0;
                    three = 0;
                    four = 1;
                    messageType = 4;
                } else {
                    postmessageOneTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageOneTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageTwoTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageTwoTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageThreeTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageThreeTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    postmessageFourTv.setTextColor(getResources().getColor(R.color.textcolor));
                    postmessageFourTv.setBackground(getResources().getDrawable(R.drawable.postmessage_bg));
                    one = 0;
                    two = 0;
                    three = 0;
                    four = 0;
                    messageType = 0;
                }
                break;
            case R.id.postmessage_photo_img:
                // The menu is non-blocking, so photoRequested is already 1 before any camera or
                // gallery result can arrive. The result callbacks act only when it equals 1.
                showMenuDialog();
                photoRequested = 1;
                break;
            case R.id.postmessage_send_tv:
                // Content is checked before type, so an empty post reports the missing text even
                // when no type is chosen either. The text read on the send line is what gets
                // posted.
                if (TextUtils.isEmpty(postmessageInfoEt.getText().toString())) {
                    mdialog(this, "请输入发帖内容");
                } else {
                    if (messageType == 0) {
                        mdialog(this, "请选择类型");
                    } else {
                        // The loading dialog opened here is closed by dismiss() in both Retrofit
                        // callbacks, including the null-body path.
                        String userId = SPUtils.getString(getApplication(), "getUserId");
                        LoadingDialog(this, "请稍后");
                        postmessage(messageType + "", userId, postmessageInfoEt.getText().toString(), imageStr1);
                    }
                }
                break;
        }
    }

    /**
     * Item index 0 is the camera and 1 is the gallery. Both pass false, so cropping is off. The
     * dialog is dismissed after any choice.
     */
    private void showMenuDialog() {
        String[] items = new String[]{"拍照上传", "相册选择"};
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                takePhoto(false);
                                break;
                            case 1:
                                galleryPhoto(false);
                                break;
                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * A fresh CropParams is built on each request, with cropping set from isCrop and compression
     * always on. It is kept in mCropParams because getCropParams returns it when the result comes
     * back. refreshUri runs before the intent is built from these params.
     */
    private void takePhoto(boolean isCrop) {
        mCropParams = new CropParams(this);
        mCropParams.enable = isCrop;
        mCropParams.compress = true;
        mCropParams.refreshUri();
        Intent intent = PhotoCropUtil.buildCameraIntent(mCropParams);
        startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
    }

    /**
     * Same setup as takePhoto, except the intent opens the gallery and the result returns under
     * GALLERY_REQUEST_CODE.
     */
    private void galleryPhoto(boolean isCrop) {
        mCropParams = new CropParams(this);
        mCropParams.enable = isCrop;
        mCropParams.compress = true;
        mCropParams.refreshUri();
        Intent intent = PhotoCropUtil.buildGalleryIntent(mCropParams);
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }

    /**
     * Set to 1 by the photo tap. The crop callbacks ignore results while it is still 0.
     */
    private int photoRequested;
    /**
     * Shared between the launch methods and the result callback. It must still hold the params of
     * the last request when onActivityResult runs.
     */
    CropParams mCropParams;
    /**
     * The two request codes differ so that onActivityResult can recognise camera and gallery
     * results. Both are then handled the same way.
     */
    private final static int TAKE_PHOTO_REQUEST_CODE = 0x80;
    private final static int GALLERY_REQUEST_CODE = 0x81;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two photo codes are handled. A result under any other code falls through the
        // switch and is ignored.
        switch (requestCode) {
            case TAKE_PHOTO_REQUEST_CODE:
            case GALLERY_REQUEST_CODE:
                // handleResult gets this callback together with the code, result and data. A
                // chosen picture comes back through onPhotoCropped or onCompressed.
                PhotoCropUtil.handleResult(new CropHandler() {
                    @Override
                    public void onPhotoCropped(Uri uri) {
                        if (photoRequested == 1) {
                            String path = uri.toString();
                            ImageLoaderUtil.loadImage(path, postmessagePhotoImg, null);
                            imageStr1 = FileUtil.path2StrByBase64(Uri.parse(path).getPath());
                        }
                    }

                    @Override
                    public void onCompressed(Uri uri) {
                        if (photoRequested == 1) {
                            String path = uri.toString();
                            ImageLoaderUtil.loadImage(path, postmessagePhotoImg, null);
                            imageStr1 = FileUtil.path2StrByBase64(Uri.parse(path).getPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.w("拍照取消", "拍照取消");
                    }

                    @Override
                    public void onFailed(String message) {
                        Log.w("拍照失败", "拍照失败");
                    }

                    @Override
                    public void handleIntent(Intent intent, int requestCode) {
                        startActivityForResult(intent, requestCode);
                    }

                    @Override
                    public CropParams getCropParams() {
                        return mCropParams;
                    }
                }, requestCode, resultCode, data);
                break;
        }
    }


    /**
     * Arguments are sent in the order type, user id, content, picture. enqueue is asynchronous,
     * and Retrofit on Android delivers the callbacks on the main thread, so they can touch dialogs
     * directly.
     */
    private void postmessage(String epBbsType, String userId, String content, String poctureUrl) {
        Api.gethttpService().getPostMessageData(epBbsType, userId, content, poctureUrl).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                // A response without a body is sent into onFailure wrapped in HttpException, so it
                // gets the same dismiss and maintenance message as a network error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                dismiss();
                // Code "00" means success. The server's message is shown and the activity
                // finishes. Any other code shows the message and keeps the screen open for another
                // try.
                if ("00".equals(response.body().getCode())) {
                    mdialog(PostMessageActivity.this, response.body().getMessage());
                    finish();
                } else {
                    mdialog(PostMessageActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                // Closes the loading dialog opened by send before showing the generic
                // server-maintenance notice.
                dismiss();
                mdialog(PostMessageActivity.this, "服务器维护中");
            }
        });
    }
}
