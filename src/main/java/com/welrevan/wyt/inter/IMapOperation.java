/*
 * Actions a map host offers: set its title, show customer info data, or finish.
 */
package com.welrevan.wyt.inter;

import com.welrevan.wyt.cgi.data.MapCustInfoResult;

public interface IMapOperation {

    void updateTitle(String title);

    void setCustInfoData(MapCustInfoResult.DataBean dataBean);

    void finishMap();
}
