/*
 * Caches three-level linkage option lists as JSON strings in SPUtils, with one group of keys for
 * each of four category types. put*LevelData serializes a list with HttpClient's shared Gson and a
 * caller-supplied Type, then stores it through put*LevelStr. getArea*LevelData reads it back
 * through get*LevelStr and always parses it as LinkageBean of
 * AreaTreeResult.DataBean.TreeListBean, whatever element type was written. Each level and type has
 * its own key, so the twelve entries are independent, and clearCache blanks all of them. An
 * unknown type value is ignored on write and reads back as null.
 */
package com.welrevan.wyt.utils;

import com.google.gson.reflect.TypeToken;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.cgi.data.AreaTreeResult;
import com.welrevan.wyt.entity.LinkageBean;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 下级菜单选项：地址缓存.
 */
public class AreaUtils {
    /**
     * Keys for TYPE_ADDR, one per level: first, second and third.
     */
    private static final String sLocalProvinceKey = "localProvince";
    private static final String sLocalCityKey = "localCity";
    private static final String sLocalAreaKey = "localArea";

    /**
     * Keys for TYPE_REGION, one per level.
     */
    private static final String sLocalRegionKeyF = "regionFirst";
    private static final String sLocalRegionKeyS = "regionSecond";
    private static final String sLocalRegionKeyT = "regionThird";

    /**
     * Keys for TYPE_DISTRICT, one per level.
     */
    private static final String sLocalDistrictKeyF = "districtFirst";
    private static final String sLocalDistrictKeyS = "districtSecond";
    private static final String sLocalDistrictKeyT = "districtThird";

    /**
     * Keys for TYPE_STRUCTURE, one per level.
     */
    private static final String sLocalStructureKeyF = "StructureFirst";
    private static final String sLocalStructureKeyS = "StructureSecond";
    private static final String sLocalStructureKeyT = "StructureThird";

    /**
     * Type codes that choose the key group in every getter and setter below; any other value
     * matches no branch.
     */
    public static final int TYPE_ADDR = 1;
    public static final int TYPE_REGION = 2;
    public static final int TYPE_DISTRICT = 3;
    public static final int TYPE_STRUCTURE = 4;

    /**
     * Returns the raw stored JSON for the first level of the given type, or null when the type is
     * not one of the four codes.
     */
    public static String getFirstLevelStr(int type) {
        if (type == TYPE_ADDR) {
            return SPUtils.getInstance().getString(sLocalProvinceKey);
        } else if (type == TYPE_REGION) {
            return SPUtils.getInstance().getString(sLocalRegionKeyF);
        } else if (type == TYPE_DISTRICT) {
            return SPUtils.getInstance().getString(sLocalDistrictKeyF);
        } else if (type == TYPE_STRUCTURE) {
            return SPUtils.getInstance().getString(sLocalStructureKeyF);
        } else {
            return null;
        }
    }

    /**
     * Stores a raw string as the first-level entry for the type; an unknown type writes nothing.
     */
    public static void putFirstLevelStr(final String firstStr, int type) {
        if (type == TYPE_ADDR) {
            SPUtils.getInstance().put(sLocalProvinceKey, firstStr, true);
        } else if (type == TYPE_REGION) {
            SPUtils.getInstance().put(sLocalRegionKeyF, firstStr, true);
        } else if (type == TYPE_DISTRICT) {
            SPUtils.getInstance().put(sLocalDistrictKeyF, firstStr, true);
        } else if (type == TYPE_STRUCTURE) {
            SPUtils.getInstance().put(sLocalStructureKeyF, firstStr, true);
        }
    }

    /**
     * Same lookup as getFirstLevelStr, using the second-level key of each group.
     */
    public static String getSecondLevelStr(int type) {
        if (type == TYPE_ADDR) {
            return SPUtils.getInstance().getString(sLocalCityKey);
        } else if (type == TYPE_REGION) {
            return SPUtils.getInstance().getString(sLocalRegionKeyS);
        } else if (type == TYPE_DISTRICT) {
            return SPUtils.getInstance().getString(sLocalDistrictKeyS);
        } else if (type == TYPE_STRUCTURE) {
            return SPUtils.getInstance().getString(sLocalStructureKeyS);
        } else {
            return null;
        }
    }

    public static void putSecondLevelStr(final String secondStr, int type) {
        if (type == TYPE_ADDR) {
            SPUtils.getInstance().put(sLocalCityKey, secondStr, true);
        } else if (type == TYPE_REGION) {
            SPUtils.getInstance().put(sLocalRegionKeyS, secondStr, true);
        } else if (type == TYPE_DISTRICT) {
            SPUtils.getInstance().put(sLocalDistrictKeyS, secondStr, true);
        } else if (type == TYPE_STRUCTURE) {
            SPUtils.getInstance().put(sLocalStructureKeyS, secondStr, true);
        }
    }

    /**
     * Same lookup as getFirstLevelStr, using the third-level key of each group.
     */
    public static String getThirdLevelStr(int type) {
        if (type == TYPE_ADDR) {
            return SPUtils.getInstance().getString(sLocalAreaKey);
        } else if (type == TYPE_REGION) {
            return SPUtils.getInstance().getString(sLocalRegionKeyT);
        } else if (type == TYPE_DISTRICT) {
            return SPUtils.getInstance().getString(sLocalDistrictKeyT);
        } else if (type == TYPE_STRUCTURE) {
            return SPUtils.getInstance().getString(sLocalStructureKeyT);
        } else {
            return null;
        }
    }

    public static void putThirdLevelStr(final String thirdStr, int type) {
        if (type == TYPE_ADDR) {
            SPUtils.getInstance().put(sLocalAreaKey, thirdStr, true);
        } else if (type == TYPE_REGION) {
            SPUtils.getInstance().put(sLocalRegionKeyT, thirdStr, true);
        } else if (type == TYPE_DISTRICT) {
            SPUtils.getInstance().put(sLocalDistrictKeyT, thirdStr, true);
        } else if (type == TYPE_STRUCTURE) {
            SPUtils.getInstance().put(sLocalStructureKeyT, thirdStr, true);
        }
    }

    public static <T> void putFirstLevelData(final ArrayList<LinkageBean<T>> fitstOptions, int type, Type gsonType) {
        // A null or empty list is skipped, so the previous cache is kept rather than overwritten
        // with nothing.
        if (fitstOptions != null && fitstOptions.size() != 0) {
            try {
                // gsonType should be the full generic type, such as a TypeToken's getType(), so
                // Gson serializes the fields of T; a failure is printed and swallowed, which
                // leaves the old value in place.
                putFirstLevelStr(HttpClient.getGson().toJson(fitstOptions, gsonType), type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取地址一级缓存数据，格式为ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>
     */
    public static ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> getAreaFirstLevelData(int type) {
        // data is null for an unknown type and empty after clearCache; Gson returns null for null
        // or empty input, so both cases read back as null.
        String data = getFirstLevelStr(type);
        try {
            // The anonymous TypeToken subclass keeps the full nested generic type at run time,
            // which Gson needs to build LinkageBean elements instead of plain maps.
            ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> cacheFitstOptions = HttpClient.getGson().fromJson(data, new TypeToken<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>() {
            }.getType());
            return cacheFitstOptions;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Malformed stored JSON lands here after its stack trace is printed, so callers must
        // handle null.
        return null;
    }

    public static <T> void putSecondLevelData(final ArrayList<ArrayList<LinkageBean<T>>> secondOptions, int type, Type gsonType) {
        // Same empty-skip and swallow-on-failure rules as putFirstLevelData, for the two-deep
        // nested list.
        if (secondOptions != null && secondOptions.size() != 0) {
            try {
                putSecondLevelStr(HttpClient.getGson().toJson(secondOptions, gsonType), type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取地址二级缓存数据，格式为ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>
     */
    public static ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> getAreaSecondLevelData(int type) {
        // Reads the second-level entry with the same null rules as getAreaFirstLevelData.
        String data = getSecondLevelStr(type);
        try {
            ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> cacheSecondOptions = HttpClient.getGson().fromJson(data, new TypeToken<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>() {
            }.getType());
            return cacheSecondOptions;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> void putThirdLevelData(final ArrayList<ArrayList<ArrayList<LinkageBean<T>>>> thirdOptions, int type, Type gsonType) {
        // Same empty-skip and swallow-on-failure rules as putFirstLevelData, for the three-deep
        // nested list.
        if (thirdOptions != null && thirdOptions.size() != 0) {
            try {
                putThirdLevelStr(HttpClient.getGson().toJson(thirdOptions, gsonType), type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取地址三级缓存数据，格式为ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>
     */
    public static ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> getAreaThirdLevelData(int type) {
        // Reads the third-level entry with the same null rules as getAreaFirstLevelData.
        String data = getThirdLevelStr(type);
        try {
            ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> cacheThirdOptions = HttpClient.getGson().fromJson(data, new TypeToken<ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>>() {
            }.getType());
            return cacheThirdOptions;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes an empty string to every key instead of removing it, so each data getter afterwards
     * returns null.
     */
    public static void clearCache() {
        SPUtils.getInstance().put(sLocalProvinceKey, "", true);
        SPUtils.getInstance().put(sLocalCityKey, "", true);
        SPUtils.getInstance().put(sLocalAreaKey, "", true);

        SPUtils.getInstance().put(sLocalRegionKeyF, "", true);
        SPUtils.getInstance().put(sLocalRegionKeyS, "", true);
        SPUtils.getInstance().put(sLocalRegionKeyT, "", true);

        SPUtils.getInstance().put(sLocalDistrictKeyF, "", true);
        SPUtils.getInstance().put(sLocalDistrictKeyS, "", true);
        SPUtils.getInstance().put(sLocalDistrictKeyT, "", true);

        SPUtils.getInstance().put(sLocalStructureKeyF, "", true);
        SPUtils.getInstance().put(sLocalStructureKeyS, "", true);
        SPUtils.getInstance().put(sLocalStructureKeyT, "", true);
    }
}
