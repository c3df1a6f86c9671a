/* Stand-in: an attribute of a type of the model. Its cicsName is its property id in upper case. Text
 * turns into a value as: String as typed; Long as a decimal number; Date as yyyy-MM-dd or yyyy-MM-dd HH:mm:ss;
 * an enum by constant name (any case). An attribute the server does not support holds the unsupported value:
 * ICICSAttributeConstants.UNSUPPORTED_STRING for String, the constant _UNSUPPORTED for an enum, else null. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CICSAttribute<T> implements ICICSAttribute<T> {

	private final String propertyId;
	private final String cicsName;
	private final Class<T> type;
	private final T unsupportedValue;

	public CICSAttribute(String propertyId, Class<T> type) {
		this.propertyId = propertyId;
		this.cicsName = propertyId.toUpperCase(Locale.ROOT);
		this.type = type;
		this.unsupportedValue = type == String.class ? type.cast(ICICSAttributeConstants.UNSUPPORTED_STRING)
				: type.isEnum() ? enumValue("_UNSUPPORTED") : null; //$NON-NLS-1$
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private T enumValue(String name) {
		return (T) Enum.valueOf((Class) type, name);
	}

	@Override
	public String getPropertyId() {
		return propertyId;
	}

	@Override
	public String getCicsName() {
		return cicsName;
	}

	@Override
	public Class<T> getType() {
		return type;
	}

	@Override
	public T getUnsupportedValue() {
		return unsupportedValue;
	}

	@Override
	public T externalToInternal(String text) {
		try {
			if (type == Long.class) {
				return type.cast(Long.valueOf(text.trim()));
			} else if (type == Date.class) {
				String pattern = text.trim().length() <= 10 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss"; //$NON-NLS-1$ //$NON-NLS-2$
				SimpleDateFormat format = new SimpleDateFormat(pattern);
				format.setLenient(false);
				return type.cast(format.parse(text.trim()));
			} else if (type.isEnum()) {
				return enumValue(text.trim().toUpperCase(Locale.ROOT));
			}
			return type.cast(text);
		} catch (RuntimeException | ParseException e) {
			throw new IllegalCICSAttributeException(this, text, e);
		}
	}

	@Override
	public String toString() {
		return cicsName;
	}
}
