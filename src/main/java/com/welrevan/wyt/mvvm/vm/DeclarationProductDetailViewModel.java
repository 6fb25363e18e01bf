/*
 * Shows one product's details through an ObservableField and lets the user add it to the shared
 * report order. init shows the activity_right view only for prodSource 2 and listens for
 * MerchandiseChangeEvent. A delete event closes the screen; any other event copies the new values
 * into the shown product and refreshes the binding. addList opens a type-6 dialog prefilled from
 * the history order, and confirming it stores deep copies through ShareReportOrderSubmitObject and
 * posts ReportOrderProductChangeEvent. onDestroyed ends the event subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.databinding.ObservableField;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.DeclarationProductResult;
import com.welrevan.wyt.cgi.data.ShareReportOrderSubmitObject;
import com.welrevan.wyt.databinding.ActivityDeclarationProductDetailBinding;
import com.welrevan.wyt.event.MerchandiseChangeEvent;
import com.welrevan.wyt.event.ReportOrderProductChangeEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

public class DeclarationProductDetailViewModel implements SimpleActivityLifecycle {

    /**
     * The layout reads this field. Its bean is edited in place, so changes need an explicit
     * notifyChange.
     */
    public ObservableField<DeclarationProductResult.ProductBean> product=new ObservableField<>();
    private ActivityDeclarationProductDetailBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    private Disposable disposable;


    /**
     * The activity is used to close the screen on delete and to host the dialog.
     */
    public DeclarationProductDetailViewModel(BaseMVVMActivity context) {
        this.mContext=context;
    }

    public void init(ActivityDeclarationProductDetailBinding dataBinding, DeclarationProductResult.ProductBean productBean) {
        this.mViewDataBinding = dataBinding;
        product.set(productBean);
        // productBean must be non-null, since its prodSource is read at once.
        if(productBean.prodSource==2){
            dataBinding.getRoot().findViewById(R.id.activity_right).setVisibility(View.VISIBLE);
        }else{
            dataBinding.getRoot().findViewById(R.id.activity_right).setVisibility(View.GONE);
        }
        disposable =RxBusManager.getInstance().registerEvent(MerchandiseChangeEvent.class, event -> {

            if(event==null){
                return;
            }
            if(event.isDelete){
                //删除商品
                mContext.finish();
                return;
            }
            if(event.merchandise==null || product.get()==null){
                return;
            }
            //值全部更新一次
            if(product.get().prodSource==2){
                product.get().prodName=event.merchandise.prodName;
                product.get().prodSpecification=event.merchandise.prodSpecification;
                product.get().manufacture=event.merchandise.manufacture;
                product.get().packageUnit=event.merchandise.packageUnit;
            }

            try {
                // A null or unparsable price clears the field to null instead of keeping the old
                // price.
                product.get().retailPrice=new BigDecimal(event.merchandise.retailPrice);
            } catch (Exception e) {
                product.get().retailPrice=null;
            }

            try {
                product.get().purchasePrice=new BigDecimal(event.merchandise.purchasePrice);
            } catch (Exception e) {
                product.get().purchasePrice=null;
            }
            // In-place field changes do not fire the ObservableField, so this forces the binding
            // to refresh.
            product.notifyChange();


        }, e -> e.printStackTrace());
    }






    /**
     * <p>
     * 描述：加入列表添加到订货中
     **/
    public void addList() {
        if(product.get()==null){
            return;
        }
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        DeclarationProductResult.ProductBean historyProduct=null;
        DeclarationProductResult.ProductBean historyGift=null;
        // Without history data, the product and gift flags end up false, quantities start at 0,
        // and reportOrderCount keeps its default.
        if(ShareReportOrderSubmitObject.getHistoryData()!=null){
            historyProduct=ShareReportOrderSubmitObject.getProductBean(ShareReportOrderSubmitObject.getHistoryData().products,product.get());
            historyGift=ShareReportOrderSubmitObject.getProductBean(ShareReportOrderSubmitObject.getHistoryData().gifts,product.get());
            // Counts history products plus gifts, treating a null list as 0; for example, 3
            // products and 2 gifts give 5.
            params.reportOrderCount=(ShareReportOrderSubmitObject.getHistoryData().products==null?0:ShareReportOrderSubmitObject.getHistoryData().products.size())+(ShareReportOrderSubmitObject.getHistoryData().gifts==null?0:ShareReportOrderSubmitObject.getHistoryData().gifts.size());
        }
        params.isProduct=historyProduct!=null;
        params.isGift=historyGift!=null;
        params.packagUnit=product.get().packageUnit;
        // The price comes from the matching history line when one exists, otherwise from the
        // product's current purchasePrice.
        params.reportOrderPrice=historyProduct==null?product.get().purchasePrice:historyProduct.purchasePrice;//这里传历史单的
        params.reportOrderNum=historyProduct==null?(new BigDecimal(0)):historyProduct.prodQty;//这里传历史单的
        params.reportOrderNum2=historyGift==null?(new BigDecimal(0)):historyGift.prodQty;//这里传历史单的
        params.type=6;
        params.cartNum2Listener = (carNumber, giftCount, price) -> {
            // Works on deep copies so the shown product is untouched. The product copy takes the
            // chosen price and quantity, and the gift copy takes only the gift count.
            DeclarationProductResult.ProductBean product1=product.get().deepCopy();
            product1.purchasePrice=price;
            product1.prodQty=carNumber;
            DeclarationProductResult.ProductBean gift=product.get().deepCopy();
            gift.prodQty=giftCount;
            ShareReportOrderSubmitObject.addProductsToLocal(product1,gift);
            RxBusManager.getInstance().post(new ReportOrderProductChangeEvent());
        };
        DialogUtils.openDialog(mContext,params);
    }


    @Override
    public void onDestroyed() {
        // Disposing stops a later event from finishing or updating this closed screen.
        if(disposable!=null && !disposable.isDisposed())
            disposable.dispose();
    }
}
