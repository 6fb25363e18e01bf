/*
 * Models a response that links sales roles. DataBean pairs each role's display name with its id,
 * carries an isHasRelationship flag, and nests an owner-area object and a territory object. The
 * capitalised field names mirror the JSON keys in the sample. A parser that binds by name fills a
 * field only while its spelling and case match, so a renamed field is left null without any error.
 */
package com.welrevan.wyt.cgi.data;

public class SalesManRelationResult extends ResponseBaseResult<SalesManRelationResult.DataBean>{

    public static class DataBean {
        /**
         * BigareaMgrId : AE2A1EC618C2D274A30FCAD8B1E5EB38
         * BigareaMgrMan :
         * AreaMan : J江宁 - 渠道经理
         * AreaManID : CE9ABEC3CA01A301D8102A9952E5432B
         * DepartManagerName : 资管二部-销售经理J
         * DepartManagerID : CE9ABEC3CA01A301D8102A9952E5432B
         * ExecutivedeptId : BF980B5FCD6301E5C00A2539DDD3FE90
         * ExecutivedeptName : 资管二部
         * MainOpId : C51E41CB1C87C785B1FC5F73FA635A8D
         * MainOpName : 资管二部-区域总经理G
         * SaleLeader : 未带教
         * SaleLeaderID : E9C755E3BE608864CDEC503A69443708
         * BusinessId : E5B13E1A55030CAFAE08F8E3200BED3D
         * BusinessMan :
         * isHasRelationship : true
         * OwnerareaText : {"area":"马鞍山市","city":"安徽省","province":"148","areaCode":"3051","cityCode":"4","provinceCode":"30"}
         * Territories : {"TerritoriesBranch":"马鞍山分公司","TerritoriesDep":"资管二部","TerritoriesId":"A04","TerritoriesDepId":"E8D4885AEF3E11E4A366042C4BCE5424","TerritoriesBranchId":"11872050CAE59A75DDC38E58B0C82106"}
         */

        public String BigareaMgrId;
        public String BigareaMgrMan;
        public String AreaMan;
        public String AreaManID;
        public String DepartManagerName;
        public String DepartManagerID;
        public String ExecutivedeptId;
        public String ExecutivedeptName;
        public String MainOpId;
        public String MainOpName;
        public String SaleLeader;
        public String SaleLeaderID;
        public String BusinessId;
        public String BusinessMan;
        /**
         * As a primitive boolean, this reads false both when the server sends false and when the
         * key is absent.
         */
        public boolean isHasRelationship;
        public OwnerareaTextBean OwnerareaText;
        public TerritoriesBean Territories;

        /**
         * Every code here is kept as a string even though the sample's values are digits, so
         * compare codes with equals rather than parsing them.
         */
        public static class OwnerareaTextBean {
            /**
             * area : 马鞍山市
             * city : 安徽省
             * province : 148
             * areaCode : 3051
             * cityCode : 4
             * provinceCode : 30
             */

            public String area;
            public String city;
            public String province;
            public String areaCode;
            public String cityCode;
            public String provinceCode;
        }

        /**
         * Names and ids come in pairs: TerritoriesBranch with TerritoriesBranchId, and
         * TerritoriesDep with TerritoriesDepId.
         */
        public static class TerritoriesBean {
            /**
             * TerritoriesBranch : 马鞍山分公司
             * TerritoriesDep : 资管二部
             * TerritoriesId : A04
             * TerritoriesDepId : E8D4885AEF3E11E4A366042C4BCE5424
             * TerritoriesBranchId : 11872050CAE59A75DDC38E58B0C82106
             */

            public String TerritoriesBranch;
            public String TerritoriesDep;
            public String Territories;
            public String TerritoriesId;
            public String TerritoriesDepId;
            public String TerritoriesBranchId;
        }
    }
}
