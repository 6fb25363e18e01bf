// Stand-in for Matisse's Filter (com.zhihu.matisse.filter): turns picked images down; it is asked only about the
// images of its constraint types.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    protected abstract Set<MimeType> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        return constraintTypes().contains(MimeType.fromName(item.mimeType));
    }
}
