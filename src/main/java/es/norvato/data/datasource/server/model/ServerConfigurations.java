/*
 * Carries server-side settings that are read from and written to JSON with default Gson instances.
 * No field has a SerializedName annotation, so each JSON key is exactly the Java field name,
 * including the mixed-case quickDescriptionMaxLength. A key absent from the input leaves its field
 * at 0.
 */
package es.norvato.data.datasource.server.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ServerConfigurations {	
	float lopd_version;
	float contract_version;
	float radius;
	int quick_duration;
	int quickDescriptionMaxLength;
	
	
	public float getLopd_version() {
		return lopd_version;
	}

	public void setLopd_version(float lopd_version) {
		this.lopd_version = lopd_version;
	}

	public float getContract_version() {
		return contract_version;
	}

	public void setContract_version(float contract_version) {
		this.contract_version = contract_version;
	}
	
	public float getRadius() {
		return radius;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

	public int getQuick_duration() {
		return quick_duration;
	}

	public void setQuick_duration(int quick_duration) {
		this.quick_duration = quick_duration;
	}

	public int getQuickDescriptionMaxLength() {
		return quickDescriptionMaxLength;
	}

	public void setQuickDescriptionMaxLength(int quickDescriptionMaxLength) {
		this.quickDescriptionMaxLength = quickDescriptionMaxLength;
	}

	/** JSON **/
	/** ---- **/
	public String toJson() {
			Gson gson = getNewGson();
			String jsonString = gson.toJson(this);
			return jsonString;
		}
		public ServerConfigurations fromJson(String json) {
			// Returns a new instance and does not fill this one. The Gson comes from a throwaway
			// ServerTraderGet, but it is a plain default GsonBuilder result like the one
			// getNewGson builds here.
			Gson gson = new ServerTraderGet().getNewGson();
			ServerConfigurations config = gson.fromJson(json, ServerConfigurations.class);
			return config;
		}
	/** GSON **/
	/** ---- **/
		public Gson getNewGson() {
			Gson gson = new GsonBuilder().create();
			return gson;
		}
}
