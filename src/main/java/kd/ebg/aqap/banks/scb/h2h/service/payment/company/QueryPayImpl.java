/*
 * Registers the payment status query service with the host; the connector
 * holds no request or reply format for it.
 */
package kd.ebg.aqap.banks.scb.h2h.service.payment.company;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.framework.bank.api.IBankService;

public class QueryPayImpl implements IBankService {

    @Override
    public String getDeveloper() {
        return "Dev";
    }

    @Override
    public String getBizCode() {
        return "QUERY_PAY";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("付款状态查询", "QueryPayImpl_0", "ebg-aqap-banks-scb-h2h", new Object[0]);
    }
}
