package es.norvato.data.datasource.server.model;

import com.google.gson.annotations.SerializedName;

import es.norvato.data.model.Category;

import java.io.Serializable;

/**
 * Category as the server returns it.
 */
public class ServerCategoryGet implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("id")
	private int id;
	@SerializedName("name")
	private String name;
	@SerializedName("color")
	private String color;
	@SerializedName("image")
	private String image;

	public Category toCategory() {
		return new Category(id, name, color, image);
	}
}
