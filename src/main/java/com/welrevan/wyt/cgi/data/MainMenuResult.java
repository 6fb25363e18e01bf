/*
 * Main menu response holding a list of MenuModel entries.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.MenuModel;

import java.util.List;

public class MainMenuResult  extends ResponseBaseResult<MainMenuResult.DataBean> {
    public static class DataBean{
        public List<MenuModel> menuList;
    }
}
