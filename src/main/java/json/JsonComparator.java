/*
 * Exposes the comparator's object comparison under a public name; the mode given at construction
 * decides strictness, such as whether extra fields or array order count.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;
import org.skyscreamer.jsonassert.JSONCompareMode;
import org.skyscreamer.jsonassert.JSONCompareResult;
import org.skyscreamer.jsonassert.comparator.DefaultComparator;

/** JSONAssert's comparison of two objects in the given mode. */
public final class JsonComparator extends DefaultComparator {
    public JsonComparator(JSONCompareMode mode) {
        super(mode);
    }

    /**
     * Mismatches are recorded in the returned result rather than thrown.
     */
    public JSONCompareResult compareJson(JSONObject expected, JSONObject actual) throws JSONException {
        return compareJSON(expected, actual);
    }
}
