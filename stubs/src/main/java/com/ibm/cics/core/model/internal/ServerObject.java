/* Stand-in for an object held by the in-memory management server: one line of its data file (type, CICSplex,
 * scope and attribute values). Callers see it as a proxy of the type's interface, ICoreObject and IChild (a
 * CICSplex also IParent; a CICSplex, managed region or region group also IContextProvider, giving the CICSplex
 * or the CICSplex scoped to it, and an application, giving its version on the platform of its definition; a CSD list
 * or resource description also IAssociationContextProvider, giving the association context of its groups); getters
 * answer the attribute whose property id is the getter's name without "get". */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.AbstractCICSType;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IChild;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.IParent;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.context.IAssociationContextProvider;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRelationship;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ApplicationContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.context.AssociationContext;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class ServerObject implements InvocationHandler {

	final InMemoryCPSM cpsm;
	final ICICSType<?> type;
	final String plex;
	final String scope;
	final Map<String, Object> values;
	final ICICSObject proxy;

	ServerObject(InMemoryCPSM cpsm, ICICSType<?> type, String plex, String scope, Map<String, Object> values) {
		this.cpsm = cpsm;
		this.type = type;
		this.plex = plex;
		this.scope = scope;
		this.values = values;
		Class<?>[] interfaces = type == CICSplexType.getInstance()
				? new Class<?>[] { type.getInterfaceType(), ICoreObject.class, IChild.class, IParent.class, IContextProvider.class }
				: type == ManagedRegionType.getInstance() || type == CICSRegionGroupDefinitionType.getInstance() || type == ApplicationType.getInstance()
						? new Class<?>[] { type.getInterfaceType(), ICoreObject.class, IChild.class, IContextProvider.class }
						: type == CSDListDefinitionType.getInstance() || type == ResourceDescriptionDefinitionType.getInstance()
								? new Class<?>[] { type.getInterfaceType(), ICoreObject.class, IChild.class, IAssociationContextProvider.class }
								: new Class<?>[] { type.getInterfaceType(), ICoreObject.class, IChild.class };
		this.proxy = (ICICSObject) Proxy.newProxyInstance(ServerObject.class.getClassLoader(), interfaces, this);
	}

	/** @return the value of the attribute; one the data file does not give is "" for a String, else unsupported */
	Object value(ICICSAttribute<?> attribute) {
		if (values.containsKey(attribute.getCicsName())) {
			return values.get(attribute.getCicsName());
		}
		return attribute.getType() == String.class ? "" : attribute.getUnsupportedValue(); //$NON-NLS-1$
	}

	String name() {
		return String.valueOf(value(type.findAttributeByCicsName(type.getNameAttribute())));
	}

	IContext parentContext() {
		return scope == null ? new Context(plex) : new ScopedContext(plex, scope);
	}

	IPrimaryKey key() {
		AbstractCICSType<?> keyed = (AbstractCICSType<?>) type;
		return keyed.createPrimaryKey(parentContext(), keyed.getKeyAttributes().stream().map(this::value).toArray());
	}

	@Override
	public Object invoke(Object self, Method method, Object[] args) throws Throwable {
		String name = method.getName();
		if (method.getDeclaringClass() == Object.class) {
			return name.equals("equals") ? self == args[0] : name.equals("hashCode") ? System.identityHashCode(self) //$NON-NLS-1$ //$NON-NLS-2$
					: type.getResourceTableName() + "(" + name() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (method.isDefault()) {
			return InvocationHandler.invokeDefault(self, method, args);
		}
		switch (name) {
		case "getName": //$NON-NLS-1$
			return name();
		case "getObjectType": //$NON-NLS-1$
			return type;
		case "getAttributeValue": //$NON-NLS-1$
			return value((ICICSAttribute<?>) args[0]);
		case "getCPSM": //$NON-NLS-1$
			return cpsm;
		case "getAdapter": //$NON-NLS-1$
			return args[0] == IPrimaryKey.class ? key() : ((Class<?>) args[0]).isInstance(self) ? self : null;
		case "getParent": //$NON-NLS-1$
			return type == CICSplexType.getInstance() ? cpsm : container();
		case "getContext": //$NON-NLS-1$
			return new AssociationContext(plex, scope, type.getResourceTableName(), name());
		case "getIContext": //$NON-NLS-1$
			return type == CICSplexType.getInstance() ? new Context(name())
					: type == ApplicationType.getInstance() ? applicationContext() : new ScopedContext(plex, name());
		case "getCICSContainer": //$NON-NLS-1$
			return container();
		case "getChildrenAsArray": //$NON-NLS-1$
			return cpsm.getChildren((ICICSType<?>) args[0], plex);
		}
		if (method.getReturnType() == ICICSRelationship.class) {
			Class<?> entry = (Class<?>) ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
			return relationship(entry);
		}
		for (ICICSAttribute<?> attribute : type.getAttributes()) {
			if (args == null && name.equalsIgnoreCase("get" + attribute.getPropertyId())) { //$NON-NLS-1$
				return value(attribute);
			}
		}
		throw new UnsupportedOperationException(type + "." + name); //$NON-NLS-1$
	}

	private IContext applicationContext() {
		Object platdef = value(ApplicationType.PLATFORM_DEFINITION_NAME);
		String platform = Arrays.stream(cpsm.getChildren(PlatformType.getInstance(), plex))
				.filter(p -> platdef.equals(p.getAttributeValue(PlatformType.PLATFORM_DEFINITION_NAME))).map(ICICSObject::getName).findFirst().orElse(""); //$NON-NLS-1$
		return new ApplicationContext(new Context(plex), platform, name(), (Long) value(ApplicationType.MAJOR_VERSION),
				(Long) value(ApplicationType.MINOR_VERSION), (Long) value(ApplicationType.MICRO_VERSION));
	}

	private ICICSObject container() {
		ICICSObject[] plexes = cpsm.getChildren(CICSplexType.getInstance(), plex);
		return plexes.length > 0 ? plexes[0] : null;
	}

	/** @return the membership entries of the entry interface whose parent is this object */
	private ICICSRelationship<ICICSObject> relationship(Class<?> entry) {
		return new ICICSRelationship<ICICSObject>() {
			@Override
			public List<ICICSObject> get() throws CICSActionException {
				for (Membership membership : Membership.ALL) {
					if (membership.type.getInterfaceType() == entry && membership.parentTable.equals(type.getResourceTableName())) {
						return Arrays.asList(cpsm.members(membership, plex, name()));
					}
				}
				throw new CICSSystemManagerException("No relationship " + entry.getSimpleName() + " of " + type); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};
	}
}
