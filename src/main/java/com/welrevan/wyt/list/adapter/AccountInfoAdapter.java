/*
 * Shows account details in a RecyclerView as three row types: a header, expandable license-name
 * group rows, and license detail rows with up to five thumbnails. The base adapter picks each
 * row's layout from its item type. createBaseViewHolder inflates rows through data binding, and
 * convert casts each item to the class its type implies before filling the row. Tapping a
 * thumbnail opens ImageBrowseActivity on the full image list, positioned at the tapped index.
 */
package com.welrevan.wyt.list.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.databinding.AccountInfoHeaderBinding;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.mvvm.vm.AccountInfoViewModel;
import com.welrevan.wyt.utils.FrescoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 两级关系的列表
 */
public class AccountInfoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseBindingViewHolder<AccountInfoHeaderBinding>> {

    /**
     * Each item's getItemType must return one of these values, and its class must match the cast
     * in convert. The header is an AccountDetailBean, level 1 is a LicenseName, and level 2 is a
     * LicenseBean.
     */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_LEVEL_1 = 2;
    public static final int TYPE_LEVEL_2 = 3;

    /**
     * Registers the layout for each row type. A type that is not registered here has no layout to
     * inflate.
     */
    public AccountInfoAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_HEAD, R.layout.account_info_header);
        addItemType(TYPE_LEVEL_1, R.layout.account_info_level_one);
        addItemType(TYPE_LEVEL_2, R.layout.account_info_level_two);
    }


    @Override
    protected BaseBindingViewHolder<AccountInfoHeaderBinding> createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // DataBindingUtil.inflate returns null for a layout without a binding. The next line then
        // inflates the plain view, and the holder keeps a null binding.
        AccountInfoHeaderBinding itemBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view = itemBinding == null ? getItemView(layoutResId, parent) : itemBinding.getRoot();
        BaseBindingViewHolder<AccountInfoHeaderBinding> bindingViewHolder = new BaseBindingViewHolder<>(view);
        bindingViewHolder.setBinding(itemBinding);
        return bindingViewHolder;
    }



    @Override
    protected void convert(BaseBindingViewHolder<AccountInfoHeaderBinding> helper, MultiItemEntity item) {
        // Only the header branch uses getBinding. The other rows fill their views by id.
        switch (helper.getItemViewType()) {
            case TYPE_HEAD:
                AccountDetailResult.AccountDetailBean head = (AccountDetailResult.AccountDetailBean) item;
                // Passes the header bean to the layout's binding variable, so the layout's
                // expressions fill the header.
                helper.getBinding().setViewmodel(head);
                break;
            case TYPE_LEVEL_1:
                AccountInfoViewModel.LicenseName licenseName = (AccountInfoViewModel.LicenseName) item;
                helper.setText(R.id.license_name, licenseName.licenseNameText);
                // The icon shows the expanded state as it is at bind time, so the row must be
                // rebound after each expand or collapse.
                if (licenseName.isExpanded()) {
                    helper.setImageResource(R.id.expand_icon, R.drawable.company_arrow);
                } else {
                    helper.setImageResource(R.id.expand_icon, R.drawable.company_arrow_down);
                }
                break;
            case TYPE_LEVEL_2:
                AccountDetailResult.AccountDetailBean.LicenseBean licenseBean = (AccountDetailResult.AccountDetailBean.LicenseBean) item;
                helper.setText(R.id.account_info_license, Utils.getApp().getString(R.string.account_info_license, licenseBean.LicenseNo));
                // Null dates become strings through transformNullToString before formatting, so
                // the validity text can still be built.
                helper.setText(R.id.account_info_valid_date, Utils.getApp().getString(R.string.account_info_valid_date, StringUtils.transformNullToString(licenseBean.IssuingDate), StringUtils.transformNullToString(licenseBean.ExpiryDate)));
                View llImg = helper.getView(R.id.ll_img);
                // Thumbnails come from sPicUrls, but the tapped index is passed into a list built
                // from picUrls. The two lists must therefore line up by position.
                if (licenseBean.sPicUrls != null && !licenseBean.sPicUrls.isEmpty()) {
                    View.OnClickListener onClickListener = v -> {
                        ArrayList<Uri> uris = new ArrayList<>();
                        for (String url : licenseBean.picUrls) {
                            // An empty URL still adds a null entry rather than being skipped,
                            // which keeps each index aligned with its thumbnail's tag.
                            Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(FrescoHelper.valiImageUrl(url));
                            uris.add(uri);
                        }
                        // Depends on the row's context being a BaseActivity and on the tag being
                        // the int index set in the loop below.
                        ImageBrowseActivity.start((BaseActivity) v.getContext(), v, uris, (int) v.getTag());
                    };
                    llImg.setVisibility(View.VISIBLE);
                    SimpleDraweeView image1 = helper.getView(R.id.image_1);
                    SimpleDraweeView image2 = helper.getView(R.id.image_2);
                    SimpleDraweeView image3 = helper.getView(R.id.image_3);
                    SimpleDraweeView image4 = helper.getView(R.id.image_4);
                    SimpleDraweeView image5 = helper.getView(R.id.image_5);
                    // Rows are recycled, so all five thumbnails are reset first. For example, a
                    // row with two URLs that reuses a holder from a five-URL row hides images 3 to
                    // 5. INVISIBLE rather than GONE keeps their space, so the row layout does not
                    // shift.
                    image1.setVisibility(View.INVISIBLE);
                    image2.setVisibility(View.INVISIBLE);
                    image3.setVisibility(View.INVISIBLE);
                    image4.setVisibility(View.INVISIBLE);
                    image5.setVisibility(View.INVISIBLE);
                    // Only indexes 0 to 4 have a case. A sixth URL or later is ignored here,
                    // although picUrls may still carry it into the browser.
                    for (int i = 0; i < licenseBean.sPicUrls.size(); i++) {
                        String pictureUrl = licenseBean.sPicUrls.get(i);
                        switch (i) {
                            case 0:
                                image1.setVisibility(View.VISIBLE);
                                image1.setTag(0);
                                FrescoHelper.fetchImage(image1, pictureUrl, true);
                                image1.setOnClickListener(onClickListener);
                                break;
                            case 1:
                                image2.setVisibility(View.VISIBLE);
                                FrescoHelper.fetchImage(image2, pictureUrl, true);
                                image2.setTag(1);
                                image2.setOnClickListener(onClickListener);
                                break;
                            case 2:
                                image3.setVisibility(View.VISIBLE);
                                FrescoHelper.fetchImage(image3, pictureUrl, true);
                                image3.setTag(2);
                                image3.setOnClickListener(onClickListener);
                                break;
                            case 3:
                                image4.setVisibility(View.VISIBLE);
                                FrescoHelper.fetchImage(image4, pictureUrl, true);
                                image4.setTag(3);
                                image4.setOnClickListener(onClickListener);
                                break;
                            case 4:
                                image5.setVisibility(View.VISIBLE);
                                FrescoHelper.fetchImage(image5, pictureUrl, true);
                                image5.setTag(4);
                                image5.setOnClickListener(onClickListener);
                                break;
                        }
                    }
                }else {
                    // A null or empty sPicUrls hides the whole image strip, and its space is
                    // removed as well.
                    llImg.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Only delegates to the superclass, returning the RecyclerView this adapter is attached to.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return super.getRecyclerView();
    }
}
