/*
 * Parses the settings JSON once, in the constructor, into final fields that AdSdk reads. A missing
 * debug gives false, and a missing report gives null, which turns reporting off. Each entry under
 * slots becomes a Slot keyed by its slot id.
 */
package ad.s1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The settings that the app hands over as JSON: the debug switch, the report address, and each
 * slot's type and unit.
 */
public class Settings {

    public final boolean debug;
    public final String report;
    public final Map<String, Slot> slots = new HashMap<>();

    public Settings(String json) throws JSONException {
        JSONObject settings = new JSONObject(json);
        debug = settings.optBoolean("debug");
        report = settings.optString("report", null);
        JSONObject slots = settings.optJSONObject("slots");
        if (slots != null) {
            // If a slot is not a JSON object, getJSONObject throws and the whole constructor
            // fails. A missing type, vendor or unit becomes an empty string, never null.
            for (Iterator<String> ids = slots.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONObject slot = slots.getJSONObject(id);
                this.slots.put(id, new Slot(slot.optString("type"), slot.optString("vendor"), slot.optString("unit")));
            }
        }
    }

    /** One slot's unit at an ad network. */
    public static class Slot {

        private final String type;
        private final String vendor;
        private final String unitId;

        Slot(String type, String vendor, String unitId) {
            this.type = type;
            this.vendor = vendor;
            this.unitId = unitId;
        }

        public String getType() {
            return type;
        }

        public String getVendor() {
            return vendor;
        }

        public String getUnitId() {
            return unitId;
        }
    }
}
