/*
 * Shows the library's Material spinner as a pull-to-refresh header, recoloured to the app's main
 * colour; both constructors end in the two-argument one, so code and XML creation get the same
 * colour.
 */
package com.welrevan.wyt.list.adapter.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.welrevan.wyt.R;

public class B2bSupplierHeader extends MaterialHeader {

    public B2bSupplierHeader(Context context){
        this(context, null);
    }

    public B2bSupplierHeader(Context context, AttributeSet attrs){
        super(context, attrs);
        setColorSchemeResources(R.color.main); //设置下拉刷新箭头颜色
    }

}
