// Stand-in for Matisse's OnSelectedListener (com.zhihu.matisse.listener): the images a picker result holds, as
// uris and paths.
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
