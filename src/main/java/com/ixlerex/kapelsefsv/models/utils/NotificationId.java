/*
 * Enumerates notification event codes 0 to 12 and converts them to and from JSON. Gson uses the
 * nested Serializer because of the JsonAdapter annotation. Reading takes the JSON number and looks
 * up the constant with that code. Writing emits the constant's int code rather than its name.
 */
package com.ixlerex.kapelsefsv.models.utils;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

@JsonAdapter(NotificationId.Serializer.class)
public enum NotificationId {
	InsertionCPS(0),
	RetraitCPS(1),
	InsertionRalleno(2),
	RetraitRalleno(3),
	InsertionCPSError(4),
	InsertionRallenoError(5),
	InsertionCPSRalleno(6),
	InsertionCPSRallenoError(7),
	AbsenceEvenement(8),
	EtatInconnu(9),
	NewNFCData(10),
	RemoteCcidOn(11),
	RemoteCcidOff(12);
	
	private final int value;

	private NotificationId(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	
	/**
	 * Scans all constants in turn and returns null for a code outside 0 to 12, such as 13.
	 */
	static NotificationId getNotificationIdByCode(int eventId) {
		for (NotificationId item : NotificationId.values()) {
			if (item.getValue() == eventId) {
				return item;
			}
		}

		return null;
	}

	static class Serializer implements JsonSerializer<NotificationId>, JsonDeserializer<NotificationId> {

		@Override
		public NotificationId deserialize(final JsonElement je, final Type type, final JsonDeserializationContext jdc) {
			try {
				// A JSON 3 becomes RetraitRalleno. A JsonParseException is swallowed and yields
				// null.
				return NotificationId.getNotificationIdByCode(je.getAsNumber().intValue());
			} catch (final JsonParseException e) {}
			return null;
		}

		@Override
		public JsonElement serialize(final NotificationId notificationId, final Type type, final JsonSerializationContext jsc) {
			// Writes only the int code, so RemoteCcidOff is sent as 12.
			return jsc.serialize(notificationId.value);
		}
	}
}
