/*
 * Wraps the shipper save and delete repository calls as streams of SimpleResult states for the
 * caller to render.
 */
package com.welrevan.wyt.mvvm.vm;

import com.welrevan.wyt.activity.EditShipperActivity;
import com.welrevan.wyt.cgi.data.EditShipperResult;
import com.welrevan.wyt.cgi.data.SimpleSubmitResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.utils.SimpleResult;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class EditShipperViewModel {

    private CustomerRepository customerRepository;

    public EditShipperViewModel() {
        customerRepository = CustomerRepository.getInstance();
    }

    public Observable<SimpleResult<EditShipperResult>> save(EditShipperActivity.ShipperEdit shipperEdit) {
        // Emits a progress state first, then a success state wrapping the repository result.
        // onErrorReturn sits last, so a failure becomes a final fail item and the stream completes
        // instead of erroring. The call is subscribed on io, and the delivery thread is left to
        // the caller.
        return customerRepository.editShipper(shipperEdit)
                .subscribeOn(Schedulers.io())
                .map(SimpleResult::success)
                .startWith(SimpleResult.progress())
                .onErrorReturn(SimpleResult::fail);
    }

    public Observable<SimpleResult<SimpleSubmitResult>> delete(String shipperId) {
        // Same state sequence as save, wrapped around the delete call.
        return customerRepository.deleteShipper(shipperId)
                .subscribeOn(Schedulers.io())
                .map(SimpleResult::success)
                .startWith(SimpleResult.progress())
                .onErrorReturn(SimpleResult::fail);
    }
}
