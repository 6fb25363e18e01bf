/*
 * Part of the stand-in company server (see StubServer): the salesman's ledger - the money his
 * orders (not cancelled) are owed, due a customer's credit days (30 unless the customer has
 * creditDays) after the order, by due date and customer: still receivable, overdue, or paid back.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class LedgerApi {

    private final Store store;

    private LedgerApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        LedgerApi l = new LedgerApi(s.store);
        s.signedIn("mobile/v2/salesman/returnMoney/getAccountBookList.json", l::ledger);
    }

    private String due(JsonObject order) {
        JsonObject c = store.byField("customers", "custId", s(order, "custId"));
        int days = c != null && c.has("creditDays") ? Json.i(c, "creditDays") : 30;
        return LocalDate.parse(s(order, "createAt").substring(0, 10)).plusDays(days).toString();
    }

    /** MyLedgerModel: billType 1 receivable (not yet due), 2 overdue, 3 paid back; newest due date first. */
    private JsonElement ledger(Req r) {
        String me = s(r.account(), "loginName");
        int type = r.num("billType", 1);
        String today = LocalDate.now().toString();
        String from = r.str("startDate");
        String to = r.str("endDate");
        String name = r.str("custName");
        Map<String, Map<String, List<JsonObject>>> byDate = new TreeMap<>(java.util.Comparator.reverseOrder());
        double receivable = 0;
        double overdue = 0;
        for (JsonObject o : store.find("orders", o -> me.equals(s(o, "loginName")) && !OrderApi.CANCELED.equals(s(o, "orderState")))) {
            String due = due(o);
            boolean paid = s(o, "returnMoneyDate") != null;
            int kind = paid ? 3 : due.compareTo(today) < 0 ? 2 : 1;
            receivable += paid ? 0 : Json.d(o, "orderTotalPrice");
            overdue += kind == 2 ? Json.d(o, "orderTotalPrice") : 0;
            if (kind == type && (from == null || due.compareTo(from) >= 0) && (to == null || due.compareTo(to) <= 0) && Json.contains(o, name, "custName")) {
                byDate.computeIfAbsent(due, d -> new TreeMap<>()).computeIfAbsent(s(o, "custName"), c -> new ArrayList<>()).add(o);
            }
        }
        List<JsonObject> days = new ArrayList<>();
        byDate.forEach((due, custs) -> {
            JsonArray accounts = new JsonArray();
            String returned = null;
            for (Map.Entry<String, List<JsonObject>> c : custs.entrySet()) {
                double sum = 0;
                List<String> codes = new ArrayList<>();
                for (JsonObject o : c.getValue()) {
                    sum += Json.d(o, "orderTotalPrice");
                    codes.add(s(o, "orderCodeSplit"));
                    returned = s(o, "returnMoneyDate");
                }
                accounts.add(obj("custName", c.getKey(), "orderNumber", String.valueOf(c.getValue().size()), "totalPrice", money(sum),
                        "orderCodes", String.join(",", codes)));
            }
            days.add(obj("receivableMoneyDate", due, "returnMoneyDate", returned, "accountList", accounts));
        });
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("totalReceivablePrice", money(receivable), "totalOverduePrice", money(overdue), "totalSize", days.size(),
                "isCanGoNext", page * pageSize < days.size(), "outStockList", Json.page(days, page, pageSize)));
    }
}
