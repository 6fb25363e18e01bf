/*
 * Part of the stand-in company server (see StubServer): after an order is made - its logistics,
 * the steps the order has gone through, newest first.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class AfterSaleApi {

    private final Store store;

    private AfterSaleApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        AfterSaleApi a = new AfterSaleApi(s.store);
        s.signedIn("mobile/v2/salesman/getLogisticsInfo.json", a::logistics);
        s.signedIn("mobile/v2/salesman/getOrderInvoice.json", a::invoice);
        s.signedIn("mobile/v2/salesman/getOrderProdQualityInspection.json", a::quality);
        s.signedIn("mobile/v2/salesman/getOrderSnapshotInfo.json", a::snapshot);
        s.signedIn("mobile/v2/salesman/uploadOrderVouchers.json", a::uploadVoucher);
        s.signedIn("mobile/v2/salesman/deleteOrderVouchers.json", a::deleteVoucher);
        s.signedIn("mobile/v2/salesman/getTransferStationList.json", a::stations);
        s.signedIn("mobile/v2/salesman/insertOrUpdateTransferStation.json", a::saveStation);
        s.signedIn("mobile/v2/salesman/setDefaultTransferStation.json", a::defaultStation);
        s.signedIn("mobile/v2/salesman/deleteTransferStationById.json", a::deleteStation);
        s.signedIn("mobile/v2/salesman/addressRecognition", a::recognise);
    }

    private static JsonObject step(String status, String desc, String time) {
        return obj("logisticsStatusStr", status, "iconUrl", "", "childList", List.of(obj("logisticsDesc", desc, "logisticsTime", time,
                "expressNumber", "", "phone", "")));
    }

    /** LogisticsDetailsResult of one of the salesman's orders at a branch. */
    private JsonElement logistics(Req r) {
        JsonObject o = order(r, r.str("orderCode"));
        if (o == null) {
            return ok(obj("success", false, "msg", "订单不存在", "orderCode", r.str("orderCode"), "logisticsStatusStr", "", "logisticsList", List.of()));
        }
        String state = s(o, "orderState");
        List<JsonObject> steps = new ArrayList<>();
        if (OrderApi.CANCELED.equals(state)) {
            steps.add(step("已取消", "订单已取消：" + s(o, "orderCancelReason"), s(o, "cancelAt")));
        } else if (OrderApi.UNPAID.equals(state)) {
            steps.add(step("待支付", "订单等待客户支付", s(o, "createAt")));
        }
        if (o.has("auditBy") && !OrderApi.CANCELED.equals(state)) {
            steps.add(step("已审核", "订单已由" + s(store.account(s(o, "auditBy")), "linkMan") + "审核通过，等待出库", s(o, "auditAt")));
        }
        steps.add(step("已提交", "订单已提交至" + s(o, "branchName") + "，等待审核", s(o, "createAt")));
        return ok(obj("success", true, "msg", "", "orderCode", s(o, "orderCodeSplit"), "logisticsStatusStr", OrderApi.stateName(state),
                "logisticsList", steps));
    }

    /** One of the orders the account sees (its own or its teams'), by its split code. */
    private JsonObject order(Req r, String code) {
        JsonObject account = r.account();
        java.util.List<String> led = OrderApi.ledTeams(store, account);
        return code == null ? null : store.first("orders", o -> code.equals(s(o, "orderCodeSplit"))
                && (s(account, "loginName").equals(s(o, "loginName")) || led.contains(s(o, "supplierId"))));
    }

    /** Passed by the team's audit (waiting to go out) or gone out: the order is invoiced and its batches inspected. */
    private static boolean audited(JsonObject o) {
        return OrderApi.WAITING_OUT.equals(s(o, "orderState")) || OrderApi.HAS_OUT.equals(s(o, "orderState"));
    }

    private static JsonObject share(String url, String title, String content) {
        return obj("shareUrl", url, "shareTitle", title, "shareContent", content, "shareImage", "", "miniPath", "", "appId", "");
    }

    /** OrderInvoiceModel: the order's invoice once audited, of the type it was placed with, for its amount, to the customer. */
    private JsonElement invoice(Req r) {
        JsonObject o = order(r, r.str("orderCodeSplit"));
        if (o == null) {
            return StubServer.fail(0, "订单不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        // an invoice only for an order placed with one (not 不开票)
        if (audited(o) && o.has("invoiceType") && !"0".equals(s(o, "invoiceType"))) {
            String id = "F" + s(o, "orderCodeSplit");
            list.add(obj("invoiceId", id, "invoiceType", s(o, "invoiceType"), "invoiceTypeName", OrderApi.invoiceTypeName(store, o), "invoiceNum", s(o, "orderCodeSplit").substring(1),
                    "invoiceCustName", s(o, "custName"), "invoiceAmount", s(o, "totalPrice"), "invoiceDate", (o.has("auditAt") ? s(o, "auditAt") : s(o, "createAt")).substring(0, 10),
                    "invoiceUrl", "", "orderList", List.of(obj("invoiceId", id, "orderTime", s(o, "createAt"), "orderCode", s(o, "orderCodeSplit"),
                            "relationOrderCode", s(o, "orderCodeSplit"), "totalPrice", s(o, "totalPrice")))));
        }
        return ok(obj("loginName", s(r.account(), "loginName"), "branchName", s(o, "branchName"), "orderInvoiceVoList", list,
                "shareObject", share("stubinvoice://" + s(o, "orderCodeSplit"), s(o, "custName") + "的发票", "订单" + s(o, "orderCodeSplit") + "的发票")));
    }

    /** QualityInspectionResult: each line's batch (the goods' validity date) once the order is audited. */
    private JsonElement quality(Req r) {
        JsonObject o = order(r, r.str("relationOrderCode"));
        if (o == null) {
            return StubServer.fail(0, "订单不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject g = store.first("goods", x -> s(x, "prodNo").equals(s(p, "prodNo")) && s(x, "branchId").equals(s(o, "branchId")));
            if (audited(o) && s(p, "cancelBy") == null) {
                list.add(obj("storeNo", s(o, "branchId"), "prodNo", s(p, "prodNo"), "prodName", s(p, "prodName"), "erpNo", s(o, "orderCodeSplit"),
                        "batchNumber", s(g, "nearValidityDate").replace("-", ""), "qualityInspectionUrlList", List.of()));
            }
        }
        return ok(obj("list", list, "shareObject", share("stubquality://" + s(o, "orderCodeSplit"), s(o, "custName") + "的检测报告", "")));
    }

    private static JsonArray vouchers(JsonObject o) {
        if (!o.has("vouchers")) {
            o.add("vouchers", new JsonArray());
        }
        return o.getAsJsonArray("vouchers");
    }

    /** VoucherDetail: the order's lines and the receipt vouchers uploaded for it. */
    private JsonElement snapshot(Req r) {
        JsonObject o = order(r, r.str("orderCodeSplit"));
        if (o == null) {
            return StubServer.fail(0, "订单不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
            JsonObject p = e.getAsJsonObject();
            items.add(obj("prodCode", s(p, "prodNo"), "prodName", s(p, "prodName"), "quantity", Json.i(p, "purchaseNum")));
        }
        return ok(obj("orderCodeSplit", s(o, "orderCodeSplit"), "orderId", s(o, "orderCodeSplit"), "custName", s(o, "custName"),
                "orderVouchersList", vouchers(o), "orderItemVoList", items,
                "shareObject", share("stubvoucher://" + s(o, "orderCodeSplit"), s(o, "custName") + "的收货凭证", "")));
    }

    /** VouchersModel: a receipt voucher (the uploaded file) kept on the order. */
    private JsonElement uploadVoucher(Req r) {
        JsonObject o = order(r, r.str("orderCodeSplit"));
        if (o == null || r.str("file") == null) {
            return StubServer.fail(0, o == null ? "订单不存在" : "请选择凭证图片");
        }
        String url = "/uploads/" + store.nextId() + "-" + r.str("file");
        JsonObject v = obj("vouchersId", store.nextId(), "orderCode", s(o, "orderCodeSplit"), "thumbnailUrl", url, "originalUrl", url);
        vouchers(o).add(v);
        return ok(v);
    }

    private JsonElement deleteVoucher(Req r) {
        JsonObject o = order(r, r.str("orderCodeSplit"));
        JsonArray list = o == null ? new JsonArray() : vouchers(o);
        for (int i = 0; i < list.size(); i++) {
            if (s(list.get(i).getAsJsonObject(), "vouchersId").equals(r.str("vouchersId"))) {
                list.remove(i);
                return ok(obj("success", true));
            }
        }
        return StubServer.fail(0, "凭证不存在");
    }

    /** The names of an area code's province, city and district (seed-areas.json). */
    static String[] areaNames(Store store, String adCode) {
        String[] names = new String[3];
        for (JsonObject a = store.byField("areas", "id", adCode); a != null; a = store.byField("areas", "id", s(a, "pid"))) {
            int level = Json.i(a, "areaLevel");
            if (level >= 1 && level <= 3) {
                names[level - 1] = s(a, "text");
            }
        }
        return names;
    }

    /** TransferAddressResult: the account's transfer stations (the default first). */
    private JsonElement stations(Req r) {
        List<JsonObject> all = store.find("transferStations", x -> s(r.account(), "loginName").equals(s(x, "loginName")));
        all.sort((a, b) -> s(a, "isDefault").compareTo(s(b, "isDefault")));
        all.replaceAll(x -> Json.without(x, "loginName"));
        return ok(obj("transferStationList", all, "transferStationVo", all.isEmpty() ? null : all.get(0)));
    }

    private JsonObject station(Req r) {
        String id = r.str("transferStationId");
        return id == null ? null : store.first("transferStations", x -> s(r.account(), "loginName").equals(s(x, "loginName")) && id.equals(s(x, "transferStationId")));
    }

    /** Makes one default ("1"); the others become "2". */
    private void makeDefault(Req r, JsonObject chosen) {
        for (JsonObject x : store.find("transferStations", x -> s(r.account(), "loginName").equals(s(x, "loginName")))) {
            x.addProperty("isDefault", x == chosen ? "1" : "2");
        }
    }

    /** A new transfer station (no id) or a change; the first one, or one marked so, is the default. */
    private JsonElement saveStation(Req r) {
        for (String f : new String[]{"linkMan", "linkPhone", "address", "adCode"}) {
            if (r.str(f) == null) {
                return StubServer.fail(0, f.equals("adCode") ? "请选择所在地区" : "请填写完整的转运地址");
            }
        }
        JsonObject x = station(r);
        if (x == null) {
            x = obj("transferStationId", Long.parseLong(store.nextId()), "loginName", s(r.account(), "loginName"), "isDefault", "2");
            store.add("transferStations", x);
        }
        String[] names = areaNames(store, r.str("adCode"));
        x.addProperty("linkMan", r.str("linkMan"));
        x.addProperty("linkPhone", r.str("linkPhone"));
        x.addProperty("adCode", r.str("adCode"));
        x.addProperty("address", r.str("address"));
        x.addProperty("provinceName", names[0]);
        x.addProperty("cityName", names[1]);
        x.addProperty("districtName", names[2]);
        if ("1".equals(r.str("isDefault")) || store.find("transferStations", y -> s(r.account(), "loginName").equals(s(y, "loginName"))).size() == 1) {
            makeDefault(r, x);
        }
        return ok(obj("transferStationList", null, "transferStationVo", Json.without(x, "loginName")));
    }

    private JsonElement defaultStation(Req r) {
        JsonObject x = station(r);
        if (x == null) {
            return StubServer.fail(0, "转运地址不存在");
        }
        makeDefault(r, r.num("isDefault", 1) == 1 ? x : null);
        return ok(obj("success", true));
    }

    private JsonElement deleteStation(Req r) {
        JsonObject x = station(r);
        if (x == null) {
            return StubServer.fail(0, "转运地址不存在");
        }
        store.remove("transferStations", y -> y == x);
        List<JsonObject> left = store.find("transferStations", y -> s(r.account(), "loginName").equals(s(y, "loginName")));
        if ("1".equals(s(x, "isDefault")) && !left.isEmpty()) {
            makeDefault(r, left.get(0));
        }
        return ok(obj("success", true));
    }

    /**
     * AddressRecognitionModel from pasted text: the mobile number, the province, city and district named in it
     * (seed-areas.json; those above the lowest one named filled in), the street after them, and the name left over.
     * A picture (pic) can't be read here.
     */
    private JsonElement recognise(Req r) {
        String text = r.str("text");
        if (text == null) {
            return StubServer.fail(0, "无法识别图片中的地址，请粘贴文字");
        }
        java.util.regex.Matcher phone = java.util.regex.Pattern.compile("1\\d{10}").matcher(text);
        String phoneNum = phone.find() ? phone.group() : null;
        String rest = phoneNum == null ? text : text.replace(phoneNum, " ");
        String[] names = new String[3];
        int end = -1;
        for (JsonElement e : store.list("areas")) {
            JsonObject a = e.getAsJsonObject();
            int at = rest.indexOf(s(a, "text"));
            int level = Json.i(a, "areaLevel");
            if (at >= 0 && level >= 1 && level <= 3) {
                names[level - 1] = s(a, "text");
                end = Math.max(end, at + s(a, "text").length());
            }
        }
        // a city or district written without the areas above it (武汉市江汉区…): those from seed-areas
        for (int level = 2; level > 0; level--) {
            JsonObject up = names[level] == null ? null : store.byField("areas", "id", s(store.byField("areas", "text", names[level]), "pid"));
            names[level - 1] = names[level - 1] == null && up != null ? s(up, "text") : names[level - 1];
        }
        // the street runs from the areas to the next space; the name is a short word elsewhere
        String after = end < 0 ? "" : rest.substring(end).trim();
        String detail = after.split("[\\s,，]+")[0];
        String person = null;
        for (String w : (end < 0 ? rest : rest.substring(0, end) + " " + after.substring(detail.length())).split("[\\s,，]+")) {
            for (String n : names) {
                w = n == null ? w : w.replace(n, "");
            }
            if (person == null && w.length() >= 2 && w.length() <= 4 && !w.matches(".*\\d.*")) {
                person = w;
            }
        }
        return ok(obj("province", names[0], "city", names[1], "county", names[2], "detail", detail.isEmpty() ? null : detail, "person", person, "phonenum", phoneNum));
    }
}
