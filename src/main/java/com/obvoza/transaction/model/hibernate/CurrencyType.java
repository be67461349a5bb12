package com.obvoza.transaction.model.hibernate;

import com.obvoza.transaction.model.Currency;

/**
 * Persists Currency as its ISO-4217 numeric code, read back through Currency.getInstanceByCode,
 * so a loaded value is the registered instance.
 */
public class CurrencyType extends AbstractEnumType<Currency> {

    public CurrencyType() {
        super(Currency.class);
    }

    @Override
    protected Currency fromId(int id) {
        return Currency.getInstanceByCode(id);
    }

    @Override
    protected int toId(Currency currency) {
        return currency.getCurrencyCode();
    }
}
