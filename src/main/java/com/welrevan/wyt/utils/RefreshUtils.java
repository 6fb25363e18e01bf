/*
 * Keeps a paged list's SmartRefreshLayout and its PageControl empty-state view in step through a
 * request. Call initRefresh before loading the first page: it shows the loading state, resets
 * paging and turns load-more back on. Then call finishRequest when a response arrives, or
 * handleError when the request throws. Both stop the load-more animation. On a failed refresh they
 * also turn off load-more, run the optional clean callback and show an error view whose retry runs
 * migrator again.
 */
package com.welrevan.wyt.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.cgi.data.ResponseBasePage;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.list.pager.PageControl;

/**
 上拉加载更多基础工具类
 */
public class RefreshUtils {

    private RefreshUtils(){
        throw new IllegalStateException("工具类不能初始化");
    }

    /**
     刷新前的请求之前的初始化操作<br>
     --清除头部和底部<br>
     --列表加载显示
     */
    public static void initRefresh(BaseQuickAdapter adapter, PageControl pageControl,
                                   SmartRefreshLayout smartRefreshLayout) {
        // Uses the default of clearing every header and footer view before the reload.
        initRefresh(true,adapter,pageControl,smartRefreshLayout);
    }

    /**
     刷新前的请求之前的初始化操作<br>
     --清除头部和底部<br>
     --列表加载显示
     */
    public static void initRefresh(boolean isRemoveAllHeadAndFootViews, BaseQuickAdapter adapter, PageControl pageControl,
                                   SmartRefreshLayout smartRefreshLayout) {
        if(isRemoveAllHeadAndFootViews) {
            adapter.removeAllHeaderView();
            adapter.removeAllFooterView();
        }
        pageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        pageControl.pageReset();
        smartRefreshLayout.setEnableLoadMore(true);
    }

    /**
     常规的接口逻辑处理完毕<br>
     网络请求是否成功<br>
     --成功：关闭上拉加载更多状态；<br>
     ----是最后一页或无分页信息：关闭上拉加载更多<br>
     --失败：提示失败信息，关闭上拉加载更多状态；<br>
     ----验证刷新还是上拉<br>
     ----刷新状态清理列表并显示失败状态（带重试）
     */
    public static void finishRequest(boolean isRefresh, ResponseBasePage page, ResponseBaseResult result,
                                     PageControl pageControl, SmartRefreshLayout smartRefreshLayout,
                                     Runnable migrator, Runnable clean) {//迁移器（将真正加载网络请求的方法传进来）

        // Only code 1 counts as success; any other code takes the failure branch, even though a
        // response arrived.
        if (result.code == 1) {//成功
            //关闭上拉加载更多动画
            smartRefreshLayout.finishLoadMore(true);

            //根据分页信息，判断是否是最后一页
            if (page != null) {
                if (!page.isCanGoNext) {//是
                    //关闭后显示没有更多数据状态
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            } else {//没有分页信息
                // With no paging info the response is treated as a single page, so there is
                // nothing more to load.
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {//失败
            //提示失败信息
            ToastUtils.showShort(result.msg);
            //关闭上拉加载更多的动画
            smartRefreshLayout.finishLoadMore(false);

            // A failed load-more keeps the items already shown and leaves the load-more setting as
            // it was.
            if (isRefresh) {
                //如果是刷新列表
                //关闭上拉加载更多
                smartRefreshLayout.setEnableLoadMore(false);
                //清理列表
                if (clean != null) {
                    clean.run();
                }

                //加载失败状态显示，带重试监听
                pageControl.setListEmptyStatusView(PageControl.EmptyType.Error, view->{
                    // migrator is only called when the user taps retry, and it must not be null by
                    // then.
                    migrator.run();
                });
            }
        }
    }

    /**
     网络抛出异常出来<br>
     --关闭上拉加载更多状态；<br>
     ----验证刷新还是上拉<br>
     ----刷新状态清理列表并显示失败状态（带重试）
     */
    public static void handleError(boolean isRefresh,
                                   PageControl pageControl, SmartRefreshLayout smartRefreshLayout,
                                   Runnable migrator, Runnable clean) {//迁移器（将真正加载网络请求的方法传进来）
        //关闭上拉加载更多的动画
        smartRefreshLayout.finishLoadMore(false);

        // Same cleanup as the failure branch of finishRequest, except that no toast is shown here.
        if (isRefresh) {
            //如果是刷新列表
            //关闭上拉加载更多
            smartRefreshLayout.setEnableLoadMore(false);
            if (clean != null) {
                clean.run();
            }
            //加载失败状态显示，带重试监听
            pageControl.setListEmptyStatusView(PageControl.EmptyType.Error, view -> {
                migrator.run();
            });
        }
    }

}
