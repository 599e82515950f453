/*
 * Registers the detail query service with the host; the connector
 * holds no request or reply format for it.
 */
package kd.ebg.aqap.banks.scb.h2h.service.detail;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.framework.bank.api.IBankService;

public class DetailImpl implements IBankService {

    @Override
    public String getDeveloper() {
        return "Dev";
    }

    @Override
    public String getBizCode() {
        return "DETAIL";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("明细查询", "DetailImpl_0", "ebg-aqap-banks-scb-h2h", new Object[0]);
    }
}
