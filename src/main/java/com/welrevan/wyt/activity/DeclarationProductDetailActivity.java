/*
 * Shows one declared product, taken from the serialized "product" intent extra, through a view
 * model built for that product. The toolbar's right action copies the product's fields into an
 * EditMerchandiseActivity.MerchandiseEdit. It then routes to the edit screen with ARouter.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.DeclarationProductResult;
import com.welrevan.wyt.databinding.ActivityDeclarationProductDetailBinding;
import com.welrevan.wyt.mvvm.vm.DeclarationProductDetailViewModel;

public class DeclarationProductDetailActivity extends BaseMVVMActivity<ActivityDeclarationProductDetailBinding, DeclarationProductDetailViewModel> {

    DeclarationProductDetailViewModel viewModel;
    /**
     * Null when the launching intent carries no "product" extra; onClickRight then does nothing.
     */
    DeclarationProductResult.ProductBean product;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_declaration_product_detail;
    }

    @Override
    protected DeclarationProductDetailViewModel createViewModel() {
        return new DeclarationProductDetailViewModel(this);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Right-hand toolbar label; tapping it reaches onClickRight below.
        setTitleRight("编辑");
        setToolbarTitleRightColor(R.color.colorButtonBG);

        this.product = (DeclarationProductResult.ProductBean) getIntent().getSerializableExtra("product");
        // A new view model is built here on each call instead of being looked up, so it is always
        // bound to this activity instance.
        viewModel = createViewModel();
        // init runs before setViewmodel, so the product data is already loaded when the binding
        // first reads the view model.
        viewModel.init(mViewDataBinding, product);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected void onClickRight(View v) {
        if (product != null) {
            String retailPrice = product.getRetailPrice();
            String purchasePriceStr = product.getPurchasePriceStr();
            // String.valueOf turns the source field into the string form that MerchandiseEdit
            // takes.
            String prodSource = String.valueOf(product.prodSource);
            // The arguments are positional, so their order has to follow the MerchandiseEdit
            // constructor: id, name, specification, manufacturer, unit, retail price, purchase
            // price, source, number.
            EditMerchandiseActivity.MerchandiseEdit mE = new EditMerchandiseActivity.MerchandiseEdit(
                    product.merchandiseId,
                    product.prodName,
                    product.prodSpecification,
                    product.manufacture,
                    product.packageUnit,
                    retailPrice,
                    purchasePriceStr,
                    prodSource,
                    product.prodNo
            );
            // The path and the "merchandise" key are the contract with the edit screen and must
            // match what it is registered under and reads.
            ARouter.getInstance().build("/activity/editMerchandise")
                    .withSerializable("merchandise", mE).navigation();
        }
    }
}
