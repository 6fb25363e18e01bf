/*
 * Drives the app update screen and the install step that follows a download. An InstallEvent from
 * the RxBus supplies the install Intent. checkReadPermissions and checkInstall then use
 * RxPermissions to request storage read access and the right to install packages, and the install
 * starts only once both are satisfied. When a request is refused, a settings dialog sends the user
 * away, and onActivityResult maps each returning request code back to the matching step. The three
 * RxJava subscriptions are kept in fields and disposed in onDestroy.
 */
package com.welrevan.wyt.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityVersionUpdateBinding;
import com.welrevan.wyt.event.InstallEvent;
import com.welrevan.wyt.mvvm.vm.VersionUpdateViewModel;
import com.welrevan.wyt.utils.DialogUtils;

import io.reactivex.disposables.Disposable;

public class VersionUpdateActivity extends BaseMVVMActivity<ActivityVersionUpdateBinding, VersionUpdateViewModel> {
    /**
     * Install Intent from the latest InstallEvent; it is null until one arrives and is reused by
     * every later retry.
     */
    Intent installIntent;
    RxPermissions rxPermissions;
    Disposable disposable;
    Disposable checkDisposable;
    Disposable installDisposable;
    VersionUpdateViewModel viewModel;
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_version_update;
    }

    @Override
    protected VersionUpdateViewModel createViewModel() {
        return new VersionUpdateViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        viewModel.init(mViewDataBinding,this);
        mViewDataBinding.setViewmodel(viewModel);
        rxPermissions = new RxPermissions(this);
        disposable = RxBusManager.getInstance().registerEvent(InstallEvent.class, event -> {
            // Events without an Intent are dropped.
            if (event.intent!=null){
                installIntent = event.intent;
                checkReadPermissions();
            }
        },Throwable::printStackTrace);
    }

    private void checkReadPermissions(){
        checkDisposable = rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean){
                        // If the app can already install packages, the install-permission request
                        // is skipped and the install starts directly.
                        if (getPackageManager().canRequestPackageInstalls()){
                            startActivity(installIntent);
                        }else {
                            checkInstall();
                        }
                    }else {
                        // Read access refused: the view model's dialog receives 666, the request
                        // code that onActivityResult answers by running this check again.
                        viewModel.showGoSettingDialog(666);
                    }
                },throwable -> viewModel.showGoSettingDialog(666));
    }

    /**
     * Second step, reached only from checkReadPermissions when installs are not yet allowed; a
     * denial or an error falls back to the settings dialog.
     */
    private void checkInstall() {
        installDisposable = rxPermissions.request(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .subscribe(aBoolean -> {
                    if (aBoolean){
                        startActivity(installIntent);
                    }else {
                        showGoSetting();
                    }
                },throwable -> {
                    showGoSetting();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Back from the unknown-sources settings page opened by showGoSetting: the install
        // permission is queried again instead of relying on resultCode, and the dialog reappears
        // while the permission is still off.
        if (requestCode == 888){
            if (getPackageManager().canRequestPackageInstalls()){
                startActivity(installIntent);
            }else {
                showGoSetting();
            }
        }
        if (requestCode == 666){
            checkReadPermissions();
        }

        // Code 777 restarts the update through the view model.
        if (requestCode == 777){
            viewModel.versionUpdate();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Forwards to the view model's download-error display.
     */
    public void showDownloadError() {
        viewModel.showDownloadError();
    }

    /**
     * The dialog has only a positive button and cannot be cancelled, so the only way out is the
     * settings page. That page opens with request code 888, which onActivityResult turns into
     * another install check.
     */
    private void showGoSetting() {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.content = "请前往设置中打开安装未知应用权限";
        params.hideNegative = true;
        params.cancelable = false;
        params.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickNegative() {
            }

            @Override
            public void clickNormalPositive() {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, 888);
            }

            @Override
            public void clickOrderPositive() {
            }

            @Override
            public void clickCartPositive(String editTxt, String type) {
            }
        };
        DialogUtils.openDialog(this, params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable!=null && !disposable.isDisposed()){
            disposable.dispose();
        }

        if (checkDisposable !=null && !checkDisposable.isDisposed()){
            checkDisposable.dispose();
        }

        if (installDisposable !=null && !installDisposable.isDisposed()){
            installDisposable.dispose();
        }
    }
}
