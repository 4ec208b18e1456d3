/*
 * Lists three pack kinds, each carrying a credit count, price and tax value that stay zero until
 * the setters run; enum constants are single shared instances, so a value set on one is seen
 * everywhere.
 */
package es.norvato.data.model;

public enum QuickPack {
    FIVE,
    TEN,
    NONE;

    private int numCredits;
    private float price;
    private float ivaTax;

    public int getNumCredits() {
        return numCredits;
    }

    public void setNumCredits(int numCredits) {
        this.numCredits = numCredits;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getIvaTax() {
        return ivaTax;
    }

    public void setIvaTax(float ivaTaxPrice) {
        this.ivaTax = ivaTaxPrice;
    }
}
