/* Stand-in: the base of the types of the model. A type holds its resource table name, the interface its
 * objects implement and its attributes; the first attribute names the objects (a type given none gets a String
 * attribute "name"). Its primary key attributes are the name attribute unless a type says otherwise. */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.context.PrimaryKey;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public abstract class AbstractCICSType<T extends ICICSObject> implements ICICSType<T> {

	private final String resourceTableName;
	private final Class<T> interfaceType;
	private final List<ICICSAttribute<?>> attributes;
	private final Map<String, ICICSAttribute<?>> byCicsName = new HashMap<String, ICICSAttribute<?>>();
	private final Map<String, ICICSAttribute<?>> byId = new HashMap<String, ICICSAttribute<?>>();
	private List<ICICSAttribute<?>> keyAttributes;

	protected AbstractCICSType(String resourceTableName, Class<T> interfaceType, ICICSAttribute<?>... attributes) {
		this.resourceTableName = resourceTableName;
		this.interfaceType = interfaceType;
		this.attributes = List.copyOf(new LinkedHashSet<ICICSAttribute<?>>(
				Arrays.asList(attributes.length > 0 ? attributes : new ICICSAttribute<?>[] { attr("name", String.class) }))); //$NON-NLS-1$
		for (ICICSAttribute<?> attribute : this.attributes) {
			byCicsName.put(attribute.getCicsName(), attribute);
			byId.put(attribute.getPropertyId(), attribute);
		}
		keyAttributes = List.of(this.attributes.get(0));
	}

	protected static <V> ICICSAttribute<V> attr(String propertyId, Class<V> type) {
		return new CICSAttribute<V>(propertyId, type);
	}

	/** @return the attributes (a String attribute "name" when there are none) followed by the given ones */
	static ICICSAttribute<?>[] with(ICICSAttribute<?>[] attributes, ICICSAttribute<?>... more) {
		List<ICICSAttribute<?>> all = new ArrayList<ICICSAttribute<?>>(Arrays.asList(attributes));
		if (all.isEmpty()) {
			all.add(attr("name", String.class)); //$NON-NLS-1$
		}
		all.addAll(Arrays.asList(more));
		return all.toArray(new ICICSAttribute<?>[0]);
	}

	protected void setKeyAttributes(ICICSAttribute<?>... keys) {
		keyAttributes = List.of(keys);
	}

	/** @return the attributes whose values, within the parent context, pick out one object */
	public List<ICICSAttribute<?>> getKeyAttributes() {
		return keyAttributes;
	}

	/** @return the key of the object in the parent context with these values of the key attributes, in order */
	public IPrimaryKey createPrimaryKey(IContext parentContext, Object... keyValues) {
		Map<String, String> values = new LinkedHashMap<String, String>();
		for (int i = 0; i < keyAttributes.size(); i++) {
			values.put(keyAttributes.get(i).getCicsName(), keyValues[i] == null ? null : String.valueOf(keyValues[i]));
		}
		return new PrimaryKey(parentContext, values);
	}

	@Override
	public String getResourceTableName() {
		return resourceTableName;
	}

	@Override
	public String getNameAttribute() {
		return attributes.get(0).getCicsName();
	}

	@Override
	public ICICSAttribute<?> findAttributeByCicsName(String cicsName) {
		return byCicsName.get(cicsName);
	}

	@Override
	public ICICSAttribute<?> findAttributeByID(String propertyId) {
		return byId.get(propertyId);
	}

	@Override
	public List<ICICSAttribute<?>> getAttributes() {
		return attributes;
	}

	@Override
	public Class<T> getInterfaceType() {
		return interfaceType;
	}

	@Override
	public String toString() {
		return resourceTableName;
	}
}
