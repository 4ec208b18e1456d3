package es.norvato.data.model;

/**
 * A conditions contract: its signature text and its version.
 */
public class Contract {

	private final String signature;
	private final float version;

	public Contract(String signature, float version) {
		this.signature = signature;
		this.version = version;
	}

	public String getSignature() {
		return signature;
	}

	public float getVersion() {
		return version;
	}
}
