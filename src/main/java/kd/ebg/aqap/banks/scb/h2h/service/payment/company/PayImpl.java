/*
 * Registers the company payment service with the host; the connector
 * holds no request or reply format for it.
 */
package kd.ebg.aqap.banks.scb.h2h.service.payment.company;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.framework.bank.api.IBankService;

public class PayImpl implements IBankService {

    @Override
    public String getDeveloper() {
        return "Dev";
    }

    @Override
    public String getBizCode() {
        return "PAY";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("付款", "PayImpl_0", "ebg-aqap-banks-scb-h2h", new Object[0]);
    }
}
