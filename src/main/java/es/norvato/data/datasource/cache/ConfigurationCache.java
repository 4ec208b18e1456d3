/*
 * Holds configuration in memory: a price for each QuickPack plus two Contract slots, each read and
 * written independently through its getter and setter. Nothing is loaded here; values exist only
 * after a setter runs, and clear empties all three.
 */
package es.norvato.data.datasource.cache;

import es.norvato.data.model.Contract;
import es.norvato.data.model.QuickPack;

import java.util.HashMap;
import java.util.Map;

public class ConfigurationCache {
    private Map<QuickPack, Float> quickPacks;
    private Contract traderConditionsContract;
    private Contract lopdConditionsContract;

    public ConfigurationCache() {
        quickPacks = new HashMap<QuickPack, Float>();
    }
    public Contract getTraderConditionsContract() {
        return traderConditionsContract;
    }

    public void setTraderConditionsContract(Contract traderConditionsContract) {
        this.traderConditionsContract = traderConditionsContract;
    }

    public Contract getLopdConditionsContract() {
        return lopdConditionsContract;
    }

    public void setLopdConditionsContract(Contract lopdConditionsContract) {
        this.lopdConditionsContract = lopdConditionsContract;
    }

    /**
     * Returns null, not zero, for a pack never set or after clear; the lookup uses QuickPack's
     * equals and hashCode, as any HashMap key does.
     */
    public Float getQuickPackPrice(QuickPack quickPack) {
        return quickPacks.get(quickPack);
    }

    public void setQuickPack(QuickPack quickPack, Float price) {
        this.quickPacks.put(quickPack, price);
    }

    public void clear() {
        quickPacks.clear();
        traderConditionsContract = null;
        lopdConditionsContract = null;
    }
}
