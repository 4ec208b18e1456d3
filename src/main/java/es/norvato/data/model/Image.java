package es.norvato.data.model;

/**
 * Commerce photo data: file name and content type.
 */
public class Image {

	private String name;
	private String contentType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
}
