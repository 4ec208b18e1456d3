package es.norvato.data.datasource.server.model;

import com.google.gson.annotations.SerializedName;

/**
 * One configuration entry of the server, a name and its value as text.
 */
public class Configuration {

	@SerializedName("name")
	private String name;
	@SerializedName("value")
	private String value;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
