/*
 * Part of the stand-in company server (see StubServer): the labels of the team's announcements -
 * the information types its notices carry, each once, in the order they first
 * appear. The notices themselves are HomeApi's.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class ProclamationApi {

    private final Store store;

    private ProclamationApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        ProclamationApi a = new ProclamationApi(s.store);
        s.signedIn("mobile/v2/information/informationTypeList.json", a::labels);
    }

    /** ProclamationLabelsResult. */
    private JsonElement labels(Req r) {
        String supplierId = s(r.account(), "supplierId");
        Map<String, String> types = new LinkedHashMap<>();
        for (JsonObject i : store.find("information", i -> supplierId.equals(s(i, "supplierId")))) {
            types.putIfAbsent(s(i, "informationTypeId"), s(i, "informationTypeName"));
        }
        JsonArray list = new JsonArray();
        types.forEach((id, name) -> list.add(obj("informationTypeId", id, "informationTypeName", name)));
        return ok(obj("informationTypeList", list));
    }
}
