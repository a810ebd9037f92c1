/*
 * Collects a merchant's identity, address, bank-card and contact details plus four photos, and
 * submits them in one asynchronous request. Region picking is chained: province, city and county
 * each open a list screen with request code 0, and onActivityResult tells them apart by result
 * code, clearing the lower levels whenever a higher one changes. Photos come from the camera
 * (request 128) or the gallery (129), and the slot tapped last, held in imageType, decides which
 * image view and Base64 field the returned file fills. The bank name and id come from shared
 * preferences, which the bank picker writes; the name is shown on resume and the id is read at
 * submit.
 */
package com.valsalor.administrator.luyiquan.activity.auth;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.App;
import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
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

public class AuthActivity extends BaseActivity {

    @BindView(R.id.auth_back_ll)
    LinearLayout authBackLl;
    @BindView(R.id.auth_commit_tv)
    TextView authCommitTv;
    @BindView(R.id.infochange_accountname_et)
    EditText infochangeAccountnameEt;
    @BindView(R.id.infochange_idnum_et)
    EditText infochangeIdnumEt;
    @BindView(R.id.infochange_province_tx)
    TextView infochangeProvinceTx;
    @BindView(R.id.infochange_city_tx)
    TextView infochangeCityTx;
    @BindView(R.id.infochange_county_tx)
    TextView infochangeCountyTx;
    @BindView(R.id.infochange_address_et)
    EditText infochangeAddressEt;
    @BindView(R.id.infochange_banknum_et)
    EditText infochangeBanknumEt;
    @BindView(R.id.infochange_phone_et)
    EditText infochangePhoneEt;
    @BindView(R.id.infochange_kaihuhang_tv)
    TextView infochangeKaihuhangTv;
    @BindView(R.id.infochange_mail_et)
    EditText infochangeMailEt;
    @BindView(R.id.infochange_sz_img)
    ImageView infochangeSzImg;
    @BindView(R.id.infochange_sf_img)
    ImageView infochangeSfImg;
    @BindView(R.id.infochange_scz_img)
    ImageView infochangeSczImg;
    @BindView(R.id.infochange_yf_img)
    ImageView infochangeYfImg;
    /**
     * Ids of the chosen province, city and county. Null means not yet chosen, which the city and
     * county clicks check, and a new province or city resets the levels below it to null.
     */
    private String ProvinceId = null;
    private String CityId = null;
    private String AreaId = null;
    /**
     * Which photo slot, 1 to 4, the next camera or gallery result belongs to. It is 0 until a slot
     * is tapped, and then no branch in the result handler matches, so the picture is neither shown
     * nor stored.
     */
    private int imageType;
    /**
     * Base64 text of the four photos in slot order. Each stays null until its slot gets a result
     * and is sent as it stands at submit.
     */
    private String imageStr1, imageStr2, imageStr3, imageStr4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.auth_back_ll, R.id.infochange_sz_img, R.id.infochange_sf_img,
            R.id.infochange_scz_img, R.id.infochange_yf_img, R.id.infochange_province_tx,
            R.id.infochange_city_tx, R.id.infochange_county_tx, R.id.infochange_kaihuhang_tv,
            R.id.auth_commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.auth_back_ll:
                finish();
                break;
            case R.id.auth_commit_tv:
                // The account name field feeds both crpNm and accountName. Concatenating with the
                // empty string turns a null region id into the text "null", so an unpicked county
                // is sent as that four-letter string instead of null.
                String crpNm = infochangeAccountnameEt.getText().toString(),
                        crpIdNo = infochangeIdnumEt.getText().toString(),
                        mercProv = "" + ProvinceId,
                        mercCity = "" + CityId,
                        mercArea = "" + AreaId,
                        regAddr = infochangeAddressEt.getText().toString(),
                        accountNo = infochangeBanknumEt.getText().toString(),
                        reservedPhone = infochangePhoneEt.getText().toString(),
                        accountName = infochangeAccountnameEt.getText().toString(),
                        bankCode = SPUtils.getString(getApplication(), "bankid"),
                        userId = SPUtils.getString(getApplication(), "getUserId"),
                        contactEmail = infochangeMailEt.getText().toString(),
                        crpAboveImg = imageStr1,
                        crpBelowImg = imageStr2,
                        bankcardAboveImg = imageStr3,
                        bankcardBelowImg = imageStr4;
                // Shows the wait dialog that both callbacks in getAuthData dismiss.
                LoadingDialog(AuthActivity.this, "请稍后");
                getAuthData(crpNm, crpIdNo, mercProv, mercCity, mercArea, regAddr,
                        accountNo, reservedPhone, accountName, bankCode, userId, contactEmail,
                        crpAboveImg, crpBelowImg, bankcardAboveImg, bankcardBelowImg);
                break;

            // The menu dialog returns before the user picks an item, so imageType is already set
            // when the camera or gallery result arrives and reads it.
            case R.id.infochange_sz_img:
                showMenuDialog();
                imageType = 1;
                break;
            case R.id.infochange_sf_img:
                showMenuDialog();
                imageType = 2;
                break;
            case R.id.infochange_scz_img:
                showMenuDialog();
                imageType = 3;
                break;
            case R.id.infochange_yf_img:
                showMenuDialog();
                imageType = 4;
                break;
            // Request code 0 is shared by all three region pickers; the result code each picker
            // returns tells onActivityResult which level was chosen.
            case R.id.infochange_province_tx://省
                Intent intent = new Intent(this, ProvinceListActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.infochange_city_tx://市
                // The city list is loaded for the province id passed as IN_ID, so it is refused
                // with a toast until a province has been picked.
                if (ProvinceId == null) {
                    Toast.makeText(this, "请先选择省份", Toast.LENGTH_LONG).show();
                    break;
                }
                Intent intent1 = new Intent(this, CityThreeActivity.class);
                intent1.putExtra("IN_ID", ProvinceId);
                startActivityForResult(intent1, 0);
                break;
            // Same guard one level down: the county list needs the city id.
            case R.id.infochange_county_tx://区
                if (CityId == null) {
                    Toast.makeText(this, "请先选择城市", Toast.LENGTH_LONG).show();
                    break;
                }
                Intent intent2 = new Intent(this, AreaActivity.class);
                intent2.putExtra("IN_ID", CityId);
                startActivityForResult(intent2, 0);
                break;
            // Not started for a result; the bank picker saves its choice in shared preferences,
            // and onResume shows it when this screen comes back.
            case R.id.infochange_kaihuhang_tv://开户行
                startActivity(new Intent(this, BankActivity.class));
                break;

        }
    }

    /**
     * Sends all sixteen fields in one enqueued Retrofit call. On Android, Retrofit runs the
     * callbacks on the main thread, so they can touch the dialog and finish the screen.
     */
    private void getAuthData(String crpNm, String crpIdNo, String mercProv, String mercCity,
                             String mercArea, String regAddr, String accountNo, String reservedPhone,
                             String accountName, String bankCode, String userId, String contactEmail,
                             String crpAboveImg, String crpBelowImg, String bankcardAboveImg, String bankcardBelowImg) {
        Api.gethttpService().getAuthData(crpNm, crpIdNo, mercProv, mercCity, mercArea, regAddr, accountNo,
                reservedPhone, accountName, bankCode, userId, contactEmail, crpAboveImg,
                crpBelowImg, bankcardAboveImg, bankcardBelowImg).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                // A missing body, as with an HTTP error status, is routed to onFailure so that
                // dismissing the dialog and showing the maintenance message happen in one place.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                dismiss();
                // Code "00" means accepted: the screen closes and the server message is toasted
                // through the application object, which outlives this activity. Any other code
                // shows the message in a dialog and keeps the form filled.
                if ("00".equals(response.body().getCode())) {
                    finish();
                    App.getInstance().showToast(response.body().getMessage());
                } else {
                    mdialog(AuthActivity.this, response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                // Reached for network errors and for empty bodies passed on from onResponse.
                dismiss();
                mdialog(AuthActivity.this, "服务器维护中");
            }
        });
    }


    /**
     * Item 0 takes a photo and item 1 picks from the gallery, both without cropping. The dialog is
     * dismissed after either choice.
     */
    private void showMenuDialog() {
        String items[] = {"拍照上传", "相册选择"};
        new QMUIDialog.MenuDialogBuilder(this).addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        takePhoto(false);
                        break;
                    case 1:
                        galleryPhoto(false);
                        break;
                }
                dialogInterface.dismiss();
            }
        }).show();
    }

    /**
     * Parameters of the current capture. They are created fresh for each camera or gallery launch
     * and handed back to PhotoCropUtil through getCropParams when the result arrives.
     */
    CropParams mCropParams;

    /**
     * Cropping follows isCrop, while compression is always requested. refreshUri runs before the
     * intent is built, so the intent is made from the updated params.
     */
    private void takePhoto(boolean isCrop) {
        mCropParams = new CropParams(this);
        mCropParams.enable = isCrop;
        mCropParams.compress = true;
        mCropParams.refreshUri();
        Intent intent = PhotoCropUtil.buildCameraIntent(mCropParams);
        startActivityForResult(intent, 128);
    }

    /**
     * Mirrors takePhoto with the gallery intent and request code 129, so both results take the
     * same path in onActivityResult.
     */
    private void galleryPhoto(boolean isCrop) {
        mCropParams = new CropParams(this);
        mCropParams.enable = isCrop;
        mCropParams.compress = true;
        mCropParams.refreshUri();
        Intent intent = PhotoCropUtil.buildGalleryIntent(mCropParams);
        startActivityForResult(intent, 129);
    }

    private static final int REQUEST_CODE_CAMERA = 102;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Region results: every level returns the picked id as City_ID and its label as City_Name.
        if (requestCode == 0) {
            switch (resultCode) {
                // A new province makes the earlier city and county invalid, so both ids and both
                // labels are cleared.
                case ProvinceListActivity.RESULT_PROVINCE://属于省
                    ProvinceId = data.getStringExtra("City_ID");
                    data.getStringExtra("City_ID");
                    infochangeProvinceTx.setText(data.getStringExtra("City_Name"));
                    CityId = null;
                    AreaId = null;
                    infochangeCityTx.setText("");
                    infochangeCountyTx.setText("");
                    break;
                // A new city clears only the county; the province stays.
                case CityThreeActivity.RESULT_CITY://属于市
                    CityId = data.getStringExtra("City_ID");
                    infochangeCityTx.setText(data.getStringExtra("City_Name"));
                    AreaId = null;
                    infochangeCountyTx.setText("");
                    break;
                case AreaActivity.RESULT_AREA://属于区
                    AreaId = data.getStringExtra("City_ID");
                    infochangeCountyTx.setText(data.getStringExtra("City_Name"));
                    break;
            }
        }
        // Photo results go to PhotoCropUtil, which calls back into the handler below. handleIntent
        // lets it start a further activity for result from this screen, and that result comes back
        // here with its own request code.
        switch (requestCode) {
            case 128:// 图片从相机
            case 129:// 图片从相册
                PhotoCropUtil.handleResult(new CropHandler() {

                    @Override
                    public void onPhotoCropped(Uri uri) {
                        // Shows the picture in the tapped slot and stores the file at the uri's
                        // path as Base64 text for the submit. With imageType 3, for example,
                        // infochangeSczImg shows the image and imageStr3 gets the string.
                        if (imageType == 1) {
                            String u = uri.toString();
                            ImageLoaderUtil.loadImage(u, infochangeSzImg, null);
                            imageStr1 = FileUtil.path2StrByBase64(Uri.parse(u).getPath());
                        } else if (imageType == 2) {
                            String u = uri.toString();
                            ImageLoaderUtil.loadImage(u, infochangeSfImg, null);
                            imageStr2 = FileUtil.path2StrByBase64(Uri.parse(u).getPath());
                        } else if (imageType == 3) {
                            String u = uri.toString();
                            ImageLoaderUtil.loadImage(u, infochangeSczImg, null);
                            imageStr3 = FileUtil.path2StrByBase64(Uri.parse(u).getPath());
                        } else if (imageType == 4) {
                            String u = uri.toString();
                            ImageLoaderUtil.loadImage(u, infochangeYfImg, null);
                            imageStr4 = FileUtil.path2StrByBase64(Uri.parse(u).getPath());
                        }

                    }

                    @Override
                    public void onCompressed(Uri uri) {
                        // Same slot mapping as onPhotoCropped, applied to the compressed file.
                        if (imageType == 1) {
                            String u = uri.toString();
                            ImageLoaderUtil.loadImage(u, infochangeSzImg, null);
                            imageStr1 = FileUtil.path2StrByBase64(Uri.parse(u).getPath());
                        } else if (imageType == 2) {
                            String u = uri.toString();
                            ImageLoaderUtil.loadImage(u, infochangeSfImg, null);
                            imageStr2 = FileUtil.path2StrByBase64(Uri.parse(u).getPath());
                        } else if (imageType == 3) {
                            String u = uri.toString();
                            ImageLoaderUtil.loadImage(u, infochangeSczImg, null);
                            imageStr3 = FileUtil.path2StrByBase64(Uri.parse(u).getPath());
                        } else if (imageType == 4) {
                            String u = uri.toString();
                            ImageLoaderUtil.loadImage(u, infochangeYfImg, null);
                            imageStr4 = FileUtil.path2StrByBase64(Uri.parse(u).getPath());
                        }

                    }

                    // Cancel and failure only log, so the slot keeps its earlier picture and
                    // string.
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


    @Override
    protected void onResume() {
        super.onResume();
        /*获取银行信息*/
        String bankname = SPUtils.getString(getApplication(), "bankname");
        infochangeKaihuhangTv.setText(bankname);
    }
}
