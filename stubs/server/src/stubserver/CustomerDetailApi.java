/*
 * Part of the stand-in company server (see StubServer): one customer's detail (job custdetail:
 * CustMapDetailActivity) - the customer with his purchases, the state of his licences and the
 * licences themselves.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class CustomerDetailApi {

    /** A licence running out within this many days is shown with the days left. */
    private static final int WARN_DAYS = 30;

    private final Store store;

    private CustomerDetailApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        CustomerDetailApi a = new CustomerDetailApi(s.store);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/getCustDetails.json", a::details);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/getCustMeans.json", a::means);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/searchLicenseInfo.json", a::licences);
    }

    /** The customer (MapCustInfoResult): his record, the distance from the centre and his purchases from the orders. */
    private JsonElement details(Req r) {
        JsonObject c = store.first("customers", x -> s(x, "supCustId").equals(r.str("supCustId")) || s(x, "custSurveyId").equals(r.str("custSurveyId")));
        if (c == null) {
            return fail(0, "客户不存在");
        }
        JsonObject v = Json.without(c, CustomerApi.PRIVATE);
        v.addProperty("erpId", s(c, "custId"));
        v.addProperty("erpCustId", s(c, "custId"));
        v.add("lat", c.get("latitude"));
        v.add("lng", c.get("longitude"));
        if (r.str("centerLat") != null && r.str("centerLng") != null) {
            double m = CustomerApi.distance(Double.parseDouble(r.str("centerLat")), Double.parseDouble(r.str("centerLng")),
                    Json.d(c, "latitude"), Json.d(c, "longitude"));
            v.addProperty("distanceStr", m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000));
        }
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        double all = 0;
        double thisMonth = 0;
        String last = null;
        for (JsonObject o : store.find("orders", o -> s(c, "custId").equals(s(o, "custId")) && !OrderApi.CANCELED.equals(s(o, "orderState")))) {
            all += Json.d(o, "orderTotalPrice");
            thisMonth += s(o, "createAt").startsWith(month) ? Json.d(o, "orderTotalPrice") : 0;
            last = last == null || s(o, "createAt").compareTo(last) > 0 ? s(o, "createAt") : last;
        }
        v.addProperty("historyPurchaseAmount", Json.money(all));
        v.addProperty("currentMonthPurchaseAmount", Json.money(thisMonth));
        v.addProperty("nearToLastPurchaseTime", last);
        return ok(obj("custInfo", v));
    }

    /** The customer's licences, each with its validity: "-1" expired, days left when close, "0" valid. */
    private List<JsonObject> licencesOf(String custId) {
        List<JsonObject> list = store.find("custLicences", l -> s(l, "custId").equals(custId));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject l : list) {
            JsonObject v = Json.without(l, "custId");
            long days;
            try {
                days = TimeUnit.MILLISECONDS.toDays(new SimpleDateFormat("yyyy-MM-dd").parse(s(l, "validTo")).getTime() - System.currentTimeMillis());
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
            v.addProperty("validityPeriod", s(l, "validTo"));
            v.addProperty("licenceValidStatus", days < 0 ? -1 : days <= WARN_DAYS ? (int) days + 1 : 0);
            out.add(v);
        }
        return out;
    }

    /** The customer's data (CustMapCustDataResult): the licences that are expired or close to it. */
    private JsonElement means(Req r) {
        JsonArray expired = new JsonArray();
        for (JsonObject l : licencesOf(r.str("erpCustId"))) {
            if (Json.i(l, "licenceValidStatus") != 0) {
                expired.add(obj("title", s(l, "title"), "licenceValidStatus", s(l, "licenceValidStatus")));
            }
        }
        return ok(obj("expriedLicenceList", expired));
    }

    /** The customer's licences (CustMapLicenseResult). */
    private JsonElement licences(Req r) {
        return ok(obj("licenseList", Json.arr(licencesOf(r.str("erpCustId")))));
    }
}
