/*
 * Part of the stand-in company server (see StubServer): the administrative areas a salesman or a
 * department may cover (BuMenAreaResult), as a tree under the node asked for (none: the whole
 * country), from the flat list in seed-areas.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class AreaApi {

    private final Store store;

    private AreaApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        AreaApi a = new AreaApi(s.store);
        s.open("mobile/v2/structure/getBusiAreaTree.json", a::tree);
    }

    private JsonElement tree(Req r) {
        String node = r.str("nodeArea", "");
        JsonArray roots = new JsonArray();
        for (JsonObject area : store.find("areas", a -> node.isEmpty() ? s(a, "pid").isEmpty() : node.equals(s(a, "id")))) {
            roots.add(withChildren(area, 1));
        }
        return ok(obj("areaTree", roots));
    }

    /** BuMenAreaModel: the area with its sub-areas, showLevel counting from the top of the answer. */
    private JsonObject withChildren(JsonObject area, int level) {
        JsonObject node = area.deepCopy();
        node.addProperty("showLevel", level);
        JsonArray children = new JsonArray();
        for (JsonObject child : store.find("areas", a -> s(area, "id").equals(s(a, "pid")))) {
            children.add(withChildren(child, level + 1));
        }
        node.add("children", children);
        return node;
    }
}
