/*
 * Scans barcodes with the camera or from one gallery image and routes each result. A
 * CaptureManager drives the DecoratedBarcodeView through the activity lifecycle, and each
 * decodeSingle call decodes a single result into barcodeCallback, so paths that keep the screen
 * open re-arm it. QR codes are parsed into key/value pairs on a background scheduler and lead to
 * customer selection, another app, a web page or a toast; other formats open a product search.
 * Gallery images go through a permission check and Matisse, then a rotate-and-retry decode that
 * feeds the same callback.
 */
package com.welrevan.wyt.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.DecoderResultPointCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.welrevan.b2b.platform.kit.util.FileUtils;
import com.welrevan.b2b.platform.kit.util.OpenB2BApp;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.event.BranchCusRefreshEvent;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.GYSGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 二维码
 */
public class CaptureActivity extends BaseActivity {

    /**
     * Request code that ties the Matisse picker in openGallery to the check in onActivityResult.
     */
    private int REQUEST_CODE_CHOOSE = 1;
    /**
     * Owns the scanner view's lifecycle; the onResume, onPause, onDestroy and onSaveInstanceState
     * overrides forward to it.
     */
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;
    /**
     * Torch state, off at start and flipped by toggleFlashlight.
     */
    boolean isFlashlightOn = false;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Toolbar clicks go to onToolbarItemClick, which starts the gallery flow.
        setOnToolbarItemClickListener(this::onToolbarItemClick);
        barcodeScannerView = findViewById(R.id.barcodeView);
        capture = new CaptureManager(this, barcodeScannerView);
        // Applies the launching intent and any saved state to the scanner before the first decode
        // is armed.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Arms a single decode; after one result the view delivers nothing more until decodeSingle
        // is called again.
        barcodeScannerView.decodeSingle(barcodeCallback);
        findViewById(R.id.flashlight).setOnClickListener(this::toggleFlashlight);
    }

    /**
     * Receives both camera results and gallery results from scan, so both sources share the
     * routing below.
     */
    private final BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(final BarcodeResult result) {
            String content = result.getText();
            startAnimator(false, null);
            if (result.getBarcodeFormat() == BarcodeFormat.QR_CODE) {
                // Parsing example: "FROM:WX,BI:12,CI:7" splits on commas, then each part on
                // colons, giving FROM=WX, BI=12, CI=7; a part with no colon maps to an empty
                // value, and anything after a second colon is dropped.
                String[] split = content.split(",");
                final Map<String, String> map = new HashMap<>();
                // The parse runs on the io scheduler and the handlers run on the ui scheduler;
                // collect fills the outer map itself, so the handlers can read map and map2
                // interchangeably.
                Observable.fromArray(split)
                        .map(str -> str.split(":"))
                        .collect(() -> map, (map1, querys) -> {
                            if (querys.length >= 2) {
                                map1.put(querys[0], querys[1]);
                            } else if (querys.length == 1) {
                                map1.put(querys[0], "");
                            }
                        })
                        .map((map1) -> {
                            if (StringUtils.isEmpty(map1.get("openb2b")) && !"WX".equals(map1.get("FROM"))) {
                                throw new Exception();
                            }
                            return map1;
                        })
                        .subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .subscribe((map2) -> {
                            stopAnimator();
                            if ("WX".equals(map2.get("FROM"))) {
                                // Both QR branches require isSelfShipper; without it the content
                                // is reported as unrecognised and scanning is re-armed.
                                if (!BranchForCgiUtils.isSelfShipper()) {
                                    ToastUtils.showShort(String.format("'%s' 不能识别", content), CaptureActivity.this);
                                    // Inside these lambdas this is still the BarcodeCallback, so
                                    // the same callback is armed again.
                                    barcodeScannerView.decodeSingle(this);
                                    return;
                                }
                                // Builds the customer from the parsed keys; danwBh comes from PBH
                                // when that key is present, otherwise from BH.
                                CustomerSerachResult.DataBean.SalesManCustListBean bean = new CustomerSerachResult.DataBean.SalesManCustListBean();
                                bean.branchId = map.get("BI");
                                bean.custId = map.get("CI");
                                bean.danwBh = map.get(map.get("PBH") == null ? "BH" : "PBH");
                                bean.danwNm = map.get("BI");
                                bean.custName = map.get("CN");
                                // Looks up the scanned BI among the current account's branches;
                                // with no match the fresh BranchModel fallback is returned, and
                                // the null branchId check below sends that case to the toast.
                                BranchModel branchModel = Observable.fromIterable(AccountRepository.getInstance().getCurrentAccount().branchList)
                                        .filter(model -> model.branchId.equals(bean.branchId))
                                        .blockingSingle(new BranchModel());
                                if (branchModel.branchId != null) {
                                    // Saves branch and customer, posts a refresh event and closes
                                    // the scanner.
                                    chooseCustomer(branchModel, bean);
                                } else {
                                    ToastUtils.showShort("抱歉:当前客户并非您负责公司的", CaptureActivity.this);
                                    barcodeScannerView.decodeSingle(this);
                                }
                            } else {
                                if (!BranchForCgiUtils.isSelfShipper()) {
                                    ToastUtils.showShort(String.format("'%s' 不能识别", content), CaptureActivity.this);
                                    barcodeScannerView.decodeSingle(this);
                                    return;
                                }
                                // Non-WX codes also need innerAccountFlag to equal 3 before the
                                // openb2b value is handed on.
                                if (AccountRepository.getInstance().getCurrentAccount().innerAccountFlag != 3) {
                                    ToastUtils.showShort(String.format("此功能内部业务员才可使用"), CaptureActivity.this);
                                    barcodeScannerView.decodeSingle(this);
                                } else {
                                    openB2BApp(map.get("openb2b"));
                                }
                            }
                        }, e -> {
                            stopAnimator();
                            // Content that fully matches an all-lowercase or all-uppercase http or
                            // https scheme followed by :// and at least one character opens the
                            // web view and closes the scanner; anything else is reported and
                            // scanning re-armed.
                            Pattern p = Pattern.compile("(https?|HTTPS?)(://.+)");
                            Matcher m = p.matcher(content);
                            if (m.matches()) {
                                ARouter.getInstance()
                                        .build("/activity/webview")
                                        .withString("title", "")
                                        .withString("url", content)
                                        .navigation();
                                finish();
                            } else {
                                ToastUtils.showShort(String.format("'%s' 不能识别", content), CaptureActivity.this);
                                barcodeScannerView.decodeSingle(this);
                            }
                        });
            } else {
                // Non-QR formats are treated as a search keyword: the raw text goes to the
                // merchandise list and the scanner closes.
                ARouter.getInstance()
                        .build("/activity/merchandiseList")
                        .withString("keyword", content)
                        .navigation();
                finish();
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }

        // Hands the openb2b code to the other app, together with the current account's supUserId
        // and a label built from loginName. A checkB2BExist result of 0 tries to open the app and
        // closes on success; 1 opens a download page in a browser and closes; any other result, or
        // an exception while opening, shows the dialog that re-arms scanning.
        public void openB2BApp(String codeStr) {
            int isExist = OpenB2BApp.checkB2BExist(Utils.getApp());
            if (isExist == 0) {
                try {
                    OpenB2BApp.openApp(
                            CaptureActivity.this,
                            AccountRepository.getInstance().getCurrentAccount().supUserId,
                            "万药通-" + AccountRepository.getInstance().getCurrentAccount().loginName,
                            codeStr);
                    CaptureActivity.this.finish();
                } catch (Exception e) {
                    showDialog();
                }
            } else if (isExist == 1) {
                Intent intent = new Intent();
                intent.setData(Uri.parse("https://app-download.example/static/download.html"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                CaptureActivity.this.finish();
            } else {
                showDialog();
            }
        }
    };

    /**
     * Tells the user the other app could not be opened; the dialog's listener re-arms the camera
     * decode so scanning can continue.
     */
    private void showDialog() {
        DialogUtils.alert(CaptureActivity.this,
                "提示",
                "无法打开万药通医药APP，请检查\n" +
                        "1、万药通医药APP版本过低，请更新！\n" +
                        "2、手机设置或三方软件拦截，禁止唤醒！",
                "确定",
                di -> barcodeScannerView.decodeSingle(barcodeCallback));
    }

    /**
     * Stores the chosen branch locally, sets the current customer, and posts BranchCusRefreshEvent
     * so subscribers can reload before this screen finishes.
     */
    private void chooseCustomer(BranchModel branchBean, CustomerSerachResult.DataBean.SalesManCustListBean item) {
        BranchForCgiUtils.putLocalBranch(branchBean);
        CustomerRepository.getInstance().setCurrentCustomer(item);
        RxBusManager.getInstance().post(new BranchCusRefreshEvent());
        finish();
    }

    /**
     * Asks for confirmation before switching customer: positive runs chooseCustomer, negative
     * re-arms scanning, and the order and cart callbacks do nothing.
     */
    private void showConfirmDialog(String content, CustomerSerachResult.DataBean.SalesManCustListBean item, BranchModel branchBean) {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.content = content;
        params.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickNormalPositive() {
                chooseCustomer(branchBean, item);
                CustomerRepository.getInstance().setCurrentCustomer(item);
                RxBusManager.getInstance().post(new BranchCusRefreshEvent());
                finish();
            }

            @Override
            public void clickNegative() {
                barcodeScannerView.decodeSingle(CaptureActivity.this.barcodeCallback);
            }

            @Override
            public void clickOrderPositive() {

            }

            @Override
            public void clickCartPositive(String price, String prodDes) {

            }
        };
        DialogUtils.openDialog(this, params);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_capture, menu);
        MenuItem item = menu.findItem(R.id.menu_gallery);
        SpannableString spannableTitle = new SpannableString(item.getTitle());
        int position = 0;
        // Colours the whole gallery title opaque white by spanning from 0 to its full length.
        spannableTitle.setSpan(new ForegroundColorSpan(0xFFFFFFFF), position, position + spannableTitle.length(), 0);
        item.setTitle(spannableTitle);
        return true;
    }
    //补光控制
    public void toggleFlashlight(View v) {
        // The stored state flips first so the selected state, torch and label all follow the new
        // value.
        isFlashlightOn = !isFlashlightOn;
        v.setSelected(isFlashlightOn);
        if (isFlashlightOn) {
            barcodeScannerView.setTorchOn();
            ((TextView)v).setText("轻触关灯");
        } else {
            barcodeScannerView.setTorchOff();
            ((TextView)v).setText("轻触点亮");
        }
    }

    /**
     * Opens Matisse for one JPEG or PNG image; the pick returns to onActivityResult under
     * REQUEST_CODE_CHOOSE. The shown caller reaches it through the permissions dispatcher.
     */
    public void openGallery() {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .maxSelectable(1)
                .imageEngine(new GYSGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }




    /**
     * Every toolbar item is reported as handled; only the gallery item acts, after the
     * dispatcher's permission check.
     */
    boolean  onToolbarItemClick(MenuItem item){
        if (item.getItemId() == R.id.menu_gallery) {
            CaptureActivityPermissionsDispatcher.openGalleryWithPermissionCheck(this);
            return true;
        } else{
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with this request code is decoded, starting at rotation 0.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            if(uris != null){
                scan(uris,0);
            }
        }
    }

    /**
     * Decodes the first picked image, retrying at larger rotations on failure: countrotate 0 to 4
     * gives 0, 45, 90, 135 and 180 degrees, five attempts in all before the toast. Each attempt
     * recompresses the image from its uri, and a success goes to barcodeCallback like a camera
     * result.
     */
    private void scan(List<Uri> uris, int countrotate) {
        Observable<LuminanceSource> objectObservable = Observable.fromIterable(uris)
                .take(1)
                .map(uri -> FileUtils.compressImage(uri, CaptureActivity.this, 300, 300))
                .map(File::toString)
                .map(BitmapFactory::decodeFile)
                .map(bitmap -> convertToBinaryBitmap(bitmap, countrotate));
        Decoder decoder = getDecoder();
        objectObservable
                .map(decoder::decode)
                .map(result -> new BarcodeResult(result, null))
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(barcodeCallback::barcodeResult, e -> {
                    // Example: a failure at countrotate 3 retries with 4, which is 180 degrees; a
                    // failure at 4 stops.
                    if (countrotate < 4) {
                        scan(uris, countrotate+1);
                    } else {
                        ToastUtils.showShort("抱歉无法识别");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Builds the decoder from the scanner view's own factory, so gallery decoding uses the
     * camera's decoder settings plus a result point callback hint.
     */
    private Decoder getDecoder() {
        DecoderResultPointCallback decoderResultPointCallback = new DecoderResultPointCallback();
        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, decoderResultPointCallback);
        return barcodeScannerView.getBarcodeView().getDecoderFactory().createDecoder(hints);
    }

    /**
     * Rotates by 45 degrees per retry and copies the pixels into an int array for the
     * RGBLuminanceSource, so the bitmap can be recycled right after getPixels.
     */
    private LuminanceSource convertToBinaryBitmap(Bitmap bmpOriginal, int countrotate) {
        Bitmap rotateBitmap = rotateBitmap(bmpOriginal, 45 * countrotate);
        int width = rotateBitmap.getWidth();
        int height = rotateBitmap.getHeight();
        int[] pixels = new int[width * height];
        rotateBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        rotateBitmap.recycle();
        return new RGBLuminanceSource(width, height, pixels);
    }

    /**
     * Returns null for null input. Bitmap.createBitmap can return the source itself when nothing
     * changes, as at 0 degrees, so the original is recycled only when a new bitmap was made.
     */
    private static Bitmap rotateBitmap(Bitmap origin, float degree) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedBitmap = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (rotatedBitmap.equals(origin)) {
            return rotatedBitmap;
        }
        origin.recycle();
        return rotatedBitmap;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the CaptureManager starts and stops the camera with the activity.
        capture.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the CaptureManager save its state for initializeFromIntent to restore in onCreate.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 250, a granted first result resumes the scanner view; a denial shows a
        // dialog whose OK or cancel finishes the activity.
        if (requestCode == 250) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                barcodeScannerView.resume();
            } else {
                // 如果没有获取访问摄像头的权限，就显示对话框，并在点击确定时关闭该活动。
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("未获得授权使用摄像头");

                builder.setMessage("请在设置中授权");

                builder
                        .setPositiveButton(R.string.zxing_button_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                });

                builder.show();
            }
        }
        // Forwarded after that check in every case, so the dispatcher's gallery request code 0 is
        // handled too.
        CaptureActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets first claim on key presses; keys it does not handle fall back to
        // the default behaviour.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
