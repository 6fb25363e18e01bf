package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 * Here data is a plain list of regions, wrapped in FlowResponseBaseResult.
 */
public class RegionResult extends FlowResponseBaseResult<List<RegionResult.RegionBean>> {

    public static class RegionBean {
        /**
         * "regionCode": "123123",
         * "regioniOid": 123,
         * "town": "hahah",
         * "city": "上海市",
         * "division": "崇明",
         * "province": "上海市",
         * "villege": "",
         * "pingyin": "chn"
         */

        public String regionCode;
        /**
         * Names such as regioniOid, villege and pingyin must match the server's JSON keys exactly.
         * Correcting the spelling stops them from being filled.
         */
        public int regioniOid;
        public String town;
        public String city;
        public String division;
        public String province;
        public String villege;
        public String pingyin;
    }
}
