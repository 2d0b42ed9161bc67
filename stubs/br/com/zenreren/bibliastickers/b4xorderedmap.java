/** Replacement for the B4X ordered map, written from the project's callers: keys keep the order they were put in. */
package br.com.zenreren.bibliastickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.LinkedHashMap;

/**
 * This stub has only Put, Get and Size. The B4X ordered map also offers Keys, Values, ContainsKey,
 * Remove and Clear.
 */
public class b4xorderedmap extends B4AClass.ImplB4AClass {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public String _initialize(BA ba) {
        this.ba = ba;
        return "";
    }

    /** Puts the value; a new key goes after the others. */
    public String _put(Object key, Object value) {
        map.put(key, value);
        return "";
    }

    public Object _get(Object key) {
        return map.get(key);
    }

    /** The number of keys (Size). */
    public int _getsize() {
        return map.size();
    }
}
