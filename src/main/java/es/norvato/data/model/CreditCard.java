/*
 * Plain holder for a card's last four digits and two token strings, set through public fields or
 * the three-argument constructor; toString prints all three values.
 */
package es.norvato.data.model;

public class CreditCard {
	public String lastFourDigits;
	public String cardToken;
	public String customerToken;
	

	public CreditCard() { }

	public CreditCard(String lastFourDigits, String cardToken, String customerToken) {
		this.lastFourDigits = lastFourDigits;
		this.cardToken = cardToken;
		this.customerToken = customerToken;
	}

	@Override
	public String toString() {
		return "CreditCard [lastFourDigits=" + lastFourDigits + ", cardToken="
				+ cardToken + ", customerToken="
				+ customerToken + "]";
	}

}
