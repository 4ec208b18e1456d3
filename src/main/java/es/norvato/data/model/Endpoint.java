package es.norvato.data.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

/**
 * The device as a push endpoint: its push token and location, and the resource_uri the server
 * gives it, e.g. "/api/v1/endpoint_arn/12/".
 */
public class Endpoint {

	private static final String RESOURCE_PREFIX = "/api/v1/endpoint_arn/";

	@SerializedName("token")
	private String token;
	@SerializedName("location")
	private Location location;
	@SerializedName("resource_uri")
	private String resourceUri;

	public Endpoint() {
	}

	/**
	 * The location stays null when there is no fix.
	 */
	public Endpoint(String token, android.location.Location androidLocation) {
		this.token = token;
		if (androidLocation != null) {
			location = new Location();
			location.setLatitude(androidLocation.getLatitude());
			location.setLongitude(androidLocation.getLongitude());
		}
	}

	public String getToken() {
		return token;
	}

	public Location getLocation() {
		return location;
	}

	public String getResourceUri() {
		return resourceUri;
	}

	/**
	 * "/api/v1/endpoint_arn/12/" gives "12"; null without a resource_uri.
	 */
	public String getIdFromResourceUri() {
		return resourceUri == null ? null : resourceUri.replace(RESOURCE_PREFIX, "").replace("/", "");
	}

	public String toJson() {
		return getNewGson().toJson(this);
	}

	/**
	 * Returns a new instance, or null for empty input.
	 */
	public Endpoint fromJson(String json) {
		return getNewGson().fromJson(json, Endpoint.class);
	}

	public Gson getNewGson() {
		return new GsonBuilder().create();
	}
}
