/*
 * Declares stock-out operations as Observables: adding an item for a customer, searching products
 * and customers, reading one stock-out's details, and deleting. Quantities, prices and ids are all
 * Strings, so parsing and validation are left to implementations.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.StockOutCustResult;
import com.welrevan.wyt.cgi.data.StockOutDetResult;
import com.welrevan.wyt.cgi.data.StockOutProdResult;

import io.reactivex.Observable;

public interface StockOutDataSource {//出库管理

    /**
     * outQty and superPrice are Strings, so an implementation receives them unparsed alongside the
     * ids and barcode.
     */
    Observable<OperationResult> addToStockout(String branchId, String outCustId, String supplierId
            , String prodDanwBarcode, String outQty, String superPrice, String prodId);

    Observable<StockOutProdResult> searchStorckOutProd(String branchId, String keyword, String supplierId
            , String prodBarcode);

    /**
     * Filters by outCustId and prodBarcode together with the keyword.
     */
    Observable<StockOutCustResult> searchStorckOutCust(String branchId, String keyword, String outCustId, String prodBarcode);

    Observable<StockOutDetResult> searchStorckOutDet(String outId);

    /**
     * Takes both stockOutIdStr and outId, so callers must supply both identifiers along with the
     * branch and customer.
     */
    Observable<OperationResult> deleteStockOut(String branchId, String stockOutIdStr, String outCustId, String outId);
}
