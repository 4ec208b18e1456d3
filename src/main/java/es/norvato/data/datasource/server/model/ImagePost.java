package es.norvato.data.datasource.server.model;

import com.google.gson.annotations.SerializedName;

import es.norvato.data.model.Image;

/**
 * Commerce photo data sent to the server. A null image sends an empty object.
 */
public class ImagePost {

	@SerializedName("name")
	private String name;
	@SerializedName("content_type")
	private String contentType;

	public ImagePost(Image image) {
		if (image != null) {
			name = image.getName();
			contentType = image.getContentType();
		}
	}
}
