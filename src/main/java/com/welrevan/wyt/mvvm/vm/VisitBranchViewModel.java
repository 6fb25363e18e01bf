/*
 * Drives an editing page for one first-level visit item. Its second-level entries (photo,
 * single-choice, multi-choice and free text) are flattened into a multi-type RecyclerView list,
 * and each row edits a temporary field (tempList or tempText) on the shared entry object rather
 * than its committed value. init builds the list from the item held by the main fragment. Back
 * navigation compares the temp fields with the committed values and asks before leaving when any
 * differ. confirm commits photo values, uploads newly captured camera files on an IO scheduler
 * when there are any, then checkValues validates the temps, copies choice and text temps into
 * value and returns through GoToVisitViewModel; onDestroyView clears the temps and saves.
 */
package com.welrevan.wyt.mvvm.vm;

import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.b2b.platform.kit.util.FileUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.GoToVisitActivity;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.cgi.data.GoToVisitResult;
import com.welrevan.wyt.cgi.data.UploadImgsResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.FragmentVisitBranchBinding;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.version.VersionAndStartPageUtils;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fragment lifecycle object for the branch page; init must run before any other method, because
 * every method reads the fields it sets.
 */
public class VisitBranchViewModel implements SimpleFragmentLifecycle {

    /**
     * Set once in init; the activity supplies the dialog context, the camera, the photo callback
     * and the loading animator.
     */
    private GoToVisitActivity mGoToVisitActivity;
    private FragmentVisitBranchBinding mFragmentVisitBranchBinding;
    /**
     * Parent view model that owns back navigation, the level-one header used as upload metadata,
     * the shared touch listener and local saving.
     */
    private GoToVisitViewModel mGoToVisitViewModel;
    private VisitBranchAdapter mVisitBranchAdapter;
    /**
     * Returned by checkInput in tip mode when a required entry is empty.
     */
    private static String SS_TIP = "必填项不能为空，请检查";
    /**
     * Used by checkInput when it checks committed values; %s receives the first-level name.
     */
    private static String SS_LEVEL_ONE_TIP = "【%s】内必填项为空，无法提交";
    /**
     * Set only after checkValues has passed validation and committed the temps.
     */
    private boolean isValidated;
    /**
     * The item being edited; its entry objects are modified in place, so every edit lands directly
     * on the object the main fragment handed over.
     */
    private GoToVisitResult.FirstLevelItem mFirstLevelItem;

    /**
     * The adapter must be bound before transformResult, because transformResult pushes its rows
     * into the adapter with setNewData.
     */
    public void init(FragmentVisitBranchBinding fragmentVisitBranchBinding, GoToVisitActivity activity, GoToVisitViewModel goToVisitViewModel) {
        mGoToVisitActivity = activity;
        mFragmentVisitBranchBinding = fragmentVisitBranchBinding;
        mGoToVisitViewModel = goToVisitViewModel;
        fragmentVisitBranchBinding.list.setLayoutManager(new LinearLayoutManager(mGoToVisitActivity));
        mVisitBranchAdapter = new VisitBranchAdapter(null);
        mVisitBranchAdapter.bindToRecyclerView(mFragmentVisitBranchBinding.list);
        // The item comes from the main fragment, so that fragment must already hold a first-level
        // item with its second-level list.
        mFirstLevelItem = mGoToVisitViewModel.getVisitMainFragment().getFirstLevelItem();
        transformResult(mFirstLevelItem.secondLevelList);

        TextView title = mFragmentVisitBranchBinding.llToolbar.findViewById(R.id.title);
        title.setText(mFirstLevelItem.firstLevelName);
        // The toolbar back button goes through the same unsaved-change check as onBack.
        mFragmentVisitBranchBinding.llToolbar.findViewById(R.id.back).setOnClickListener(this::onBack);
    }

    /**
     * Scans entries in order and stops at the first one whose temp differs from its committed
     * value. Only the dialog's positive action then leaves the page, and the return keeps the
     * direct back call below from running at once.
     */
    public void onBack(View view) {
        for (GoToVisitResult.FirstLevelItem.SecondLevelItem item : mFirstLevelItem.secondLevelList) {
            if(checkIfHasChange(item)) {
                DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                dialogParams.type = 1;
                dialogParams.title = "本页内容还未保存";
                dialogParams.content = "你还没有保存，确定离开吗？";
                dialogParams.negative = "取消";
                dialogParams.positive = "确定";
                dialogParams.globalListener = new SimpleDialogClickListener(){
                    @Override
                    public void clickNormalPositive() {
                       mGoToVisitViewModel.onBack();
                    }
                };
                DialogUtils.openDialog(mGoToVisitActivity, dialogParams);
                return;
            }
        }
        mGoToVisitViewModel.onBack();
    }

    /**
     * Reports whether the edited temp state of one entry differs from its committed
     * comma-separated value; types not listed fall through to false. Every entry is cast to
     * LocalSecondLevelItem, so any other subclass would throw here.
     */
    private boolean checkIfHasChange(GoToVisitResult.FirstLevelItem.SecondLevelItem item) {
        GoToVisitResult.FirstLevelItem.LocalSecondLevelItem local = (GoToVisitResult.FirstLevelItem.LocalSecondLevelItem) item;
        switch (item.secondLevelType) {
            case "PhotoType":
                // With no committed value, a photo entry counts as changed only if photos were
                // added.
                if(TextUtils.isEmpty(((GoToVisitResult.PhotoType)local.object).value)) {
                    if(((GoToVisitResult.PhotoType)local.object).tempList != null && !((GoToVisitResult.PhotoType)local.object).tempList.isEmpty())
                        return true;
                } else {
                    // Photo comparison is order-sensitive, because the temp list is re-joined and
                    // compared as a string. Value "a,b" with tempList [b,a] counts as changed, and
                    // an emptied list under a committed value always does.
                    if(((GoToVisitResult.PhotoType)local.object).tempList != null && !((GoToVisitResult.PhotoType)local.object).tempList.isEmpty()) {
                        String[] picArr = ((GoToVisitResult.PhotoType) local.object).value.split(",");
                        if (picArr.length != ((GoToVisitResult.PhotoType) local.object).tempList.size()) {
                            return true;
                        } else {
                            StringBuilder tempBuffer = new StringBuilder();
                            int i = 0;
                            for (String tempStr : ((GoToVisitResult.PhotoType) local.object).tempList) {
                                if(i > 0)
                                    tempBuffer.append(",");
                                tempBuffer.append(tempStr);
                                i ++;
                            }
                            if(!((GoToVisitResult.PhotoType) local.object).value.equals(tempBuffer.toString()))
                                return true;
                        }
                    } else {
                        return true;
                    }
                }
                break;
            case "SingleChoiceType":
            // Choice comparison ignores order: counts must match and each committed name must be
            // in the temp set. Value "A,B" with temp {B,A} is unchanged, while {A} or {A,C} is
            // changed.
            case "MultiChoiceType":
                if(TextUtils.isEmpty(((GoToVisitResult.ChoiceType)local.object).value)) {
                    if(((GoToVisitResult.ChoiceType)local.object).tempList != null && !((GoToVisitResult.ChoiceType)local.object).tempList.isEmpty())
                        return true;
                } else {
                    if(((GoToVisitResult.ChoiceType)local.object).tempList != null && !((GoToVisitResult.ChoiceType)local.object).tempList.isEmpty()) {
                        String[] choiceArr = ((GoToVisitResult.ChoiceType) local.object).value.split(",");
                        if (choiceArr.length != ((GoToVisitResult.ChoiceType) local.object).tempList.size()) {
                            return true;
                        } else {
                            for (String tempStr : choiceArr) {
                                if (!((GoToVisitResult.ChoiceType) local.object).tempList.contains(tempStr)) {
                                    return true;
                                }
                            }
                        }
                    } else {
                        return true;
                    }
                }
                break;
            case "InputTextType":
                // Null and empty both count as empty through TextUtils.isEmpty, so a null value
                // with an empty temp is unchanged; otherwise the strings must be exactly equal.
                if(TextUtils.isEmpty(((GoToVisitResult.InputTextType)local.object).value)) {
                    if(!TextUtils.isEmpty(((GoToVisitResult.InputTextType)local.object).tempText))
                        return true;
                } else {
                    if(TextUtils.isEmpty(((GoToVisitResult.InputTextType)local.object).tempText)) {
                        return true;
                    } else {
                        if(!((GoToVisitResult.InputTextType)local.object).value.equals(((GoToVisitResult.InputTextType)local.object).tempText))
                            return true;
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Turns the entries into adapter rows: each entry adds a title row followed by its content
     * rows, and its temp field is seeded from the committed value. Null or empty input leaves both
     * the adapter and the submit button untouched.
     */
    private void transformResult(List<GoToVisitResult.FirstLevelItem.SecondLevelItem> data) {
        if (data == null || data.isEmpty())
            return;
        List<MultiItemEntity> result = new ArrayList<>();
        for (GoToVisitResult.FirstLevelItem.SecondLevelItem item : data) {
            GoToVisitResult.FirstLevelItem.LocalSecondLevelItem realItem = (GoToVisitResult.FirstLevelItem.LocalSecondLevelItem) item;
            // An entry whose type matches none of the four names adds no rows and keeps its temp
            // fields as they were.
            switch (item.secondLevelType) {
                case "PhotoType":
                    transformOneValueItem(VisitBranchAdapter.TYPE_TYPE_PHOTO, realItem, result);
                    ((GoToVisitResult.PhotoType)realItem.object).tempList = new ArrayList<>();
                    List<String> pathList = null;
                    // The photo temp list is rebuilt from the committed value, so "u1,u2" gives
                    // [u1, u2]. With no value the list ends up null, and the adapter creates an
                    // empty one on first bind.
                    if(!TextUtils.isEmpty(((GoToVisitResult.PhotoType)realItem.object).value)) {
                        String[] choiceArr = ((GoToVisitResult.PhotoType) realItem.object).value.split(",");
                        if (choiceArr != null && choiceArr.length > 0) {
                            pathList = new ArrayList<>();
                            for (String tempStr : choiceArr) {
                                pathList.add(tempStr);
                            }
                        }
                    }
                    ((GoToVisitResult.PhotoType) realItem.object).tempList = pathList;
                    break;
                case "SingleChoiceType":
                    transformChoiceItems(VisitBranchAdapter.TYPE_TYPE_SINGLE_CHOICE, realItem, result);
                    break;
                case "MultiChoiceType":
                    transformChoiceItems(VisitBranchAdapter.TYPE_TYPE_MULTI_CHOICE, realItem, result);
                    break;
                case "InputTextType":
                    // The text temp starts as the committed value, so an unedited field compares
                    // equal in checkIfHasChange.
                    transformOneValueItem(VisitBranchAdapter.TYPE_TYPE_INPUT_TXT, realItem, result);
                    ((GoToVisitResult.InputTextType)realItem.object).tempText = ((GoToVisitResult.InputTextType)realItem.object).value;
                    break;
            }
        }
        mVisitBranchAdapter.setNewData(result);
        // Submit is hidden when no entry produced rows, for example when no entry type is
        // recognised.
        mFragmentVisitBranchBinding.submit.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds a title row, then one row per option, all sharing the same entry object, so tapping any
     * option row updates the one temp set. The set is seeded from the committed value, "A,B"
     * giving {A, B}; when the value is empty the existing tempList is left as it was.
     */
    private <T extends GoToVisitResult.ChoiceType> void transformChoiceItems(int type, GoToVisitResult.FirstLevelItem.LocalSecondLevelItem<T> realItem, List<MultiItemEntity> result) {
        GoToVisitResult.SecondLevelItemWrapper<T> firstItem = new GoToVisitResult.SecondLevelItemWrapper<>();
        firstItem.itemType = VisitBranchAdapter.TYPE_TYPE_TITLE;
        firstItem.inputType = realItem.object;
        result.add(firstItem);
        for (GoToVisitResult.ChoiceType.ChoiceItem item : realItem.object.items) {
            GoToVisitResult.SecondLevelChoiceItemWrapper<T> secondItem = new GoToVisitResult.SecondLevelChoiceItemWrapper<>();
            secondItem.itemType = type;
            secondItem.inputType = realItem.object;
            secondItem.choiceItem = item;
            result.add(secondItem);
        }
        Set<String> tempSet = null;
        if(!TextUtils.isEmpty(realItem.object.value)) {
            String[] choiceArr = realItem.object.value.split(",");
            if (choiceArr != null && choiceArr.length > 0) {
                tempSet = new HashSet<>();
                for (String tempStr : choiceArr) {
                    tempSet.add(tempStr);
                }
            }
        }
        if(tempSet != null && !tempSet.isEmpty())
            realItem.object.tempList = tempSet;
    }

    /**
     * Adds a title row and one content row of the given type, both pointing at the same entry
     * object.
     */
    private <T extends GoToVisitResult.BaseType> void transformOneValueItem(int type, GoToVisitResult.FirstLevelItem.LocalSecondLevelItem<T> realItem, List<MultiItemEntity> result) {
        GoToVisitResult.SecondLevelItemWrapper firstItem = new GoToVisitResult.SecondLevelItemWrapper<>();
        firstItem.itemType = VisitBranchAdapter.TYPE_TYPE_TITLE;
        firstItem.inputType = realItem.object;
        result.add(firstItem);

        GoToVisitResult.SecondLevelItemWrapper secondItem = new GoToVisitResult.SecondLevelItemWrapper<>();
        secondItem.itemType = type;
        secondItem.inputType = realItem.object;
        result.add(secondItem);
    }

    /**
     * Submit handler. Photo entries are handled first: each value is rewritten from its temp list
     * without local camera paths, and entries holding camera files are queued for upload. A
     * required photo entry with no photos stops submission at once with a toast, before anything
     * is uploaded.
     */
    public void confirm(View view) {
        List<GoToVisitResult.FirstLevelItem.LocalSecondLevelItem<GoToVisitResult.PhotoType>> photoList = new ArrayList<>();
        for (GoToVisitResult.FirstLevelItem.SecondLevelItem item : mFirstLevelItem.secondLevelList) {
            GoToVisitResult.FirstLevelItem.LocalSecondLevelItem local = (GoToVisitResult.FirstLevelItem.LocalSecondLevelItem) item;
            // items with sort number 99 are photo items
            if(((GoToVisitResult.BaseType) local.object).getSortNum() != 99)
                continue;
            if (((GoToVisitResult.PhotoType) local.object).tempList != null && !((GoToVisitResult.PhotoType) local.object).tempList.isEmpty()) {
                StringBuilder tempBuffer = new StringBuilder();
                boolean hasPic = false;
                int i = 0;
                for (String tempStr : ((GoToVisitResult.PhotoType) local.object).tempList) {
                    if (i > 0)
                        tempBuffer.append(",");
                    // local camera files still have to be uploaded
                    if(!tempStr.contains(VersionAndStartPageUtils.CAMERA_DIR)) {
                        tempBuffer.append(tempStr);
                        i++;
                    } else {
                        // A camera path is left out of value and marks the entry for upload.
                        hasPic = true;
                    }
                }
                ((GoToVisitResult.PhotoType) local.object).value = tempBuffer.toString();
                if(hasPic)
                    photoList.add(local);
            } else {
                // An optional photo entry with no photos is committed as null, not as an empty
                // string.
                if(!((GoToVisitResult.PhotoType)local.object).isRequired) {
                    ((GoToVisitResult.PhotoType)local.object).value = null;
                } else {
                    ToastUtils.showShort(SS_TIP);
                    return;
                }
            }
        }
        // Without camera files, validation runs now; otherwise it runs only from the upload
        // subscriber, after every queued upload has succeeded.
        if(photoList.isEmpty()) {
            checkValues();
        } else {
            uploadPics(photoList);
        }
    }

    /**
     * Validates the temp fields with checkInput in tip mode, then commits them. A non-empty result
     * means a required entry is empty, and nothing is committed. An empty string means nothing was
     * filled, so the item is marked unfinished. Null means at least one entry has content, so
     * isFinished becomes true.
     */
    private void checkValues() {
        String needTip = checkInput(mFirstLevelItem, true);
        if (!TextUtils.isEmpty(needTip)) {
            ToastUtils.showShort(needTip);
            return;
        }
        mFirstLevelItem.isFinished = needTip == null;
        for (GoToVisitResult.FirstLevelItem.SecondLevelItem item : mFirstLevelItem.secondLevelList) {
            GoToVisitResult.FirstLevelItem.LocalSecondLevelItem local = (GoToVisitResult.FirstLevelItem.LocalSecondLevelItem) item;
            // Photo values were already committed in confirm or by the upload chain, so they are
            // skipped here.
            if(((GoToVisitResult.BaseType) local.object).getSortNum() == 99)
                continue;
            switch (item.secondLevelType) {
                case "SingleChoiceType":
                case "MultiChoiceType":
                    // The temp set is joined into value in the set's iteration order, e.g. {A, B}
                    // gives "A,B"; an empty or null set commits null.
                    if (((GoToVisitResult.ChoiceType) local.object).tempList != null && !((GoToVisitResult.ChoiceType) local.object).tempList.isEmpty()) {
                        StringBuffer choiceBuffer = new StringBuffer();
                        int i = 0;
                        for (String tempStr : ((GoToVisitResult.ChoiceType) local.object).tempList) {
                            if (i > 0)
                                choiceBuffer.append(",");
                            choiceBuffer.append(tempStr);
                            i++;
                        }
                        ((GoToVisitResult.ChoiceType) local.object).value = choiceBuffer.toString();
                    } else {
                        ((GoToVisitResult.ChoiceType) local.object).value = null;
                    }
                    break;
                // Text is committed exactly as typed, while validation trims it only for the
                // emptiness test.
                case "InputTextType":
                    ((GoToVisitResult.InputTextType)local.object).value = ((GoToVisitResult.InputTextType)local.object).tempText;
                    break;
            }
        }
        // Reached only after a passing validation and commit, right before leaving the page.
        isValidated = true;
        mGoToVisitViewModel.onBack();
    }


    /**
     * Uploads captured photos for each queued entry, one blocking request per entry, on the IO
     * scheduler, and shows a loading animator that doFinally stops whether the chain ends in
     * success or error. Any failure ends the whole chain, so checkValues is not called, and
     * entries uploaded before the failure keep their rewritten values.
     */
    private void uploadPics(List<GoToVisitResult.FirstLevelItem.LocalSecondLevelItem<GoToVisitResult.PhotoType>> data) {
        if(data == null || data.isEmpty())
            return;
        mGoToVisitActivity.startAnimator(false, "上传照片...");
        Observable.fromIterable(data)
                .map(localSecondLevelItem -> {
                    // Only camera paths are collected; remote URLs in tempList are already carried
                    // in value from confirm.
                    List<String> tempList = new ArrayList<>();
                    for (String path : localSecondLevelItem.object.tempList) {
                        if (!path.contains(VersionAndStartPageUtils.CAMERA_DIR))
                            continue;
                        // Every camera entry in tempList goes through the same "<package>.FileProvider"
                        // authority used when the camera file was created. It is resolved against
                        // the cache resource directory, and those paths are what gets uploaded.
                        String absolutePath = FileUtils.getFilePathFromUri(FileProvider.getUriForFile(mGoToVisitActivity, mGoToVisitActivity.getPackageName() + ".FileProvider", new File(path)), mGoToVisitActivity, VersionAndStartPageUtils.getCacheResourceFile().toString());
                        tempList.add(absolutePath);
                    }
                    return new UploadObject(tempList, localSecondLevelItem.object);
                })
                .filter(uploadObject -> !uploadObject.pathList.isEmpty())
                .map(uploadObject -> {
                    // Entries whose temp list held no camera paths were dropped by the filter
                    // before this request. The level-one header supplies the customer and location
                    // names, and the current account supplies the contact name.
                    UploadImgsResult result = VisitManageRepository.getInstance().upVisitLoadImgs(
                            uploadObject.photoType.name,
                            mGoToVisitViewModel.mLevelOneHeader.cust.custName,
                            AccountRepository.getInstance().mCurrentAccount.linkMan,
                            mGoToVisitViewModel.mLevelOneHeader.locationName,
                            uploadObject.pathList
                    ).blockingFirst();
                    // Code 1 counts as success, yet still needs a non-empty picUrls; any other
                    // code shows the server message and fails the chain.
                    if (result.code == 1) {
                        if (TextUtils.isEmpty(result.data.picUrls))
                            throw new IllegalArgumentException("上传图片失败");
                        else {
                            if (TextUtils.isEmpty(uploadObject.photoType.value)) {
                                uploadObject.photoType.value = result.data.picUrls;
                            } else {
                                // Merges the kept URLs with the new ones: value "u1,u2" and
                                // picUrls "u3,u4" give "u1,u2,u3,u4". Empty pieces and camera
                                // paths are dropped, and if nothing remains the value is just
                                // picUrls.
                                String[] hasChanged = uploadObject.photoType.value.split(",");
                                StringBuffer changedTemp = new StringBuffer();
                                int i = 0;
                                for (String tempStr : hasChanged) {
                                    if (!TextUtils.isEmpty(tempStr) && !tempStr.contains(VersionAndStartPageUtils.CAMERA_DIR)) {
                                        if(i > 0)
                                            changedTemp.append(",");
                                        changedTemp.append(tempStr);
                                        i++;
                                    }
                                }
                                String hasChangedString = changedTemp.toString();
                                if (TextUtils.isEmpty(hasChangedString))
                                    uploadObject.photoType.value = result.data.picUrls;
                                else
                                    uploadObject.photoType.value = hasChangedString + "," + result.data.picUrls;
                            }
                            // tempList is rebuilt from the merged value, so afterwards it holds no
                            // camera paths, and checkIfHasChange and the photo row see the
                            // uploaded URLs.
                            uploadObject.photoType.tempList = new ArrayList<>();
                            String[] choiceArr = uploadObject.photoType.value.split(",");
                            for (String tempStr : choiceArr) {
                                uploadObject.photoType.tempList.add(tempStr);
                            }
                            return uploadObject;
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                        throw new IllegalArgumentException("上传图片失败");
                    }
                })
                .toList()
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mGoToVisitActivity.stopAnimator();
                })
                .subscribe(uploadResult -> {
                    mVisitBranchAdapter.notifyDataSetChanged();
                    checkValues();
                }, Throwable::printStackTrace);
    }

    /**
     * Returns a message when a required entry is empty, "" when no entry has content, or null when
     * at least one has content and no required one is empty; a null item or an empty list returns
     * its own message. With dealWithTips the edited temp fields are checked and the generic tip is
     * returned. Without it the committed value is checked, and the tip names the item.
     */
    public static String checkInput(GoToVisitResult.FirstLevelItem firstLevelItem, boolean dealWithTips) {
        if (firstLevelItem == null)
            return "第一级内容为空";
        if (firstLevelItem.secondLevelList == null || firstLevelItem.secondLevelList.isEmpty())
            return "第二级列表内容为空";
        // Starts true and turns false at the first entry with content, so one filled entry changes
        // the result from "" to null.
        boolean alreadyReturn = true;
        for (GoToVisitResult.FirstLevelItem.SecondLevelItem item : firstLevelItem.secondLevelList) {
            if (item == null)
                continue;
            boolean needTip = false;
            GoToVisitResult.FirstLevelItem.LocalSecondLevelItem localSecondLevelItem = (GoToVisitResult.FirstLevelItem.LocalSecondLevelItem) item;
            // Text is trimmed, so whitespace-only input counts as empty; a type not listed neither
            // fills nor fails.
            if (dealWithTips) {
                switch (item.secondLevelType) {
                    case "SingleChoiceType":
                    case "MultiChoiceType":
                        if (((GoToVisitResult.ChoiceType) localSecondLevelItem.object).tempList != null && !((GoToVisitResult.ChoiceType) localSecondLevelItem.object).tempList.isEmpty())
                            alreadyReturn = false;
                        else
                            needTip = ((GoToVisitResult.ChoiceType) localSecondLevelItem.object).isRequired;
                        break;
                    case "InputTextType":
                        if (((GoToVisitResult.InputTextType) localSecondLevelItem.object).tempText != null && !TextUtils.isEmpty(((GoToVisitResult.InputTextType) localSecondLevelItem.object).tempText.trim()))
                            alreadyReturn = false;
                        else
                            needTip = ((GoToVisitResult.InputTextType) localSecondLevelItem.object).isRequired;
                        break;
                    case "PhotoType":
                        if (((GoToVisitResult.PhotoType) localSecondLevelItem.object).tempList != null && !((GoToVisitResult.PhotoType) localSecondLevelItem.object).tempList.isEmpty())
                            alreadyReturn = false;
                        else
                            needTip = ((GoToVisitResult.PhotoType) localSecondLevelItem.object).isRequired;
                        break;
                }
            } else {
                if (((GoToVisitResult.BaseType) localSecondLevelItem.object).value != null && !TextUtils.isEmpty(((GoToVisitResult.BaseType) localSecondLevelItem.object).value.trim()))
                    alreadyReturn = false;
                else
                    needTip = ((GoToVisitResult.BaseType) localSecondLevelItem.object).isRequired;
            }
            // Returns at the first required empty entry, so later entries are not examined;
            // [filled text, empty required choice] gives the tip, not null.
            if(needTip)
                return dealWithTips ? SS_TIP : String.format(SS_LEVEL_ONE_TIP, firstLevelItem.firstLevelName);
        }
        return alreadyReturn ? "" : null;
    }

    /**
     * Binds the flat row list, and its row views write straight into the temp fields of the shared
     * entry objects.
     */
    private class VisitBranchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        /**
         * View-type ids, each registered with a layout in the constructor and set as itemType by
         * the transform methods.
         */
        public static final int TYPE_TYPE_TITLE = 1;
        public static final int TYPE_TYPE_PHOTO = 2;
        public static final int TYPE_TYPE_SINGLE_CHOICE = 3;
        public static final int TYPE_TYPE_MULTI_CHOICE = 4;
        public static final int TYPE_TYPE_INPUT_TXT = 5;

        public VisitBranchAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_TYPE_TITLE, R.layout.item_visit_type_title);
            addItemType(TYPE_TYPE_PHOTO, R.layout.item_visit_type_photo);
            addItemType(TYPE_TYPE_SINGLE_CHOICE, R.layout.item_visit_type_single_choice);
            addItemType(TYPE_TYPE_MULTI_CHOICE, R.layout.item_visit_type_multi_choice);
            addItemType(TYPE_TYPE_INPUT_TXT, R.layout.item_visit_type_input_text);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            // The position is captured at bind time and reused by the photo listeners to refresh
            // this row.
            int position = helper.getAdapterPosition();
            switch (helper.getItemViewType()) {
                case TYPE_TYPE_TITLE:
                    GoToVisitResult.SecondLevelItemWrapper titleType = (GoToVisitResult.SecondLevelItemWrapper) item;
                    helper.setText(R.id.title, ((GoToVisitResult.BaseType) titleType.inputType).name);
                    // setGone shows the view when the flag is true, so the required marker appears
                    // only for required entries.
                    helper.setGone(R.id.is_required, ((GoToVisitResult.BaseType) titleType.inputType).isRequired);
                    break;
                case TYPE_TYPE_PHOTO:
                    GoToVisitResult.SecondLevelItemWrapper<GoToVisitResult.PhotoType> photoType = (GoToVisitResult.SecondLevelItemWrapper<GoToVisitResult.PhotoType>) item;
                    ImagePickerView imagePickerView = helper.getView(R.id.imagePickerView);
                    imagePickerView.setShowDelButton(true);
                    imagePickerView.setShowAddItem(true);
                    // Clamps the picker limit to the range 5 to 10: picNum 3 gives 5, 7 gives 7,
                    // and 20 gives 10.
                    imagePickerView.setMaxCount(Math.max(Math.min(10, photoType.inputType.picNum), 5));
                    if(photoType.inputType.tempList == null)
                        photoType.inputType.tempList = new ArrayList<>();
                    // The picker is cleared and refilled from tempList on every bind, so tempList
                    // alone decides which photos are shown.
                    imagePickerView.reset(false);
                    imagePickerView.add(getList(photoType));
                    imagePickerView.setOnAddImageClickListener(view -> {
                        // A new target file for each capture; the camera receives its FileProvider
                        // URI, and the plain file path is stored on success.
                        File file = VersionAndStartPageUtils.getVisitPlanCameraResourceFile(null);
                        try {
                            mGoToVisitActivity.getTakePhoto().onPickFromCapture(FileProvider.getUriForFile(mGoToVisitActivity, mGoToVisitActivity.getPackageName() + ".FileProvider", file));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("相机调用出错");
                            return;
                        }
                        // The photo callback is registered after the capture starts. On success
                        // the local path joins tempList and this row rebinds, showing the photo
                        // through getList.
                        mGoToVisitActivity.setIPhotoBack((takeResult, isSuccess, msg) -> {
                            if (isSuccess) {
                                photoType.inputType.tempList.add(file.toString());
                                notifyItemChanged(position, photoType);
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        });
                    });
                    imagePickerView.setOnItemClickListener((position1, view, uri) -> {
                        ImageBrowseActivity.start(mGoToVisitActivity, view, imagePickerView.getImageUri(), position1);
                    });
                    imagePickerView.setOnItemDelListener((position12, view, uri) -> {
                        // Removes by the index the picker reports, which lines up with tempList
                        // because getList adds one URI per non-empty entry in the same order.
                        photoType.inputType.tempList.remove(position12);
                        notifyItemChanged(position, photoType);
                    });
                    imagePickerView.show();
                    break;
                case TYPE_TYPE_MULTI_CHOICE:
                case TYPE_TYPE_SINGLE_CHOICE:
                    GoToVisitResult.SecondLevelChoiceItemWrapper<GoToVisitResult.ChoiceType> choiceTypeSecondLevelItem = (GoToVisitResult.SecondLevelChoiceItemWrapper<GoToVisitResult.ChoiceType>) item;
                    helper.setText(R.id.single_choice_txt, choiceTypeSecondLevelItem.choiceItem.itemName);
                    ViewAnimator viewAnimator = helper.getView(R.id.if_met_leader_yes_view_animator);
                    // Child 1 is the selected look, chosen when the option name is in the entry's
                    // temp set.
                    viewAnimator.setDisplayedChild(
                            choiceTypeSecondLevelItem.inputType.tempList != null &&
                                    choiceTypeSecondLevelItem.inputType.tempList.contains(choiceTypeSecondLevelItem.choiceItem.itemName) ?
                                    1 :
                                    0
                    );
                    // The help icon is visible only for options that have help text.
                    helper.setGone(R.id.help_text, !TextUtils.isEmpty(choiceTypeSecondLevelItem.choiceItem.helpText));
                    helper.getView(R.id.help_text).setOnClickListener(v -> {
                        DialogUtils.alert(
                                mGoToVisitActivity,
                                choiceTypeSecondLevelItem.choiceItem.itemName,
                                choiceTypeSecondLevelItem.choiceItem.helpText,
                                "确定",
                                Gravity.CENTER,
                                null);
                    });
                    // Single choice: tapping another option replaces the selection, and tapping
                    // the selected one clears it. Multi choice toggles membership. The first tap
                    // on a null set creates it holding this option.
                    helper.itemView.setOnClickListener(view -> {
                        if (choiceTypeSecondLevelItem.inputType.tempList == null) {
                            choiceTypeSecondLevelItem.inputType.tempList = new HashSet<>();
                            choiceTypeSecondLevelItem.inputType.tempList.add(choiceTypeSecondLevelItem.choiceItem.itemName);
                        } else {
                            switch (helper.getItemViewType()) {
                                case TYPE_TYPE_SINGLE_CHOICE:
                                    if (!choiceTypeSecondLevelItem.inputType.tempList.contains(choiceTypeSecondLevelItem.choiceItem.itemName)) {
                                        choiceTypeSecondLevelItem.inputType.tempList.clear();
                                        choiceTypeSecondLevelItem.inputType.tempList.add(choiceTypeSecondLevelItem.choiceItem.itemName);
                                    } else {
                                        choiceTypeSecondLevelItem.inputType.tempList.clear();
                                    }
                                    break;
                                case TYPE_TYPE_MULTI_CHOICE:
                                    if (choiceTypeSecondLevelItem.inputType.tempList.contains(choiceTypeSecondLevelItem.choiceItem.itemName)) {
                                        choiceTypeSecondLevelItem.inputType.tempList.remove(choiceTypeSecondLevelItem.choiceItem.itemName);
                                    } else {
                                        choiceTypeSecondLevelItem.inputType.tempList.add(choiceTypeSecondLevelItem.choiceItem.itemName);
                                    }
                                    break;
                                default:
                                    return;
                            }
                        }
                        // Rebinds every row so the sibling options of a single-choice entry drop
                        // their selected look.
                        notifyDataSetChanged();
                    });
                    break;
                case TYPE_TYPE_INPUT_TXT:
                    GoToVisitResult.SecondLevelItemWrapper<GoToVisitResult.InputTextType> inputTextTypeSecondLevelItem = (GoToVisitResult.SecondLevelItemWrapper<GoToVisitResult.InputTextType>) item;
                    EditText et = helper.getView(R.id.notes);
                    et.setOnTouchListener(mGoToVisitViewModel.mOnTouchListener);
                    // Rows are recycled, so the watcher from the previous bind is kept in the view
                    // tag and removed first; otherwise typing would also write into the tempText
                    // of the entry bound before.
                    Object oldWatcher = et.getTag(R.id.notes);
                    if (oldWatcher instanceof TextWatcher)
                        et.removeTextChangedListener((TextWatcher) oldWatcher);
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            TextView text = helper.getView(R.id.input_text_num);
                            // The counter shows length over 500, so 12 characters give "12/500".
                            text.setText(s.length() + "/500");
                            inputTextTypeSecondLevelItem.inputType.tempText = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    et.addTextChangedListener(watcher);
                    et.setTag(R.id.notes, watcher);
                    et.setHint(inputTextTypeSecondLevelItem.inputType.tipText);
                    // setText runs after the watcher is attached, so it also refreshes the counter
                    // and writes the same text back to tempText.
                    et.setText(inputTextTypeSecondLevelItem.inputType.tempText);
                    break;
            }
        }

        /**
         * Builds display URIs in tempList order, skipping empty strings. Local camera paths become
         * FileProvider content URIs, and any other string is passed through
         * FrescoHelper.valiImageUrl and parsed.
         */
        private ArrayList<Uri> getList(GoToVisitResult.SecondLevelItemWrapper<GoToVisitResult.PhotoType> photoType) {
            ArrayList<Uri> imgList = new ArrayList<>();
            for (String img : photoType.inputType.tempList) {
                if (TextUtils.isEmpty(img))
                    continue;
                if (img.contains(VersionAndStartPageUtils.CAMERA_DIR)) {
                    imgList.add(FileProvider.getUriForFile(mGoToVisitActivity, mGoToVisitActivity.getPackageName() + ".FileProvider", new File(img)));
                } else {
                    imgList.add(Uri.parse(FrescoHelper.valiImageUrl(img)));
                }
            }
            return imgList;
        }
    }

    /**
     * Pairs the local paths to upload with the photo entry whose value and tempList the upload
     * result rewrites.
     */
    public class UploadObject {

        public List<String> pathList;
        public GoToVisitResult.PhotoType photoType;
        public UploadObject(List<String> pathList, GoToVisitResult.PhotoType photoType) {
            this.pathList = pathList;
            this.photoType = photoType;
        }
    }

    /**
     * Runs when the fragment view is destroyed, whether or not the page was submitted. clearTemp
     * is called on every entry, then the first-level data is saved through the parent view model.
     */
    @Override
    public void onDestroyView() {
        for (GoToVisitResult.FirstLevelItem.SecondLevelItem item : mFirstLevelItem.secondLevelList) {
            GoToVisitResult.FirstLevelItem.LocalSecondLevelItem localSecondLevelItem = (GoToVisitResult.FirstLevelItem.LocalSecondLevelItem) item;
            localSecondLevelItem.clearTemp();
        }
        mGoToVisitViewModel.saveToLocal();
    }
}
