/*
 * Drives the clue detail screen. init reads a product, a branch id and a tab type from the
 * launching Intent, fills the product header and builds a row of four fixed tags. Choosing a tag
 * calls showFragment, which creates one ClueDetailFragment per tag type on first use, adds it to
 * the R.id.fl container, then hides the current fragment and shows the chosen one. currFragment
 * and mType record the tab on show, and the tag listener reads mType back. init must run before
 * any other method, because every other method uses the binding and activity it stores.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ClueDetailActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.ClueDetailResult;
import com.welrevan.wyt.databinding.ActivityClueDetailBinding;
import com.welrevan.wyt.fragment.ClueDetailFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.MathUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.Arrays;
import java.util.List;

public class ClueDetailViewModel implements SimpleActivityLifecycle {
    private BaseMVVMActivity mContext;
    private ActivityClueDetailBinding mBinding;


    /**
     * Holds the tagType of the selected tab (1, 3, 4 or 5), not a list position; it starts from
     * the Intent "type" extra, defaulting to 1, and showFragment overwrites it on every switch.
     */
    private int mType;
    public String merUnit;
    public String mBranchId;
    public String mProdNo;
    /**
     * One lazily created fragment per tag type, kept after creation so switching back reuses it;
     * there is no fragment for type 2 because no tag has that type.
     */
    private Fragment fragment1;
    private Fragment fragment3;
    private Fragment fragment4;
    private Fragment fragment5;
    /**
     * Fragment now visible in R.id.fl; null until the first showFragment call, which is why the
     * hide calls below check it.
     */
    public Fragment currFragment;

    private ClueDetailActivity mActivity;
    /**
     * The order here fixes the tab positions that the flow layout reports: position 0 is type 1, 1
     * is type 3, 2 is type 4 and 3 is type 5. Arrays.asList makes this list fixed-size.
     */
    private List<Tags> mTags = Arrays.asList(
            new Tags(1, "加购未下单客户")
            , new Tags(3, "浏览未下单客户")
            , new Tags(4, "近30日我的销售客户")
            , new Tags(5, "近30日公司销售客户")
    );

    public void init(ActivityClueDetailBinding binding, ClueDetailActivity activity) {
        this.mContext = activity;
        mActivity = activity;
        this.mBinding = binding;

        // If the "prod" extra is absent this is null, so the header is left unfilled and mProdNo
        // and merUnit stay null.
        ClueDetailResult.DataBean.ClueMerInfo clueMerInfo = (ClueDetailResult.DataBean.ClueMerInfo) activity.getIntent().getSerializableExtra("prod");
        mBranchId = activity.getIntent().getStringExtra("branchId");
        mType = activity.getIntent().getIntExtra("type", 1);
        if (clueMerInfo != null) {
            mProdNo = clueMerInfo.prodNo;
            setMer(clueMerInfo);
        }

        //设置tab
        setTab();
        activity.setTitleRight("数据说明");

    }

    private void setTab() {
        // Each tag view is inflated with the tag layout as parent but not attached, so the flow
        // layout adds it itself.
        TagAdapter tagAdapter = new TagAdapter<Tags>(mTags) {
            @Override
            public View getView(FlowLayout parent, int position, Tags tags) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_clue_detail_tab,
                        mBinding.tag, false);
                view.setText(tags.tagName);
                return view;
            }
        };

        // Preselects the first tag whose type equals the Intent type and shows its fragment. With
        // type 4 the loop stops at position 2. A type matching no tag, such as 2, leaves nothing
        // selected and no fragment shown.
        for (int i = 0; i < mTags.size(); i++) {
            if (mType == mTags.get(i).tagType) {
                tagAdapter.setSelectedList(i);
                showFragment(i);
                break;
            }
        }
        mBinding.tag.setAdapter(tagAdapter);

        // A non-empty set means a tag was picked; an empty set means the only selected tag was
        // cleared, and the else branch selects the tab for mType again without touching fragments,
        // so one tab stays marked.
        mBinding.tag.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.iterator().hasNext()) {
                // The set holds positions, so the first element indexes into mTags, not a tag
                // type.
                showFragment((int) selectPosSet.iterator().next());
            } else {
                for (int i = 0; i < mTags.size(); i++) {
                    if (mType == mTags.get(i).tagType) {
                        tagAdapter.setSelectedList(i);
                    }
                }
            }
        });

    }

    /**
     * Takes a position in mTags. Every case follows the same steps: on first use create the
     * fragment with its tag type, add it, hide the current one if any and show it; on later use
     * only hide the current one and show it. Example: start on type 3 (position 1) creates and
     * shows fragment3; picking position 0 then adds fragment1 and hides fragment3.
     * commitAllowingStateLoss does not throw if the activity state is already saved, but the
     * change can be lost on restore.
     */
    private void showFragment(int i) {
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        // Set before the switch so an empty selection later restores this tab rather than the
        // previous one.
        mType = mTags.get(i).tagType;
        switch (mTags.get(i).tagType) {
            case 1:
                if (fragment1 == null) {
                    fragment1 = ClueDetailFragment.newInstance(mTags.get(i).tagType);
                    transaction.add(R.id.fl, fragment1);
                    if (currFragment != null) {
                        transaction.hide(currFragment);
                        transaction.show(fragment1);
                    } else {
                        transaction.show(fragment1);
                    }
                } else {
                    if (currFragment != null) {
                        transaction.hide(currFragment);
                        transaction.show(fragment1);
                    }
                }
                transaction.commitAllowingStateLoss();
                // Recorded after the commit so the next call hides this fragment.
                currFragment = fragment1;
                break;
            case 3:
                if (fragment3 == null) {
                    fragment3 = ClueDetailFragment.newInstance(mTags.get(i).tagType);
                    transaction.add(R.id.fl, fragment3);
                    if (currFragment != null) {
                        transaction.hide(currFragment);
                        transaction.show(fragment3);
                    } else {
                        transaction.show(fragment3);
                    }
                } else {
                    if (currFragment != null) {
                        transaction.hide(currFragment);
                        transaction.show(fragment3);
                    }
                }
                transaction.commitAllowingStateLoss();
                currFragment = fragment3;
                break;
            case 4:
                if (fragment4 == null) {
                    fragment4 = ClueDetailFragment.newInstance(mTags.get(i).tagType);
                    transaction.add(R.id.fl, fragment4);
                    if (currFragment != null) {
                        transaction.hide(currFragment);
                        transaction.show(fragment4);
                    } else {
                        transaction.show(fragment4);
                    }
                } else {
                    if (currFragment != null) {
                        transaction.hide(currFragment);
                        transaction.show(fragment4);
                    }
                }
                transaction.commitAllowingStateLoss();
                currFragment = fragment4;
                break;
            case 5:
                if (fragment5 == null) {
                    fragment5 = ClueDetailFragment.newInstance(mTags.get(i).tagType);
                    transaction.add(R.id.fl, fragment5);
                    if (currFragment != null) {
                        transaction.hide(currFragment);
                        transaction.show(fragment5);
                    } else {
                        transaction.show(fragment5);
                    }
                } else {
                    if (currFragment != null) {
                        transaction.hide(currFragment);
                        transaction.show(fragment5);
                    }
                }
                transaction.commitAllowingStateLoss();
                currFragment = fragment5;
                break;
        }

    }

    /**
     * 设置商品
     */
    private void setMer(ClueDetailResult.DataBean.ClueMerInfo merInfo) {
        // The image URL is built from the product number, not taken from the product object.
        FrescoHelper.fetchMerImage(mBinding.ivMer, ImageUtils.genImageUrl(merInfo.prodNo), true);
        mBinding.tvMerTitle.setText(merInfo.prodName);
        mBinding.tvMerDesc.setText(merInfo.prodSpecification);
        mBinding.tvManufacturer.setText(merInfo.manufacturer);
        // A missing or zero retail price shows a dash instead of a number; otherwise the price's
        // string form goes through MathUtils.subZeroAndDot before display.
        if (merInfo.retailPrice == null || merInfo.retailPrice.doubleValue() == 0) {
            mBinding.tvMerRetailPrice.setText("零售 ¥-");
        } else {
            mBinding.tvMerRetailPrice.setText("零售 ¥" + MathUtils.subZeroAndDot("" + merInfo.retailPrice));
        }
        merUnit = merInfo.unit;
    }

    public void showDataDeclarationDialog() {
        // Builds a new tip dialog from dialog_clue_detail_tip on every call and shows it.
        DialogUtils.buildTipDialog(mActivity, "数据说明", R.layout.dialog_clue_detail_tip).show();
    }




    /**
     * Inner (non-static) pair of a tag type code and its display label; tagType drives both the
     * fragment choice and mType.
     */
    public class Tags {
        int tagType;
        String tagName;

        public Tags(int tagType, String tagName) {
            this.tagType = tagType;
            this.tagName = tagName;
        }
    }

}
