/*
 * Part of the stand-in company server (see StubServer): the electronic first-business licences of
 * customers (电子首营). A customer's licences on file
 * are those of his reviewed records (licenceRecords, passed: authStatus 1), the latest of each type;
 * he is certified (felectronStatus 1) once an account-opening record (authType 1) of his has passed.
 * Drafts (saveTemp) are kept per customer name; a submission becomes a record under review. The
 * licence types each customer type hands in are custTypeLicences (seed-onlineopen.json).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class DzsyApi {

    private final Store store;

    private DzsyApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        DzsyApi a = new DzsyApi(s.store);
        s.signedIn("mobile/v2/salesman/newAssociateAccount.json", a::search);
        s.signedIn("mobile/v2/felectron/getDzsyAuthLicenceCust.json", r -> a.withCustomer(r, c -> ok(a.customerModel(c))));
        s.signedIn("mobile/v2/felectron/getDzsyAuthLicenceList.json", r -> a.withCustomer(r, c -> ok(new ArrayList<>(a.onFile(s(c, "custId")).values()))));
        s.signedIn("mobile/v2/felectron/getDzsyIncreaseLicenceList.json", r -> a.withCustomer(r, a::increase));
        s.signedIn("mobile/v2/dzsy/getTempRecordInfo.json", a::draft);
        s.signedIn("mobile/v2/dzsy/new/getTempRecordInfo.json", a::draft);
        s.signedIn("mobile/v2/dzsy/saveTemp.json", a::saveDraft);
        s.signedIn("mobile/v2/dzsy/new/saveTemp.json", a::saveDraft);
        s.signedIn("mobile/v2/dzsy/certificationCheck.json", r -> a.check(r.json.getAsJsonObject()));
        s.signedIn("mobile/v2/dzsy/submitCertification.json", r -> a.submit(r, 1));
        s.signedIn("mobile/v2/dzsy/new/submit.json", r -> a.submit(r, r.num("type", 1)));
        s.signedIn("mobile/v2/dzsy/addQualification.json", r -> a.submit(r, 2));
        s.signedIn("mobile/v2/dzsy/updateQualification.json", r -> a.submit(r, 4));
        s.signedIn("mobile/v2/dzsy/new/checkValidityend.json", a::expiring);
        s.signedIn("mobile/v2/dzsy/new/getLatestCustApplyInfo.json", a::latest);
        s.signedIn("mobile/v2/dzsy/new/getRecordInfoById.json", a::record);
        s.signedIn("mobile/v2/dzsy/new/getDzsyLicenceList.json", a::typeLicences);
        s.signedIn("mobile/v2/dzsy/getSendDzsyCertificationDetail.json", a::sendDetail);
        s.signedIn("mobile/v2/dzsy/file/uploadPic.json", a::uploadPic);
        for (String doc : new String[]{"Ptfwxy", "Tgrsqs", "Zdxsht", "Consigner"}) {
            s.signedIn("mobile/v2/dzsy/file/getDzsy" + doc + "PicUrl.json", r -> a.document(r, doc));
        }
    }

    interface CustomerAnswer {
        JsonElement answer(JsonObject customer) throws Exception;
    }

    private JsonObject customer(String custId, String custName) {
        JsonObject c = store.byField("customers", "custId", custId);
        return c != null ? c : store.byField("customers", "custName", custName);
    }

    private JsonElement withCustomer(Req r, CustomerAnswer answer) throws Exception {
        JsonObject c = customer(r.str("custId"), r.str("custName"));
        return c == null ? fail(0, "平台无此客户") : answer.answer(c);
    }

    private List<JsonObject> passed(String custId) {
        return store.find("licenceRecords", x -> Objects.equals(custId, s(x, "custId")) && Json.i(x, "authStatus") == 1);
    }

    private boolean certified(JsonObject c) {
        return Json.i(c, "felectronStatus") == 1 || passed(s(c, "custId")).stream().anyMatch(x -> Json.i(x, "authType") == 1);
    }

    /** The customer's licences on file, by type: the latest passed record's of each type. */
    private Map<String, JsonObject> onFile(String custId) {
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        for (JsonObject x : passed(custId)) {
            for (JsonElement l : x.getAsJsonArray("licences")) {
                JsonObject licence = l.getAsJsonObject().deepCopy();
                licence.addProperty("licenceType", s(licence, "licenceTypeId"));
                byType.put(s(licence, "licenceTypeId"), licence);
            }
        }
        return byType;
    }

    /** CustomerModel: the customer with his certification computed. */
    private JsonObject customerModel(JsonObject c) {
        return obj("custId", s(c, "custId"), "custName", s(c, "custName"), "supCustId", s(c, "supCustId"), "custSurveyId", s(c, "custSurveyId"),
                "erpCustId", s(c, "custId"), "branchId", s(c, "branchId"), "custTypeId", s(c, "custType"), "wycCustTypeName", s(c, "custTypeName"),
                "address", s(c, "address"), "fullName", s(c, "province") + s(c, "city") + s(c, "area"),
                "adCode", s(store.byField("areas", "text", s(c, "area")), "id"), "linkMan", s(c, "linkMan"),
                "linkPhone", s(c, "linkPhone"), "custStatusNew", Json.i(c, "custStatusNew"), "felectronStatus", certified(c) ? 1 : 0);
    }

    /** OnlineSeachCustInfoResult: the platform's customers whose name holds the key word. */
    private JsonElement search(Req r) {
        List<JsonObject> found = new ArrayList<>();
        String keyWord = r.str("keyWord");
        if (keyWord != null) {
            store.find("customers", c -> Json.contains(c, keyWord, "custName")).forEach(c -> found.add(customerModel(c)));
        }
        return ok(obj("custInfoList", found, "hasUnOpenCust", found.stream().anyMatch(c -> Json.i(c, "custStatusNew") == 3)));
    }

    /**
     * The licence types of the customer's type, each marked: haveStatus 1 on file (to be updated, with what is on
     * file), 2 waiting in a record under review, 0 not handed in yet (to be added).
     */
    private JsonElement increase(JsonObject c) {
        Map<String, JsonObject> have = onFile(s(c, "custId"));
        List<String> waiting = new ArrayList<>();
        store.find("licenceRecords", x -> Objects.equals(s(c, "custId"), s(x, "custId")) && Json.i(x, "authStatus") == 0)
                .forEach(x -> x.getAsJsonArray("licences").forEach(l -> waiting.add(s(l.getAsJsonObject(), "licenceTypeId"))));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : typeLicenceList(s(c, "custType"))) {
            String type = s(l, "licenceTypeId");
            JsonObject item = have.containsKey(type) ? have.get(type).deepCopy() : l;
            item.addProperty("haveStatus", waiting.contains(type) ? 2 : have.containsKey(type) ? 1 : 0);
            list.add(item);
        }
        return ok(list);
    }

    private List<JsonObject> typeLicenceList(String custTypeId) {
        JsonObject type = store.byField("custTypeLicences", "custTypeId", custTypeId);
        List<JsonObject> list = new ArrayList<>();
        if (type != null) {
            type.getAsJsonArray("licenceList").forEach(l -> list.add(l.getAsJsonObject().deepCopy()));
        }
        return list;
    }

    /**
     * CustomerLicenceModel: the customer, the customer types with the licences each hands in (the one chosen in the
     * draft or the customer's own marked, its licences filled from the draft or the licences on file) and the stores.
     */
    private JsonObject licenceModel(JsonObject c, String custName, JsonObject draft, String branchId) {
        String custId = c == null ? null : s(c, "custId");
        String chosenType = draft != null && s(draft, "custTypeId") != null ? s(draft, "custTypeId") : c == null ? null : s(c, "custType");
        Map<String, JsonObject> given = new LinkedHashMap<>(onFile(custId));
        if (draft != null && draft.has("licenceInfoList") && draft.get("licenceInfoList").isJsonArray()) {
            draft.getAsJsonArray("licenceInfoList").forEach(l -> given.put(s(l.getAsJsonObject(), "licenceTypeId"), l.getAsJsonObject()));
        }
        JsonArray types = new JsonArray();
        for (JsonObject t : store.list("custTypeLicences").asList().stream().map(JsonElement::getAsJsonObject).toList()) {
            JsonArray licences = new JsonArray();
            for (JsonObject l : typeLicenceList(s(t, "custTypeId"))) {
                JsonObject have = given.get(s(l, "licenceTypeId"));
                if (have != null) {
                    for (String f : new String[]{"licenceNo", "licenceDate", "licencePicUrl", "licencePicList"}) {
                        if (have.has(f)) {
                            l.add(f, have.get(f));
                        }
                    }
                }
                licences.add(l);
            }
            types.add(obj("custTypeId", s(t, "custTypeId"), "custTypeName", s(t, "custTypeName"),
                    "isChoice", s(t, "custTypeId").equals(chosenType) ? 1 : 0, "custTypeLicenceList", licences));
        }
        JsonArray branches = new JsonArray();
        JsonArray draftBranches = draft != null && draft.has("branchInfoList") && draft.get("branchInfoList").isJsonArray()
                ? draft.getAsJsonArray("branchInfoList") : new JsonArray();
        draftBranches.forEach(b -> branches.add(b));
        JsonObject branch = store.byField("branches", "branchId", branchId);
        JsonObject custInfo = c != null ? customerModel(c) : obj("custName", custName);
        String address = draft != null && s(draft, "address") != null ? s(draft, "address") : s(custInfo, "address");
        return obj("custId", custId, "custName", s(custInfo, "custName"), "address", address,
                "adCode", draft != null ? s(draft, "adCode") : null, "fullName", s(custInfo, "fullName"), "custInfo", custInfo,
                "branchInfoList", branches, "branchInfo", branch == null ? null : obj("branchId", s(branch, "branchId"), "branchName", s(branch, "branchName")),
                "custTypeLicenceInfoList", types);
    }

    private JsonObject draftOf(String custName) {
        return custName == null ? null : store.byField("dzsyDrafts", "custName", custName);
    }

    /** The draft of a customer (or the latest draft of the salesman, when none is named) as CustomerLicenceModel. */
    private JsonElement draft(Req r) {
        JsonObject c = customer(r.str("custId"), r.str("custName"));
        String custName = c != null ? s(c, "custName") : r.str("custName");
        JsonObject draft = draftOf(custName);
        if (c == null && custName == null) {
            List<JsonObject> mine = store.find("dzsyDrafts", d -> Objects.equals(s(d, "loginName"), s(r.account(), "loginName")));
            if (mine.isEmpty()) {
                return ok(null);
            }
            draft = mine.get(mine.size() - 1);
            custName = s(draft, "custName");
            c = customer(s(draft, "custId"), custName);
        }
        return ok(licenceModel(c, custName, draft, r.str("branchId")));
    }

    private JsonElement saveDraft(Req r) {
        JsonObject p = r.json.getAsJsonObject().deepCopy();
        if (s(p, "custName") == null) {
            return fail(0, "请选择客户");
        }
        store.remove("dzsyDrafts", d -> s(p, "custName").equals(s(d, "custName")));
        p.addProperty("loginName", s(r.account(), "loginName"));
        store.add("dzsyDrafts", p);
        return ok(null);
    }

    private static JsonArray array(JsonObject p, String field) {
        return p.has(field) && p.get(field).isJsonArray() ? p.getAsJsonArray(field) : new JsonArray();
    }

    private static boolean hasPicture(JsonObject l) {
        return s(l, "licencePicUrl") != null || array(l, "licencePicList").size() > 0;
    }

    /** Every required licence of the chosen customer type handed in with a picture; a customer and an address. */
    private JsonElement check(JsonObject p) {
        if (s(p, "custName") == null) {
            return fail(0, "请选择客户");
        }
        for (JsonObject need : typeLicenceList(s(p, "custTypeId"))) {
            boolean given = false;
            for (JsonElement l : array(p, "licenceInfoList")) {
                given |= s(need, "licenceTypeId").equals(s(l.getAsJsonObject(), "licenceTypeId")) && hasPicture(l.getAsJsonObject());
            }
            if (Json.i(need, "isRequire") == 1 && !given) {
                return fail(0, "请上传" + s(need, "licenceTypeName"));
            }
        }
        return ok(null);
    }

    /**
     * The licences sent become a record under review (authType 1: account opening, 2: more licences, 4: an update),
     * to the stores chosen, each needing the code "sent" to the customer's legal person; the draft is done with.
     */
    private JsonElement submit(Req r, int authType) {
        JsonObject p = r.json.getAsJsonObject();
        // the licences sent, one of each type (a type in two of the lists: the later one)
        Map<String, JsonElement> byType = new LinkedHashMap<>();
        for (String list : new String[]{"licenceInfoList", "additionalLicenseList", "optionalLicenseList", "identityLicenseList", "otherLicenseList"}) {
            for (JsonElement l : array(p, list)) {
                if (hasPicture(l.getAsJsonObject()) || s(l.getAsJsonObject(), "licenceNo") != null) {
                    byType.put(String.valueOf(s(l.getAsJsonObject(), "licenceTypeId")), l);
                }
            }
        }
        JsonArray licences = new JsonArray();
        byType.values().forEach(licences::add);
        if (authType == 1) {
            JsonElement checked = check(p);
            if (Json.i(checked.getAsJsonObject(), "code") != 1) {
                return checked;
            }
        } else if (s(p, "custName") == null || licences.isEmpty()) {
            return fail(0, "请选择客户和资质");
        }
        JsonArray branchIds = new JsonArray();
        array(p, "branchInfoList").forEach(b -> branchIds.add(s(b.getAsJsonObject(), "branchId")));
        if (p.has("branchInfo") && p.get("branchInfo").isJsonObject()) {
            branchIds.add(s(p.getAsJsonObject("branchInfo"), "branchId"));
        }
        String phone = s(p, "phoneNo") != null ? s(p, "phoneNo") : s(p, "linkPhone");
        if (!branchIds.isEmpty() && s(p, "smsCode") != null && !s(p, "smsCode").equals(store.smsCodes.get(String.valueOf(phone)))) {
            return fail(0, "验证码错误");
        }
        JsonObject c = customer(s(p, "custId"), s(p, "custName"));
        String id = "LR" + store.nextId();
        store.add("licenceRecords", obj("recordId", id, "loginName", s(r.account(), "loginName"), "authType", authType, "authStatus", 0,
                "custId", c == null ? null : s(c, "custId"), "custName", s(p, "custName"),
                "custTypeName", s(p, "custTypeName") != null ? s(p, "custTypeName") : s(c, "custTypeName"),
                "custTypeId", s(p, "custTypeId"), "linkPhone", phone != null ? phone : s(c, "linkPhone"),
                "address", s(p, "address") != null ? s(p, "address") : s(c, "address"), "adCode", s(p, "adCode"),
                "areaName", c == null ? null : s(c, "province") + s(c, "city") + s(c, "area"), "branchIds", branchIds, "licences", licences,
                "createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        store.remove("dzsyDrafts", d -> Objects.equals(s(p, "custName"), s(d, "custName")));
        return ok(obj("recordId", id, "authType", authType, "authStatus", 0, "authStatusName", LicenceRecordApi.STATUS[0], "custName", s(p, "custName")));
    }

    /** The licences sent whose validity ends within 30 days or has ended (LicenceModel list). */
    private JsonElement expiring(Req r) {
        LocalDate soon = LocalDate.now().plusDays(30);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement l : array(r.json.getAsJsonObject(), "licenceInfoList")) {
            String date = s(l.getAsJsonObject(), "licenceDate");
            if (date != null && date.length() >= 10 && LocalDate.parse(date.substring(0, 10)).isBefore(soon)) {
                list.add(l.getAsJsonObject());
            }
        }
        return ok(list);
    }

    /** CustApplyInfoModel: the customer's latest record (its refusal, if refused), or nothing. */
    private JsonElement latest(Req r) {
        List<JsonObject> all = store.find("licenceRecords", x -> Objects.equals(r.str("custId"), s(x, "custId"))
                && (r.str("branchId") == null || x.getAsJsonArray("branchIds").toString().contains("\"" + r.str("branchId") + "\"")));
        if (all.isEmpty()) {
            return ok(null);
        }
        JsonObject x = all.get(all.size() - 1);
        return ok(obj("recordId", s(x, "recordId"), "failReason", Json.i(x, "authStatus") == 2 ? s(x, "failReason") : null, "authType", s(x, "authType")));
    }

    /** One record as CustomerLicenceModel: the customer with the licences it sent. */
    private JsonElement record(Req r) {
        JsonObject x = store.byField("licenceRecords", "recordId", r.str("recordId"));
        if (x == null) {
            return fail(0, "记录不存在");
        }
        JsonObject sent = obj("custTypeId", s(x, "custTypeId"), "licenceInfoList", x.get("licences"), "address", s(x, "address"));
        JsonArray branches = new JsonArray();
        for (JsonElement b : x.getAsJsonArray("branchIds")) {
            JsonObject branch = store.byField("branches", "branchId", b.getAsString());
            branches.add(obj("branchId", s(branch, "branchId"), "branchName", s(branch, "branchName")));
        }
        sent.add("branchInfoList", branches);
        String branchId = branches.isEmpty() ? null : s(branches.get(0).getAsJsonObject(), "branchId");
        JsonObject model = licenceModel(customer(s(x, "custId"), s(x, "custName")), s(x, "custName"), sent, branchId);
        if (Json.i(x, "authType") == 2) {
            // a supplement or update: the licences it sent, chosen, each with its pictures
            JsonArray added = new JsonArray();
            for (JsonElement l : x.getAsJsonArray("licences")) {
                JsonObject licence = l.getAsJsonObject().deepCopy();
                licence.addProperty("licenceType", s(licence, "licenceTypeId"));
                licence.addProperty("isChoice", 1);
                if (!licence.has("licencePicList") && s(licence, "licencePicUrl") != null) {
                    JsonArray pictures = new JsonArray();
                    pictures.add(s(licence, "licencePicUrl"));
                    licence.add("licencePicList", pictures);
                }
                added.add(licence);
            }
            model.add("additionalLicenseList", added);
        }
        return ok(model);
    }

    /** ChooseLicenceResult: the licence types of the customer type. */
    private JsonElement typeLicences(Req r) {
        JsonObject c = customer(r.str("custId"), r.str("custName"));
        String type = r.str("custTypeId", c == null ? null : s(c, "custType"));
        return ok(obj("licenceTypeList", typeLicenceList(type), "explainLicenceTypeList", new JsonArray()));
    }

    /** LicenceSendDetailModel: what a record sent to one store, with its review state. */
    private JsonElement sendDetail(Req r) {
        JsonObject x = store.byField("licenceRecords", "recordId", r.str("recordId"));
        if (x == null) {
            return fail(0, "记录不存在");
        }
        String branchId = r.str("branchId", r.str("sendCompanyId"));
        JsonObject branch = store.byField("branches", "branchId", branchId);
        int status = Json.i(x, "authStatus");
        return ok(obj("custName", s(x, "custName"), "companyName", s(branch, "branchName"), "auditStatus", status,
                "auditStatusName", LicenceRecordApi.STATUS[status], "licenceInfoList", x.get("licences")));
    }

    /** Licence pictures (parts uploadFile0, uploadFile1...), kept under new addresses, with the watermarked copies shown (UploadPicsRes). */
    private JsonElement uploadPic(Req r) {
        List<String> urls = new ArrayList<>();
        List<String> watermarked = new ArrayList<>();
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            if (p.getKey().startsWith("uploadFile") && p.getValue() != null) {
                String url = "/upload/dzsy/" + store.nextId() + "-" + p.getValue();
                store.add("uploads", obj("picUrl", url, "loginName", s(r.account(), "loginName"), "licenceTypeId", r.str("licenceTypeId")));
                urls.add(url);
                watermarked.add(url.replace("/upload/dzsy/", "/upload/dzsy/water/"));
            }
        }
        if (urls.isEmpty()) {
            return fail(0, "请选择图片");
        }
        return ok(obj("picUrls", urls, "waterPicUrls", watermarked));
    }

    /** A document made for the customer to sign (the platform agreement, the consigner's authorisation...), as a picture address. */
    private JsonElement document(Req r, String doc) {
        if (r.str("custName") == null) {
            return fail(0, "请选择客户");
        }
        String url = "/upload/dzsy/" + doc.toLowerCase() + "/" + store.nextId() + ".png";
        store.add("uploads", obj("picUrl", url, "loginName", s(r.account(), "loginName"), "document", doc, "params", obj(
                "custName", r.str("custName"), "branchId", r.str("branchId"), "consignerName", r.str("consignerName"))));
        return ok(obj("picUrl", url));
    }
}
