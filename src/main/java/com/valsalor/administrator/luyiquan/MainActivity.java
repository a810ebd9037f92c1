/*
 * Hosts the app's bottom-tab screen: it swaps five fragments inside one container, and it recolors
 * four tab icons and labels to mark the active tab. Fragments are created once in initFragment and
 * after that are only hidden and shown by showFragment, which tracks the visible one in
 * currentFragment. The finance tab opens a popup whose two items choose between two fragments.
 * Every showFragment call also starts a version check. The check runs from getVersion, which reads
 * the installed package info into fields, to getAppVerson, which asks the server. A mismatch leads
 * to an update dialog, a download to external storage, a signature comparison against the
 * installed app and finally an install intent.
 */
package com.valsalor.administrator.luyiquan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.fragment.AllFinacialProductFragment;
import com.valsalor.administrator.luyiquan.fragment.CommunityFragment;
import com.valsalor.administrator.luyiquan.fragment.FinancialLoansFragment;
import com.valsalor.administrator.luyiquan.fragment.HomePageFragment;
import com.valsalor.administrator.luyiquan.fragment.MineFragment;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.tool.DownloadUtil;
import com.valsalor.administrator.luyiquan.tool.MyProgressCallBack;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.tool.XUtil;
import com.valsalor.administrator.luyiquan.util.VersionBean;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.silencezwm.libs.app.Comm;

import java.io.File;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    @BindView(R.id.cont)
    FrameLayout cont;
    @BindView(R.id.main_shouye_img)
    ImageView mainShouyeImg;
    @BindView(R.id.main_shouye_txt)
    TextView mainShouyeTxt;
    @BindView(R.id.LinearLayout_shouye)
    LinearLayout LinearLayoutShouye;
    @BindView(R.id.main_jinrong_img)
    ImageView mainJinrongImg;
    @BindView(R.id.main_jinrong_txt)
    TextView mainJinrongTxt;
    @BindView(R.id.LinearLayout_jinrong)
    LinearLayout LinearLayoutJinrong;
    @BindView(R.id.main_shequ_img)
    ImageView mainShequImg;
    @BindView(R.id.main_shequ_txt)
    TextView mainShequTxt;
    @BindView(R.id.LinearLayout_shequ)
    LinearLayout LinearLayoutShequ;
    @BindView(R.id.main_wode_img)
    ImageView mainWodeImg;
    @BindView(R.id.main_wode_txt)
    TextView mainWodeTxt;
    @BindView(R.id.LinearLayout_wode)
    LinearLayout LinearLayoutWode;
    @BindView(R.id.mian)
    LinearLayout mian;


    /**
     * Each fragment below is created once in initFragment and kept for the life of the activity,
     * so switching tabs reuses the same instance and its state.
     */
    private HomePageFragment homePageFragment;
    private FinancialLoansFragment financialFragment;
    private AllFinacialProductFragment allFinacialProductFragment;
    private CommunityFragment communityFragment;
    private MineFragment mineFragment;
    private FragmentManager manager;
    /**
     * Starts as a blank Fragment that is never added, so it differs from every real tab on the
     * first showFragment call.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Built lazily by initNormalPopupIfNeed on the first finance tap and reused afterwards.
     */
    private QMUIPopup mNormalPopup;
    /**
     * A new dialog is created for each download and is shown from the progress callback.
     */
    private ProgressDialog progressDialog;
    /**
     * These four fields are filled by getVersion; packageName is what getAppVerson sends, and
     * versionName is what the server reply is compared against.
     */
    int versionCode;
    String versionName;
    PackageInfo info;
    String packageName;
    /**
     * Set from the server reply when the versions differ, and read by downloadfile when the update
     * is confirmed.
     */
    private String url;
    private String noteone;
    private String notetwo;
    private String note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The three labels come from SPUtils under the keys getNote1, getNote2 and getNote. They
        // are read once here, so the popup and the finance label keep these values until the
        // activity is recreated.
        noteone = SPUtils.getString(getApplication(), "getNote1");
        notetwo = SPUtils.getString(getApplication(), "getNote2");
        note = SPUtils.getString(getApplication(), "getNote");
        mainJinrongTxt.setText(note);
        // initFragment must run before showFragment, because it assigns homePageFragment and the
        // manager that showFragment uses. Showing the home fragment here also starts the first
        // version check.
        initFragment();
        showFragment(homePageFragment);
        // Starts with the home icon and label in the active state and the other three inactive,
        // matching the fragment just shown.
        mainShouyeImg.setImageDrawable(getResources().getDrawable(R.drawable.shouyes));
        mainJinrongImg.setImageDrawable(getResources().getDrawable(R.drawable.jinrongq));
        mainShequImg.setImageDrawable(getResources().getDrawable(R.drawable.shequq));
        mainWodeImg.setImageDrawable(getResources().getDrawable(R.drawable.wodeq));
        mainShouyeTxt.setTextColor(getResources().getColor(R.color.homecolor));
        mainJinrongTxt.setTextColor(getResources().getColor(R.color.hui));
        mainShequTxt.setTextColor(getResources().getColor(R.color.hui));
        mainWodeTxt.setTextColor(getResources().getColor(R.color.hui));


    }

    /**
     * Builds all five fragments up front, each with an int "tag" argument (1, 2, 3, 4 and 6),
     * without adding any of them. Adding happens in showFragment the first time each one is shown.
     */
    private void initFragment() {
        manager = getSupportFragmentManager();
        Bundle homebundle = new Bundle();
        homebundle.putInt("tag", 1);
        homePageFragment = new HomePageFragment();
        homePageFragment.setArguments(homebundle);

        Bundle financialbundle = new Bundle();
        financialbundle.putInt("tag", 2);
        financialFragment = new FinancialLoansFragment();
        financialFragment.setArguments(financialbundle);

        Bundle communitybundle = new Bundle();
        communitybundle.putInt("tag", 3);
        communityFragment = new CommunityFragment();
        communityFragment.setArguments(communitybundle);

        Bundle mybundle = new Bundle();
        mybundle.putInt("tag", 4);
        mineFragment = new MineFragment();
        mineFragment.setArguments(mybundle);


        Bundle productbundle = new Bundle();
        productbundle.putInt("tag", 6);
        allFinacialProductFragment = new AllFinacialProductFragment();
        allFinacialProductFragment.setArguments(productbundle);

    }

    /**
     * Hides the current fragment and shows the requested one in a single transaction. Calling it
     * with the fragment already visible skips the transaction, but the version lookup after it
     * still runs on every call, including calls from the popup items. Example: with home visible,
     * tapping community hides home and adds and shows community; tapping home again hides
     * community and shows home without adding it again.
     */
    private void showFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentTransaction beginTransaction = manager.beginTransaction();
            beginTransaction.hide(currentFragment);
            currentFragment = fragment;
            // Adding a fragment that is already added throws, so only the first show adds it to
            // the container. Later shows keep its existing view.
            if (!fragment.isAdded()) {
                beginTransaction.add(R.id.cont, fragment).
                        show(fragment).
                        commit();
            } else {
                beginTransaction.show(fragment).commit();
            }
        }
        // getVersion must come first: it sets packageName and versionName, which getAppVerson
        // sends and compares.
        getVersion();
        getAppVerson(packageName);
    }


    /**
     * Each branch updates the content and then sets exactly one icon to its selected drawable and
     * one label to homecolor, with the other three grey.
     */
    @OnClick({R.id.LinearLayout_shouye, R.id.LinearLayout_jinrong, R.id.LinearLayout_shequ, R.id.LinearLayout_wode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LinearLayout_shouye:
                // 防止双击
                if (Comm.isFastDoubleClick(1000)) {
                    return;
                }
                showFragment(homePageFragment);
                mainShouyeImg.setImageDrawable(getResources().getDrawable(R.drawable.shouyes));
                mainJinrongImg.setImageDrawable(getResources().getDrawable(R.drawable.jinrongq));
                mainShequImg.setImageDrawable(getResources().getDrawable(R.drawable.shequq));
                mainWodeImg.setImageDrawable(getResources().getDrawable(R.drawable.wodeq));
                mainShouyeTxt.setTextColor(getResources().getColor(R.color.homecolor));
                mainJinrongTxt.setTextColor(getResources().getColor(R.color.hui));
                mainShequTxt.setTextColor(getResources().getColor(R.color.hui));
                mainWodeTxt.setTextColor(getResources().getColor(R.color.hui));
                break;
            case R.id.LinearLayout_jinrong:
                // 防止双击
                if (Comm.isFastDoubleClick(1000)) {
                    return;
                }
                // The finance tab shows no fragment directly. It opens the popup anchored to the
                // tapped tab and marks the finance tab active even if the popup is then closed
                // without a choice.
                initNormalPopupIfNeed();
                mNormalPopup.setAnimStyle(3);
                mNormalPopup.setPreferredDirection(0);
                mNormalPopup.show(view);
                mainShouyeImg.setImageDrawable(getResources().getDrawable(R.drawable.shouyeq));
                mainJinrongImg.setImageDrawable(getResources().getDrawable(R.drawable.jinrongs));
                mainShequImg.setImageDrawable(getResources().getDrawable(R.drawable.shequq));
                mainWodeImg.setImageDrawable(getResources().getDrawable(R.drawable.wodeq));
                mainShouyeTxt.setTextColor(getResources().getColor(R.color.hui));
                mainJinrongTxt.setTextColor(getResources().getColor(R.color.homecolor));
                mainShequTxt.setTextColor(getResources().getColor(R.color.hui));
                mainWodeTxt.setTextColor(getResources().getColor(R.color.hui));
                break;
            case R.id.LinearLayout_shequ:
                // 防止双击
                if (Comm.isFastDoubleClick(1000)) {
                    return;
                }
                showFragment(communityFragment);
                mainShouyeImg.setImageDrawable(getResources().getDrawable(R.drawable.shouyeq));
                mainJinrongImg.setImageDrawable(getResources().getDrawable(R.drawable.jinrongq));
                mainShequImg.setImageDrawable(getResources().getDrawable(R.drawable.shequs));
                mainWodeImg.setImageDrawable(getResources().getDrawable(R.drawable.wodeq));
                mainShouyeTxt.setTextColor(getResources().getColor(R.color.hui));
                mainJinrongTxt.setTextColor(getResources().getColor(R.color.hui));
                mainShequTxt.setTextColor(getResources().getColor(R.color.homecolor));
                mainWodeTxt.setTextColor(getResources().getColor(R.color.hui));
                break;
            case R.id.LinearLayout_wode:
                // 防止双击
                if (Comm.isFastDoubleClick(1000)) {
                    return;
                }
                showFragment(mineFragment);
                mainShouyeImg.setImageDrawable(getResources().getDrawable(R.drawable.shouyeq));
                mainJinrongImg.setImageDrawable(getResources().getDrawable(R.drawable.jinrongq));
                mainShequImg.setImageDrawable(getResources().getDrawable(R.drawable.shequq));
                mainWodeImg.setImageDrawable(getResources().getDrawable(R.drawable.wodes));
                mainShouyeTxt.setTextColor(getResources().getColor(R.color.hui));
                mainJinrongTxt.setTextColor(getResources().getColor(R.color.hui));
                mainShequTxt.setTextColor(getResources().getColor(R.color.hui));
                mainWodeTxt.setTextColor(getResources().getColor(R.color.homecolor));

                break;
        }
    }

    /**
     * 创建 QMUIPopup。
     */
    private void initNormalPopupIfNeed() {
        // The popup is built only once and later calls reuse it, so the item texts stay the ones
        // read in onCreate.
        if (mNormalPopup == null) {
            LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popView = inflater.inflate(R.layout.item_financial, null);
            TextView item_financial_one = popView.findViewById(R.id.item_financial_one);
            TextView item_financial_two = popView.findViewById(R.id.item_financial_two);
            TextView item_financial_three = popView.findViewById(R.id.item_financial_three);
            item_financial_one.setText(noteone);
            item_financial_two.setText(notetwo);
            // Each item shows its fragment and closes the popup. mNormalPopup is assigned below
            // before the popup can be shown, so it is set by the time these listeners run.
            item_financial_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFragment(financialFragment);
                    mNormalPopup.dismiss();
                }
            });

            item_financial_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFragment(allFinacialProductFragment);
                    mNormalPopup.dismiss();
                }
            });


            mNormalPopup = new QMUIPopup(this, 2);
            mNormalPopup.setContentView(popView);
        }
    }


    /**
     * Reads the installed package's info with no flags and copies its version name, version code
     * and package name into fields for getAppVerson and the comparison in its callback.
     */
    public void getVersion() {

        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = info.versionName; //版本名
        versionCode = info.versionCode; //版本号
        packageName = info.packageName;
        Log.e("++++++", "++++++");
        Log.e("+++versionName+++", versionName + "//" + versionCode + "//" + packageName);

    }

    /**
     * Sends packageName to the version service and acts on the reply. Code "00" with a map
     * compares the server version string to versionName by exact equality, so any difference,
     * older or newer, offers the update. Any other code shows the server message.
     */
    private void getAppVerson(final String packageName) {
        Api.gethttpService().getVersionData(packageName).enqueue(new retrofit2.Callback<VersionBean>() {
            @Override
            public void onResponse(Call<VersionBean> call, Response<VersionBean> response) {
                // A response with no body is handled like a network failure, so both end in the
                // same maintenance dialog.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if ("00".equals(response.body().getCode())) {
                    if (response.body().getMap() != null) {
                        if (response.body().getMap().getAvVerion().equals(versionName)) {
                            Log.w("不升级", "不升级");
                        } else {
                            // url is stored right after the dialog is requested; downloadfile
                            // reads it only when the confirm button is pressed.
                            showUpdateDialog();
                            url = response.body().getMap().getAvUrl();
                        }
                    }
                } else {
                    mdialog(MainActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<VersionBean> call, Throwable t) {
                mdialog(MainActivity.this, "服务器维护中");
            }
        });
    }


    /**
     * 确认是否更新
     */
    private void showUpdateDialog() {

        // Confirm starts the download and closes the dialog. Cancel only closes it, so the prompt
        // can appear again on the next showFragment call.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("检测到有新版本");
        builder.setMessage("确认更新？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //这里写我们apk下载时的业务逻辑
                downloadfile();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Downloads from url to luyiquan.apk at the root of external storage, overwriting any earlier
     * file at that path. It runs only when storage is mounted; otherwise nothing happens and no
     * message is shown.
     */
    private void downloadfile() {
        progressDialog = new ProgressDialog(this);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            final String filepath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "luyiquan.apk";
            XUtil.DownLoadFile(url, filepath, new MyProgressCallBack<File>() {
                @Override
                public void onSuccess(File result) {
                    super.onSuccess(result);
                    // The downloaded archive is installed only if it has this app's package name
                    // and signatures. Otherwise it is deleted before the failure toast.
                    if (!isSignedLikeThisApp(filepath)) {
                        new File(filepath).delete();
                        progressDialog.dismiss();
                        Toast.makeText(MainActivity.this, "失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    getInstallIntent(filepath);
                    progressDialog.dismiss();
                    Toast.makeText(MainActivity.this, "成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    super.onError(ex, isOnCallback);
                    progressDialog.dismiss();
                    Toast.makeText(MainActivity.this, "失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                    super.onLoading(total, current, isDownloading);
                    // The dialog is set up and shown again on each progress callback. Sizes are
                    // whole megabytes because the int cast comes before dividing by 1024 twice.
                    // For example, a total of 5,242,880 gives a max of 5, and a current of
                    // 3,000,000 gives a progress of 2.
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setMessage("亲，努力下载中。。。");
                    progressDialog.show();
                    progressDialog.setMax((int) total / 1024 / 1024);
                    progressDialog.setProgress((int) current / 1024 / 1024);
                    progressDialog.setCanceledOnTouchOutside(false);//点击对话框外部不会取消

                }
            });
        }
    }


    /**
     * Returns true only when four things hold: the archive at path parses, it has at least one
     * signature, it declares this app's package name, and its signature array equals the installed
     * app's array element by element in the same order.
     */
    private boolean isSignedLikeThisApp(String path) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return own.signatures != null && Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * 安装apk
     *
     * @param file
     */
    private void installAPK(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivityForResult(intent, 0);
    }


    //打开APK程序代码

    private Intent getInstallIntent(String fileName) {

        // Builds and starts an install intent for the APK at fileName. Any exception from building
        // the URI or starting the activity is printed and swallowed, and the intent is returned
        // either way, though downloadfile ignores it.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            Uri uri;
            // From Android 7.0 a file URI cannot be handed to another app, so a FileProvider
            // content URI is used with read permission granted. The authority string must match a
            // provider declared for this package, or getUriForFile throws
            // IllegalArgumentException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(this, "com.valsalor.administrator.luyiquan.fileprovider", new File(fileName));

                intent.setAction(Intent.ACTION_INSTALL_PACKAGE);

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } else {
                // Older versions accept a plain file URI, and the new-task flag starts the
                // installer in its own task.
                uri = Uri.fromFile(new File(fileName));
                intent.setAction(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return intent;
    }


    private void test() {
        DownloadUtil.get().download("http://apps.example/PIC/luyiquan.apk", "/android/dowm/", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                Log.e("success", "success");
            }

            @Override
            public void onDownloading(int progress) {
                Log.e("loading", "loading");
            }

            @Override
            public void onDownloadFailed() {
                Log.e("Failed", "Failed");
            }
        });
    }
}
