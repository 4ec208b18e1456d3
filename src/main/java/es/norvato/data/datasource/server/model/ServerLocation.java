/*
 * Copies latitude and longitude from an Android location into the app's own Location model, so
 * toJson emits them nested under a location key. fromJson does not read this class back; it parses
 * the text as an Endpoint with that type's own Gson.
 */
package es.norvato.data.datasource.server.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import es.norvato.data.model.Endpoint;
import es.norvato.data.model.Location;

public class ServerLocation {
	Location location;

	public ServerLocation(android.location.Location userLocation) {
		if (location == null) {
			location = new Location();
		}
	
		location.setLatitude(userLocation.getLatitude());
		location.setLongitude(userLocation.getLongitude()); 

	}
	public String toJson() {
		Gson gson = getNewGson();
		String jsonString = gson.toJson(this);
		return jsonString;
	}

	public Endpoint fromJson(String json) {
		Gson gson = new Endpoint().getNewGson();
		Endpoint user = gson.fromJson(json, Endpoint.class);
		return user;
	}

	/** GSON **/
	/** ---- **/

	public Gson getNewGson() {
		Gson gson = new GsonBuilder().create();
		return gson;
	}
}
