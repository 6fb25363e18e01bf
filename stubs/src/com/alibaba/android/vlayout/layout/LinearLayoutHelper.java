// Stand-in for vlayout (com.alibaba.android.vlayout): LinearLayoutHelper, written from the app's callers.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/** One row a line, across the whole width. */
public class LinearLayoutHelper extends LayoutHelper {
}
