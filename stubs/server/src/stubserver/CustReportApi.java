/*
 * Part of the stand-in company server (see StubServer): the new-customer report's export (the report page
 * asks for it through the app's bridge) - the customers whose first order (not cancelled) of the team, or of one
 * salesman, falls in the window and area asked for, sent as a list to the mail address given (kept in "mails").
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class CustReportApi {

    private final Store store;

    private CustReportApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        CustReportApi a = new CustReportApi(s.store);
        s.signedIn("mobile/v2/custReport/exportNewCustList.json", a::export);
    }

    private JsonElement export(Req r) {
        String email = r.str("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(0, "请输入正确的邮箱");
        }
        String supplierId = r.str("supplierId", s(r.account(), "supplierId"));
        String supUserId = r.str("supUserId");
        String area = r.str("areaCode");
        LocalDate[] window = SalesDataApi.window(r);
        // each customer's first order of the team (or of the salesman)
        Map<String, String> first = new LinkedHashMap<>();
        for (JsonObject o : store.find("orders", o -> supplierId.equals(s(o, "supplierId")) && !OrderApi.CANCELED.equals(s(o, "orderState"))
                && (supUserId == null || supUserId.equals(s(o, "supUserId"))))) {
            first.merge(s(o, "custId"), s(o, "createAt").substring(0, 10), (a, b) -> a.compareTo(b) <= 0 ? a : b);
        }
        int rows = 0;
        for (Map.Entry<String, String> e : first.entrySet()) {
            LocalDate day = LocalDate.parse(e.getValue());
            JsonObject c = store.byField("customers", "custId", e.getKey());
            boolean inArea = area == null || (c != null && (area.equals(s(c, "area")) || area.equals(s(c, "city")) || area.equals(s(c, "province"))));
            if ((window[0] == null || !day.isBefore(window[0])) && (window[1] == null || !day.isAfter(window[1])) && inArea) {
                rows++;
            }
        }
        store.add("mails", obj("to", email, "subject", "新客户明细", "rows", rows));
        return ok(null);
    }
}
