package application.workbooks.workbook.style;

import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the office application: named attribute values. A copy remembers which values were
 * set on it, so that applying it to text changes only those.
 */
public class Attributes implements Serializable, Cloneable
{
	private Map<String, Object> values = new LinkedHashMap<>();
	private transient Set<String> changed = new HashSet<>();

	public Object get(String key) {
		return values.get(key);
	}

	public void put(String key, Object value) {
		values.put(key, value);
		changed().add(key);
	}

	private Set<String> changed() {
		if(changed == null) {
			changed = new HashSet<>();
		}
		return changed;
	}

	/** A copy with nothing marked as set. */
	@SuppressWarnings("unchecked")
	public <T extends Attributes> T copy() {
		try {
			T copy = (T)super.clone();
			Attributes a = copy;
			a.values = new LinkedHashMap<>(values);
			a.changed = new HashSet<>();
			return copy;
		}
		catch(CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** This one with the values that were set on changes. */
	public <T extends Attributes> T merged(Attributes changes) {
		Attributes copy = copy();
		for(String key : changes.changed()) {
			copy.values.put(key, changes.values.get(key));
		}
		@SuppressWarnings("unchecked")
		T result = (T)copy;
		return result;
	}
}
