package es.norvato.data.datasource.server.model;

import com.google.gson.annotations.SerializedName;

/**
 * Commerce photo as the server returns it; the url is a path on the backend host.
 */
public class ImageGet {

	@SerializedName("url")
	private String url;
	@SerializedName("name")
	private String name;
	@SerializedName("content_type")
	private String contentType;

	public String getUrl() {
		return url;
	}

	public String getName() {
		return name;
	}

	public String getContentType() {
		return contentType;
	}
}
