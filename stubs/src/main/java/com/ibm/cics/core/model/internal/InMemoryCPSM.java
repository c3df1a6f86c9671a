/* Stand-in for the management server, which commands other machines: it keeps the objects of a
 * plain-text data file in memory and does the work on them. connect() loads the file named by the system property
 * cics.sm.data, disconnect() drops the objects. It answers queries by type within a context and scope, with
 * filters, complex filter expressions, sort order and primary keys; performs actions, discards and removes members;
 * and answers permissions from the file (everything allowed unless the file denies it).
 *
 * The data file, one entry a line ('#' starts a comment line; a value with spaces goes in double quotes):
 *   TABLE CICSPLEX SCOPE NAME=value ...   an object of the type with this resource table name, in the CICSplex and
 *                                         scope (the region or group it belongs to, '-' for the whole CICSplex), with
 *                                         attribute values by cicsName; a resource's REGIONNAME defaults to its scope
 *   server APPLID                         the name of the server
 *   deny OPERATION TABLE ...              the operation (GET, CREATE, UPDATE, DELETE, an action name such as Quiesce,
 *                                         or ORDER / FILTER for GET in a sorted / complex-filtered context) is denied
 *   unsupported TABLE ...                 the server does not support these types
 * Membership lines give groups their members (see Membership); a group scope stands for all its member regions. */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.model.AbstractCICSType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IParent;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.model.ISystemGroupRoot;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.model.UnsupportedTypeException;
import com.ibm.cics.core.model.context.PrimaryKey;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.sm.comm.ApplicationContext;
import com.ibm.cics.sm.comm.ComplexFilteredContext;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SortOrder;
import com.ibm.cics.sm.comm.SystemManagerActions;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.context.AssociationContext;
import com.ibm.cics.sm.comm.context.OrderedContext;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InMemoryCPSM implements ICPSM, IParent {

	/** The system property naming the data file. */
	public static final String DATA_PROPERTY = "cics.sm.data"; //$NON-NLS-1$

	static final int RESPONSE_NOT_FOUND = 1027;
	static final int RESPONSE_INVALID_PARAMETER = 1028;
	static final int RESPONSE_NOT_AVAILABLE = 1030;
	static final int RESPONSE_NOT_PERMITTED = 1031;
	/** The reason given with an invalid parameter: the context does not apply to the type. */
	static final int REASON_CONTEXT = 1315;

	private static final Pattern TOKEN = Pattern.compile("[^\\s\"]*\"[^\"]*\"|\\S+"); //$NON-NLS-1$
	private static final Map<String, String> STATUS_ACTIONS = Map.of("Activate", "ACTIVE", "Quiesce", "QUIESCED"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	private final InMemoryConnection connection = new InMemoryConnection();
	private final ISystemGroupRoot systemGroupRoot = () -> this;
	private final List<ResourcesModel> models = new CopyOnWriteArrayList<ResourcesModel>();
	private final Set<String> denied = new HashSet<String>();
	private final Set<String> unsupported = new HashSet<String>();
	private String name = "INMEMORY"; //$NON-NLS-1$
	private List<ServerObject> objects;

	/** Loads the data file named by the system property cics.sm.data. */
	public void connect() throws IOException {
		String file = System.getProperty(DATA_PROPERTY);
		if (file == null) {
			throw new IOException("No data file: the system property " + DATA_PROPERTY + " is not set"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		List<String> lines = Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
		synchronized (this) {
			List<ServerObject> loaded = new ArrayList<ServerObject>();
			denied.clear();
			unsupported.clear();
			for (int i = 0; i < lines.size(); i++) {
				List<String> tokens = new ArrayList<String>();
				for (Matcher m = TOKEN.matcher(lines.get(i)); m.find();) {
					tokens.add(m.group().replace("\"", "")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				try {
					if (tokens.isEmpty() || tokens.get(0).startsWith("#")) { //$NON-NLS-1$
						continue;
					} else if (tokens.get(0).equals("server")) { //$NON-NLS-1$
						name = tokens.get(1);
					} else if (tokens.get(0).equals("deny")) { //$NON-NLS-1$
						for (String table : tokens.subList(2, tokens.size())) {
							denied.add(tokens.get(1).toUpperCase(Locale.ROOT) + " " + table); //$NON-NLS-1$
						}
					} else if (tokens.get(0).equals("unsupported")) { //$NON-NLS-1$
						unsupported.addAll(tokens.subList(1, tokens.size()));
					} else {
						loaded.add(parse(tokens));
					}
				} catch (RuntimeException e) {
					throw new IOException(file + ":" + (i + 1) + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			objects = loaded;
		}
		connection.setConnected(true);
		changed();
	}

	/** Drops the objects of the data file. */
	public void disconnect() {
		synchronized (this) {
			objects = null;
		}
		connection.setConnected(false);
		changed();
	}

	private ServerObject parse(List<String> tokens) {
		ICICSType<?> type = typeFor(tokens.get(0));
		if (type == null) {
			throw new IllegalArgumentException("Unknown resource table " + tokens.get(0)); //$NON-NLS-1$
		}
		String scope = tokens.get(2).equals("-") ? null : tokens.get(2); //$NON-NLS-1$
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		for (String token : tokens.subList(3, tokens.size())) {
			int equals = token.indexOf('=');
			ICICSAttribute<?> attribute = equals < 0 ? null : type.findAttributeByCicsName(token.substring(0, equals));
			if (attribute == null) {
				throw new IllegalArgumentException("No attribute NAME=value of " + type + ": " + token); //$NON-NLS-1$ //$NON-NLS-2$
			}
			String text = token.substring(equals + 1);
			Object unsupportedValue = attribute.getUnsupportedValue();
			values.put(attribute.getCicsName(), unsupportedValue != null && text.equals(unsupportedValue.toString())
					? unsupportedValue : attribute.externalToInternal(text));
		}
		if (scope != null && type.findAttributeByCicsName("REGIONNAME") != null) { //$NON-NLS-1$
			values.putIfAbsent("REGIONNAME", scope); //$NON-NLS-1$
		}
		return new ServerObject(this, type, tokens.get(1), scope, values);
	}

	private static ICICSType<?> typeFor(String resourceTableName) {
		for (Membership membership : Membership.ALL) {
			if (membership.type.getResourceTableName().equals(resourceTableName)) {
				return membership.type;
			}
		}
		return CICSTypesRegistry.findForResourceTableName(resourceTableName);
	}

	@Override
	public boolean isConnected() {
		return connection.isConnected();
	}

	@Override
	public IConnection getConnection() {
		return connection;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ISystemGroupRoot getSystemGroupRoot() {
		return systemGroupRoot;
	}

	// Permissions

	private static String operationName(ICICSOperation operation) {
		return operation instanceof ICICSAction ? ((ICICSAction) operation).getActionName() : operation.getOperationType().name();
	}

	private synchronized boolean denies(String operation, ICICSType<?> type) {
		return denied.contains(operation.toUpperCase(Locale.ROOT) + " " + type.getResourceTableName()); //$NON-NLS-1$
	}

	private synchronized boolean isUnsupported(ICICSType<?> type) {
		return unsupported.contains(type.getResourceTableName());
	}

	@Override
	public boolean checkPermission(ICICSOperation operation, ICICSType<?> type) {
		return isConnected() && !isUnsupported(type) && !denies(operationName(operation), type);
	}

	@Override
	public boolean checkPermission(ICICSOperation operation, ICICSType<?> type, IContext context) {
		for (IContext c = context; c != null; c = parentOf(c)) {
			if (c instanceof OrderedContext && denies("ORDER", type) || c instanceof ComplexFilteredContext && denies("FILTER", type)) { //$NON-NLS-1$ //$NON-NLS-2$
				return false;
			}
		}
		return checkPermission(operation, type);
	}

	@Override
	public boolean checkPermission(ICICSOperation operation, ICICSObject object) {
		return checkPermission(operation, object.getObjectType());
	}

	private static IContext parentOf(IContext context) {
		return context instanceof FilteredContext ? ((FilteredContext) context).getParentContext()
				: context instanceof ComplexFilteredContext ? ((ComplexFilteredContext) context).getParentContext()
				: context instanceof OrderedContext ? ((OrderedContext) context).getParentContext()
				: context instanceof ApplicationContext ? ((ApplicationContext) context).getParentContext()
				: context instanceof IPrimaryKey ? ((IPrimaryKey) context).getParentContext() : null;
	}

	/** Throws the exception of a request that the server refuses: not connected, unsupported type or not permitted. */
	private void check(ICICSOperation operation, ICICSType<?> type) throws CICSSystemManagerException {
		String request = operationName(operation) + " " + type.getResourceTableName(); //$NON-NLS-1$
		if (!isConnected()) {
			throw failure(request + ": not connected", RESPONSE_NOT_AVAILABLE, 0); //$NON-NLS-1$
		} else if (isUnsupported(type)) {
			throw new CICSSystemManagerException(request, new UnsupportedTypeException(type.getResourceTableName(), type));
		} else if (denies(operationName(operation), type)) {
			throw failure(request + ": not permitted", RESPONSE_NOT_PERMITTED, 0); //$NON-NLS-1$
		}
	}

	private static CICSSystemManagerException failure(String message, int response, int reason) {
		return new CICSSystemManagerException(message, new SystemManagerConnectionException(message, response, reason));
	}

	// Queries

	/** @return the objects of the type in the context, in the order of the context (else of the data file) */
	synchronized List<ServerObject> select(ICICSType<?> type, IContext context) throws CICSSystemManagerException {
		check(ICICSOperation.GET, type);
		return selectIn(type, context);
	}

	private List<ServerObject> selectIn(ICICSType<?> type, IContext context) throws CICSSystemManagerException {
		if (context instanceof OrderedContext) {
			List<ServerObject> sorted = selectIn(type, ((OrderedContext) context).getParentContext());
			sorted.sort(comparator(type, ((OrderedContext) context).getSortOrders()));
			return sorted;
		}
		Predicate<ServerObject> test;
		if (context instanceof FilteredContext) {
			test = o -> ((FilteredContext) context).matches(o.proxy);
		} else if (context instanceof ComplexFilteredContext) {
			test = o -> ((ComplexFilteredContext) context).getFilterExpression().matches(o.proxy);
		} else if (context instanceof ApplicationContext) {
			test = inApplication(type, (ApplicationContext) context);
		} else if (context instanceof IPrimaryKey) {
			test = o -> hasKey(o, (IPrimaryKey) context);
		} else {
			return selectBase(type, context);
		}
		List<ServerObject> selected = selectIn(type, parentOf(context));
		selected.removeIf(test.negate());
		return selected;
	}

	/** @return the objects of the type in the CICSplex and scope of the context (and the list of an association) */
	private List<ServerObject> selectBase(ICICSType<?> type, IContext context) {
		String plex = context.getContext();
		String scope = context instanceof IScopedContext ? ((IScopedContext) context).getScope() : null;
		Set<String> regions = scope == null || scope.equals(plex) ? null : regions(plex, scope);
		Set<String> members = null;
		if (context instanceof AssociationContext) {
			AssociationContext association = (AssociationContext) context;
			members = new HashSet<String>();
			for (ServerObject member : memberships(association.getResourceTableName(), plex, scope, association.getResourceName())) {
				members.add(String.valueOf(member.value(Membership.of(member.type).member)));
			}
		}
		List<ServerObject> selected = new ArrayList<ServerObject>();
		for (ServerObject o : objects) {
			if (o.type == type && (plex == null || plex.equals(o.plex))
					&& (regions == null || o.scope == null || o.scope.equals(scope) || regions.contains(o.scope))
					&& (members == null || members.contains(o.name()))) {
				selected.add(o);
			}
		}
		return selected;
	}

	/** @return the regions of the scope: the scope itself and the regions of the groups it is, recursively */
	private Set<String> regions(String plex, String scope) {
		Set<String> regions = new HashSet<String>(Set.of(scope));
		Set<String> groups = new HashSet<String>();
		Deque<String> todo = new ArrayDeque<String>(Set.of(scope));
		while (!todo.isEmpty()) {
			String group = todo.pop();
			if (groups.add(group)) {
				for (ServerObject member : memberships(CICSRegionGroupDefinitionType.getInstance().getResourceTableName(), plex, null, group)) {
					String memberName = String.valueOf(member.value(Membership.of(member.type).member));
					if (Membership.of(member.type) == Membership.REGION_IN_GROUP) {
						regions.add(memberName);
					} else {
						todo.push(memberName);
					}
				}
			}
		}
		return regions;
	}

	/** @return the membership lines whose parent is the named object of the table, in the CICSplex (and scope) */
	private List<ServerObject> memberships(String parentTable, String plex, String scope, String parentName) {
		List<ServerObject> found = new ArrayList<ServerObject>();
		for (ServerObject o : objects) {
			Membership membership = Membership.of(o.type);
			if (membership != null && membership.parentTable.equals(parentTable) && Objects.equals(o.plex, plex)
					&& (scope == null || o.scope == null || scope.equals(o.scope)) && parentName.equals(o.value(membership.parent))) {
				found.add(o);
			}
		}
		return found;
	}

	/** @return the entries of the membership type whose parent is the named object */
	synchronized ICICSObject[] members(Membership membership, String plex, String parentName) throws CICSSystemManagerException {
		check(ICICSOperation.GET, membership.type);
		List<ServerObject> found = memberships(membership.parentTable, plex, null, parentName);
		found.removeIf(o -> o.type != membership.type);
		return toArray(membership.type, found);
	}

	private static boolean hasKey(ServerObject o, IPrimaryKey key) {
		if (key instanceof PrimaryKey) {
			for (Map.Entry<String, String> entry : ((PrimaryKey) key).getAttributeValues().entrySet()) {
				ICICSAttribute<?> attribute = o.type.findAttributeByCicsName(entry.getKey());
				if (attribute == null || !String.valueOf(o.value(attribute)).equals(entry.getValue())) {
					return false;
				}
			}
			return true;
		}
		for (ICICSAttribute<?> attribute : ((AbstractCICSType<?>) o.type).getKeyAttributes()) {
			String value = key.getAttributeValue(attribute.getCicsName());
			if (value != null && !value.equals(String.valueOf(o.value(attribute)))) {
				return false;
			}
		}
		return true;
	}

	private static Predicate<ServerObject> inApplication(ICICSType<?> type, ApplicationContext context) throws CICSSystemManagerException {
		Map<String, Object> wanted = new LinkedHashMap<String, Object>();
		wanted.put("PLATFORMNAME", context.getPlatformName()); //$NON-NLS-1$
		wanted.put("APPLICATIONNAME", context.getApplicationName()); //$NON-NLS-1$
		wanted.put("MAJORVERSION", context.getMajorVersion()); //$NON-NLS-1$
		wanted.put("MINORVERSION", context.getMinorVersion()); //$NON-NLS-1$
		wanted.put("MICROVERSION", context.getMicroVersion()); //$NON-NLS-1$
		Map<ICICSAttribute<?>, Object> values = new LinkedHashMap<ICICSAttribute<?>, Object>();
		for (Map.Entry<String, Object> entry : wanted.entrySet()) {
			ICICSAttribute<?> attribute = type.findAttributeByCicsName(entry.getKey());
			if (attribute == null) {
				throw failure("An application context does not apply to " + type, RESPONSE_INVALID_PARAMETER, REASON_CONTEXT); //$NON-NLS-1$
			}
			values.put(attribute, entry.getValue());
		}
		return o -> values.entrySet().stream().allMatch(e -> Objects.equals(o.value(e.getKey()), e.getValue()));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Comparator<ServerObject> comparator(ICICSType<?> type, List<SortOrder> sortOrders) throws CICSSystemManagerException {
		Comparator<ServerObject> comparator = (a, b) -> 0;
		for (SortOrder sortOrder : sortOrders) {
			ICICSAttribute<?> attribute = type.findAttributeByCicsName(sortOrder.getAttributeName());
			if (attribute == null) {
				throw failure("No attribute " + sortOrder.getAttributeName() + " of " + type + " to sort by", RESPONSE_INVALID_PARAMETER, 0); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			Comparator<ServerObject> byAttribute = Comparator.comparing(o -> (Comparable) o.value(attribute), Comparator.nullsFirst(Comparator.naturalOrder()));
			comparator = comparator.thenComparing(sortOrder.isAscending() ? byAttribute : byAttribute.reversed());
		}
		return comparator;
	}

	private static ICICSObject[] toArray(ICICSType<?> type, List<ServerObject> selected) {
		ICICSObject[] array = (ICICSObject[]) Array.newInstance(type.getInterfaceType(), selected.size());
		for (int i = 0; i < array.length; i++) {
			array[i] = selected.get(i).proxy;
		}
		return array;
	}

	@Override
	public ICICSObject[] getDefinitions2(ICICSType<?> type, IContext context) throws CICSSystemManagerException {
		return toArray(type, select(type, context));
	}

	@Override
	public ICICSObject get2(ICICSType<?> type, IPrimaryKey key) throws CICSSystemManagerException {
		List<ServerObject> found = select(type, key);
		return found.isEmpty() ? null : found.get(0).proxy;
	}

	@Override
	public int count(String resourceTableName, IContext context) throws CICSSystemManagerException {
		ICICSType<?> type = typeFor(resourceTableName);
		if (type == null) {
			throw new CICSSystemManagerException(resourceTableName, new UnsupportedTypeException(resourceTableName, null));
		}
		return select(type, context).size();
	}

	@Override
	public IResourcesModel getModel(ICICSType<?> type, IContext context) {
		return new ResourcesModel(this, type, context);
	}

	/** @return the objects of the type in the CICSplex (in all CICSplexes when null), none when they cannot be had */
	ICICSObject[] getChildren(ICICSType<?> type, String plex) {
		try {
			return getDefinitions2(type, new Context(plex));
		} catch (CICSSystemManagerException e) {
			return toArray(type, List.of());
		}
	}

	@Override
	public ICICSObject[] getChildrenAsArray(ICICSType<?> type) {
		return getChildren(type, null);
	}

	@Override
	public IManagedRegion[] getManagedRegions(ICICSplex cicsplex) {
		return (IManagedRegion[]) getChildren(ManagedRegionType.getInstance(), cicsplex.getName());
	}

	// Changes

	void addModel(ResourcesModel model) {
		models.add(model);
	}

	void removeModel(ResourcesModel model) {
		models.remove(model);
	}

	/** Tells the models that the data changed. Called without holding the lock of this server. */
	private void changed() {
		for (ResourcesModel model : models) {
			model.refresh();
		}
	}

	/** @return the object of this server that the proxy stands for */
	private ServerObject own(ICICSObject object) throws CICSSystemManagerException {
		if (Proxy.isProxyClass(object.getClass()) && Proxy.getInvocationHandler(object) instanceof ServerObject) {
			ServerObject o = (ServerObject) Proxy.getInvocationHandler(object);
			if (o.cpsm == this && objects != null && objects.contains(o)) {
				return o;
			}
		}
		throw failure("No such object: " + object, RESPONSE_NOT_FOUND, 0); //$NON-NLS-1$
	}

	@Override
	public void perform(ICICSObject[] targets, ICICSAction action) throws CICSSystemManagerException {
		try {
			performOn(targets, action);
		} finally {
			changed();
		}
	}

	private synchronized void performOn(ICICSObject[] targets, ICICSAction action) throws CICSSystemManagerException {
		for (ICICSObject target : targets) {
			ServerObject o = own(target);
			check(action, o.type);
			if (action instanceof SystemManagerActions.RemoveRegionFromRegionTypeAction && o.type == PlatformType.getInstance()) {
				removeRegionFromRegionType(o, (SystemManagerActions.RemoveRegionFromRegionTypeAction) action);
			} else {
				ICICSAttribute<?> status = o.type.findAttributeByCicsName("STATUS"); //$NON-NLS-1$
				if (!STATUS_ACTIONS.containsKey(action.getActionName()) || status == null || !status.getType().isEnum()) {
					throw failure(action.getActionName() + " does not apply to " + o.type, RESPONSE_INVALID_PARAMETER, 0); //$NON-NLS-1$
				}
				o.values.put(status.getCicsName(), status.externalToInternal(STATUS_ACTIONS.get(action.getActionName())));
			}
		}
	}

	/** Removes the region from the group that is the region type of the platform's definition. */
	private void removeRegionFromRegionType(ServerObject platform, SystemManagerActions.RemoveRegionFromRegionTypeAction action)
			throws CICSSystemManagerException {
		Object platdef = platform.value(PlatformType.PLATFORM_DEFINITION_NAME);
		for (ServerObject group : objects) {
			if (group.type == CICSRegionGroupDefinitionType.getInstance() && group.plex.equals(platform.plex)
					&& platdef.equals(group.value(CICSRegionGroupDefinitionType.PLATDEF))
					&& action.getRegionType().equals(group.value(CICSRegionGroupDefinitionType.REGIONTYPE))) {
				removeMember(group, action.getRegionName());
				return;
			}
		}
		throw failure("No region type " + action.getRegionType() + " in platform " + platform.name(), RESPONSE_NOT_FOUND, 0); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private void removeMember(ServerObject parent, String memberName) throws CICSSystemManagerException {
		List<ServerObject> found = memberships(parent.type.getResourceTableName(), parent.plex, parent.scope, parent.name());
		found.removeIf(o -> !memberName.equals(o.value(Membership.of(o.type).member)));
		if (found.isEmpty()) {
			throw failure(memberName + " is not a member of " + parent.name(), RESPONSE_NOT_FOUND, 0); //$NON-NLS-1$
		}
		objects.removeAll(found);
	}

	@Override
	public void discard(ICICSObject object) throws CICSSystemManagerException {
		synchronized (this) {
			ServerObject o = own(object);
			check(SystemManagerActions.Discard, o.type);
			objects.remove(o);
		}
		changed();
	}

	@Override
	public void remove(ICICSObject parent, ICICSObject child) throws CICSSystemManagerException {
		synchronized (this) {
			ServerObject c = own(child);
			check(SystemManagerActions.Remove, c.type);
			removeMember(own(parent), c.name());
		}
		changed();
	}

	@Override
	public String toString() {
		return "InMemoryCPSM[" + name + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
