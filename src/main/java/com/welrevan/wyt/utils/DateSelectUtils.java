/*
 * Sets up the shared date-selector include. It creates an IncludeDateSelectorViewModel from the
 * activity, the binding, an optional upper bound and the caller's callback, attaches it to the
 * binding and returns it so the caller can keep driving it.
 */
package com.welrevan.wyt.utils;

import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.IncludeDateSelectBinding;
import com.welrevan.wyt.mvvm.vm.IncludeDateSelectorViewModel;

import org.joda.time.DateTime;

public class DateSelectUtils {

    private DateSelectUtils() {
        throw new IllegalArgumentException("工具类不能初始化");
    }

    /**
     * 日期选择器设置
     *
     * @param baseActivity         {@link BaseActivity}
     * @param binding              {@link IncludeDateSelectBinding}
     * @param iSelectDate          回调接口
     * @return 返回vm
     */
    public static IncludeDateSelectorViewModel configDateSelect(final BaseActivity baseActivity,
                                                                IncludeDateSelectBinding binding,
                                                                IncludeDateSelectorViewModel.ISelectDate iSelectDate) {
        // Passes null as the upper bound, so the selector gets no highest date.
        return configDateSelect(baseActivity, binding, null, iSelectDate);
    }

    public static IncludeDateSelectorViewModel configDateSelect(final BaseActivity baseActivity,
                                                                IncludeDateSelectBinding binding,
                                                                DateTime highest,
                                                                IncludeDateSelectorViewModel.ISelectDate iSelectDate) {
        IncludeDateSelectorViewModel dateSelectorVm = new IncludeDateSelectorViewModel(
                baseActivity, binding, highest, iSelectDate);
        // The view model must be attached to the binding here, or the include layout's bindings
        // would have no model to read from.
        binding.setViewmodel(dateSelectorVm);
        return dateSelectorVm;
    }
}
