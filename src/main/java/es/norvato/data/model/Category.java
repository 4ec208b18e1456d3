package es.norvato.data.model;

import java.io.Serializable;

/**
 * Category of a quick. Stored serialized inside the quick tables and passed through Intents, so
 * two instances of the same category are equal by id.
 */
public class Category implements Serializable {

	private static final long serialVersionUID = 1L;

	private int categoryId;
	private String categoryName;
	// Colour as "#RRGGBB"
	private String categoryColor;
	// Image URL, or null
	private String categoryImage;

	public Category(int categoryId, String categoryName, String categoryColor, String categoryImage) {
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.categoryColor = categoryColor;
		this.categoryImage = categoryImage;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getCategoryColor() {
		return categoryColor;
	}

	public String getCategoryImage() {
		return categoryImage;
	}

	@Override
	public int hashCode() {
		return categoryId;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Category && ((Category) obj).categoryId == categoryId;
	}
}
