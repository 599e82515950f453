// Stands in for the host's login field of a bank proxy: key, label, default, read-only, hidden.
package kd.ebg.egf.common.model.bank.login;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

public class BankLoginConfig {
    private final String key;
    private final MultiLangEnumBridge label;
    private final String defaultValue;
    private boolean readOnly;
    private boolean hidden;

    public BankLoginConfig(String key, MultiLangEnumBridge label, String defaultValue, boolean readOnly, boolean hidden) {
        this.key = key;
        this.label = label;
        this.defaultValue = defaultValue;
        this.readOnly = readOnly;
        this.hidden = hidden;
    }

    public BankLoginConfig set2ReadOnly() {
        this.readOnly = true;
        return this;
    }

    public BankLoginConfig setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label.loadKDString();
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isHidden() {
        return hidden;
    }
}
