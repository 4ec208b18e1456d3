/*
 * Adds an n_quicks count to the fields inherited from Configuration, and Gson reads and writes it
 * under that key.
 */
package es.norvato.data.datasource.server.model;

import com.google.gson.annotations.SerializedName;

public class QuickConfiguration extends Configuration {

	@SerializedName("n_quicks")
	private int numQuicks;
	
	public int getNumQuicks() {
		return numQuicks;
	}
	
	public void setNumQuicks(int numQuicks) {
		this.numQuicks = numQuicks;
	}
}
