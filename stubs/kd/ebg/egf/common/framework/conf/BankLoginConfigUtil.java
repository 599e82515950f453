// Stands in for the host's factory of proxy login fields.
package kd.ebg.egf.common.framework.conf;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public class BankLoginConfigUtil {
    public static BankLoginConfig getMlBankLoginConfig(String key, MultiLangEnumBridge label, String defaultValue) {
        return getMlBankLoginConfig(key, label, defaultValue, false, false);
    }

    public static BankLoginConfig getMlBankLoginConfig(String key, MultiLangEnumBridge label, String defaultValue, boolean readOnly, boolean hidden) {
        return new BankLoginConfig(key, label, defaultValue, readOnly, hidden);
    }
}
